/*
 * Wraps an indeterminate ProgressDialog in a DialogFragment, so the fragment manager restores it
 * with the fragment. Callers show it under a tag and later close it through dismissDialog with
 * that same tag.
 */
package co.norrilin.android.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Non-cancelable spinner with a message, shown while a request runs and dismissed by its tag.
 */
public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment newInstance(CharSequence title) {
        Bundle arguments = new Bundle();
        // Kept in the arguments so onCreateDialog can read it again after the fragment is
        // recreated.
        arguments.putCharSequence("title", title);

        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(arguments);
        fragment.setCancelable(false);
        return fragment;
    }

    /**
     * Does nothing when no dialog with that tag is shown.
     */
    public static void dismissDialog(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A missing tag gives null, which fails this check. dismissAllowingStateLoss also works
        // after the host has saved its state.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getArguments().getCharSequence("title"));
        dialog.setIndeterminate(true);
        return dialog;
    }
}
