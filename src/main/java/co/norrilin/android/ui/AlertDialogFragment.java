/*
 * Shows a non-cancelable alert whose message, title and button text travel in the fragment's
 * arguments. The factory methods fill the Bundle, onCreate reads the values back, and
 * onCreateDialog builds the AlertDialog from them. When the dialog is dismissed, a hosting
 * activity that implements Callback is told the fragment's tag.
 */
package co.norrilin.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

public class AlertDialogFragment extends DialogFragment {

    public interface Callback {
        void onDismissed(String tag);
    }

    /**
     * Set only while attached to an activity that implements Callback, and cleared on detach.
     */
    private Callback callback;

    /**
     * These are held as Object because onCreateDialog accepts either a CharSequence or an Integer
     * string resource id for each. The factories here only store CharSequence.
     */
    private Object titleArg;
    private Object messageArg;
    private Object positiveButtonArg;
    private StringProvider stringProvider;

    public static AlertDialogFragment withMessage(CharSequence message) {
        return newInstance(message, null, null);
    }

    /**
     * The message key is always stored, even as null; title and button are stored only when
     * non-null, so their fallbacks apply.
     */
    public static AlertDialogFragment newInstance(CharSequence message, CharSequence title, CharSequence positiveButton) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence("message", message);
        if (title != null)
            arguments.putCharSequence("title", title);
        if (positiveButton != null)
            arguments.putCharSequence("positiveButton", positiveButton);

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof Callback)
            callback = (Callback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values come from the arguments Bundle, which the framework restores when it recreates
        // the fragment.
        titleArg = getArguments().get("title");
        messageArg = getArguments().get("message");
        positiveButtonArg = getArguments().get("positiveButton");
        // Back presses and outside touches do not close the dialog, so the button is the way to
        // dismiss it.
        setCancelable(false);
        stringProvider = StringProvider.getInstance();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // With no title argument, the dialog is built without a title.
        if (titleArg instanceof CharSequence)
            builder.setTitle((CharSequence) titleArg);
        else if (titleArg instanceof Integer)
            builder.setTitle((Integer) titleArg);

        if (messageArg instanceof CharSequence)
            builder.setMessage((CharSequence) messageArg);
        else if (messageArg instanceof Integer)
            builder.setMessage((Integer) messageArg);

        // The button only dismisses the dialog. The callback is then reached through onDismiss,
        // not from here.
        DialogInterface.OnClickListener clickListener = (dialog, which) -> dismiss();
        // Without a button argument, the button text is looked up from the StringProvider under
        // "OK".
        if (positiveButtonArg instanceof CharSequence)
            builder.setPositiveButton((CharSequence) positiveButtonArg, clickListener);
        else if (positiveButtonArg instanceof Integer)
            builder.setPositiveButton((Integer) positiveButtonArg, clickListener);
        else
            builder.setPositiveButton(stringProvider.getString("OK"), clickListener);

        AlertDialog alertDialog = builder.create();
        return alertDialog;
    }

    @Override
    public void onDetach() {
        // Cleared before the fragment detaches, so a later dismissal does not call back into the
        // old activity.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The tag lets an activity that hosts several of these dialogs tell which one closed.
        if (callback != null)
            callback.onDismissed(getTag());
    }
}
