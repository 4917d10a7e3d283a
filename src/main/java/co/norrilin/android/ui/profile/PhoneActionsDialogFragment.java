/*
 * Shows a two-item dialog for a phone number, titled from the arguments, and reports the tapped
 * index to its host activity. onCreate reads the title before onCreateDialog builds the list;
 * ForActivity supplies the arguments and relays the choice through Callback to the activity it is
 * attached to.
 */
package co.norrilin.android.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

public abstract class PhoneActionsDialogFragment extends DialogFragment {

    private CharSequence title;
    private StringProvider stringProvider;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        // Index 0 is DialNumber and 1 is CopyToClipboard; receivers depend on this order.
        builder.setItems(new String[] { stringProvider.getString("DialNumber"), stringProvider.getString("CopyToClipboard") }, (dialog, which) -> onActionSelected(which));
        return builder.create();
    }

    protected abstract void onActionSelected(int which);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getCharSequence("title");
        stringProvider = StringProvider.getInstance();
    }

    public static class ForActivity extends PhoneActionsDialogFragment {

        /**
         * Held only while attached: set in onAttach and cleared in onDetach.
         */
        private Callback callback;

        public static PhoneActionsDialogFragment newInstance(CharSequence title) {
            final Bundle arguments = new Bundle();
            arguments.putCharSequence("title", title);
            final ForActivity fragment = new ForActivity();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // The host activity must implement Callback, or attaching throws ClassCastException.
            callback = (Callback) activity;
        }

        @Override
        public void onDetach() {
            callback = null;
            super.onDetach();
        }

        @Override
        protected void onActionSelected(int which) {
            callback.onActionChosen2(which);
        }
    }

    public interface Callback {
        void onActionChosen2(int which);
    }
}
