/*
 * Dialog that lists comment actions and reports the chosen one through the abstract
 * onOptionSelected. The arguments carry the comment under "commentId" and an isEditable flag,
 * which onCreate reads back. onCreateDialog builds Delete (id 0) and, when editable, Edit (id 1),
 * sorts them by id and maps a tapped row back to its id. ForActivity forwards the choice to the
 * host activity's Callback together with the request code it was created with.
 */
package co.norrilin.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dialog for displaying options for editing or deleting a comment.
 */
public abstract class CommentOptionsDialogFragment extends DialogFragment {

    private final static String TAG;

    private StringProvider stringProvider;
    private BaseCommentViewModel comment;
    private boolean editable;

    /**
     * One row of the dialog: the id reported on selection and its displayed label.
     */
    public static class OptionItem implements Comparable<OptionItem> {

        public final int id;
        public final String label;

        /**
         * Orders rows by ascending id, so Delete (0) always comes before Edit (1). The subtraction
         * is fine for these small ids.
         */
        @Override public int compareTo(OptionItem another) {
            return this.id - another.id;
        }

        private OptionItem(int id, String label) {
            this.id = id;
            this.label = label;
        }
    }

    /**
     * Delete is always offered; Edit only when the isEditable argument was true, so the list holds
     * one or two rows.
     */
    private List<OptionItem> buildOptions() {
        List<OptionItem> list = new ArrayList<>();

        list.add(new OptionItem(0, StringProvider.getInstance().getString("Delete")));
        if (editable) {
            list.add(new OptionItem(1, StringProvider.getInstance().getString("Edit")));
        }

        return list;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "commentId" key holds the whole parcelled comment, not an id.
        comment = getArguments().getParcelable("commentId");
        editable = getArguments().getBoolean("isEditable");
        stringProvider = StringProvider.getInstance();
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<OptionItem> options = buildOptions();
        Collections.sort(options);
        CharSequence[] strs = new CharSequence[options.size()];
        // The labels keep the order of the sorted options, so a tapped row index indexes options
        // directly.
        for (int i = 0; i < options.size(); i++) {
            strs[i] = options.get(i).label;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(strs, (di, which) -> {
            int id = options.get(which).id;
            switch (id) {
                // Both known ids go to the subclass; any other id is only logged, and the log
                // shows the row index rather than the id.
                case 0:
                case 1:
                    onOptionSelected(id, comment);
                    break;
                default:
                    AppLogger.INSTANCE.logVerbose(TAG, String.format("Unrecognized options : %s", which));
                    break;
            }
        });
        // With a null listener, Cancel just closes the dialog.
        builder.setNegativeButton(stringProvider.getString("Cancel"), null);
        return builder.show();
    }

    /**
     * Recolours the dialog buttons with the stored primaryColor, or the color resource when none
     * is stored. This runs in onStart because the buttons exist only once the dialog has been
     * shown.
     */
    @Override public void onStart() {
        super.onStart();
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    }

    protected abstract void onOptionSelected(int item, BaseCommentViewModel comment);

    /**
     * Variant hosted directly by an activity, which must implement Callback.
     */
    public static class ForActivity extends CommentOptionsDialogFragment {

        private Callback callback;

        private int requestCode;

        /**
         * Packs the request code, the editable flag and the comment into the arguments, so they
         * are restored if the fragment is recreated.
         */
        public static CommentOptionsDialogFragment newInstance(BaseCommentViewModel comment, boolean editable, int requestCode) {
            Bundle args = new Bundle();
            args.putInt("requestCode", requestCode);
            args.putBoolean("isEditable", editable);
            args.putParcelable("commentId", comment);
            CommentOptionsDialogFragment fragment = new ForActivity();
            fragment.setArguments(args);
            return fragment;
        }

        @Override public void onAttach(Activity context) {
            super.onAttach(context);
            // A host activity that does not implement Callback makes this cast throw
            // ClassCastException.
            callback = (Callback) context;
        }

        @Override public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestCode = getArguments().getInt("requestCode");
        }

        @Override public void onDetach() {
            // Cleared on detach, so a selection arriving after detach is silently dropped by
            // onOptionSelected.
            callback = null;
            super.onDetach();
        }

        @Override protected void onOptionSelected(int item, BaseCommentViewModel comment) {
            if (callback != null) {
                callback.onCommentOptionSelected(item, comment, requestCode);
            }
        }
    }

    /**
     * item is 0 for Delete or 1 for Edit; requestCode is the value passed to newInstance.
     */
    public interface Callback {

        void onCommentOptionSelected(int item, BaseCommentViewModel comment, int requestCode);
    }

    static {
        TAG = CommentOptionsDialogFragment.class.getSimpleName();
    }

}
