/*
 * Shows a titled list dialog with three contact actions and passes on the index of the one chosen.
 * onCreate reads the title from the fragment arguments under "title", and the item labels are
 * looked up through StringProvider when the dialog is built. The ForActivity subclass casts the
 * hosting activity to Callback when attached and forwards the chosen index to it.
 */
package co.norrilin.android.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

public abstract class ProfileOtherActionsDialogFragment extends DialogFragment {

    private StringProvider stringProvider;
    private CharSequence title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for an instance made without setArguments, so every instance needs
        // the title bundle that newInstance supplies.
        this.title = getArguments().getCharSequence("title");
        this.stringProvider = StringProvider.getInstance();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        final String[] titles = {
                stringProvider.getString("Call"),
                stringProvider.getString("Email"),
                stringProvider.getString("SaveContact")
        };
        // which is the tapped row index, following the array order: 0 for Call, 1 for Email, 2 for
        // SaveContact.
        builder.setItems(titles, (DialogInterface dialog, int which) -> onItemSelected(which));

        return builder.create();
    }

    protected abstract void onItemSelected(int which);

    public interface Callback {
        void onItemSelected(int which);
    }

    public static class ForActivity extends ProfileOtherActionsDialogFragment {
        private Callback callback;

        public static ProfileOtherActionsDialogFragment newInstance(CharSequence title) {
            Bundle args = new Bundle();
            args.putCharSequence("title", title);

            ProfileOtherActionsDialogFragment fragment = new ForActivity();
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // The cast throws ClassCastException if the hosting activity does not implement
            // Callback.
            callback = (Callback) activity;
        }

        @Override
        public void onDetach() {
            // Cleared so the detached activity is no longer referenced from this fragment.
            callback = null;
            super.onDetach();
        }

        @Override
        protected void onItemSelected(int which) {
            callback.onItemSelected(which);
        }
    }
}
