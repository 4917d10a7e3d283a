/*
 * Shows a titled list dialog with two actions, sending an email and copying to the clipboard, and
 * reports the tapped index to a subclass through onActionSelected. ForActivity forwards that index
 * to its host activity, which must implement Callback. Instances must come from newInstance,
 * because onCreate reads the title from the arguments.
 */
package co.norrilin.android.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

public abstract class EmailActionsDialogFragment extends DialogFragment {
    private StringProvider stringProvider;
    private CharSequence title;

    public static class ForActivity extends EmailActionsDialogFragment {
        private Callback callback;

        public static EmailActionsDialogFragment newInstance(
                CharSequence title) {
            Bundle args = new Bundle();
            args.putCharSequence("title", title);
            EmailActionsDialogFragment fragment = new ForActivity();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The framework needs this public no-argument constructor to recreate the fragment; the
         * title survives recreation through the arguments.
         */
        public ForActivity() {
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // The cast throws ClassCastException when the host activity does not implement
            // Callback.
            callback = (Callback) activity;
        }

        @Override
        public void onDetach() {
            callback = null;

            super.onDetach();
        }

        @Override
        protected void onActionSelected(int action) {
            callback.onActionChosen(action);
        }
    }

    public interface Callback {
        void onActionChosen(int action);
    }

    public EmailActionsDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments, as set by newInstance.
        title = getArguments().getCharSequence("title");

        stringProvider = StringProvider.getInstance();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        // Item order fixes the index: which is 0 for SendEmail and 1 for CopyToClipboard.
        builder.setItems(new String[] {
                stringProvider.getString("SendEmail"),
                stringProvider.getString("CopyToClipboard")
        }, (dialog, which) -> onActionSelected(which));

        return builder.create();
    }


    protected abstract void onActionSelected(int action);
}
