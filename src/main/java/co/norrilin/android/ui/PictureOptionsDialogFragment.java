/*
 * Shows an AlertDialog listing picture options and reports the tapped row's position to a subclass
 * through onOptionSelected. onCreate reads an optional title and the withRemoveAction flag from
 * the arguments and resolves the option labels; onCreateDialog then lists take and choose picture,
 * adding take and choose video when the flag is true. ForActivity is the concrete variant: its
 * factories store a request code, the host activity must implement Callback, and each selection is
 * forwarded as the index plus the request code.
 */
package co.norrilin.android.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.culture.fsconnect.R;

import java.util.Arrays;
import java.util.List;

public abstract class PictureOptionsDialogFragment extends DialogFragment {

    /**
     * Turns each PictureOption into a single TextView row showing its label.
     */
    private static class PictureOptionListAdapter extends BaseAdapter {

        private final Context context;
        private final List<PictureOption> options;

        public PictureOptionListAdapter(Context context, List<PictureOption> options) {
            this.context = context;
            this.options = options;
        }

        @Override
        public int getCount() {
            return this.options.size();
        }

        @Override
        public PictureOption getItem(int position) {
            return this.options.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the item id.
            return position;
        }

        @SuppressLint("NewApi")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView rowView;

            // row_picture_source must have a TextView as its root, because the inflated view is
            // cast directly.
            if (convertView == null) {
                rowView = (TextView) View.inflate(this.context, R.layout.row_picture_source, null);
            } else {
                rowView = (TextView) convertView;
            }

            rowView.setText(this.options.get(position).label);

            return rowView;
        }
    }

    /**
     * Holds only the display label; what an option means comes from its position in the list.
     */
    private static class PictureOption {

        public final String label;

        public PictureOption(String label) {
            this.label = label;
        }
    }

    public interface Callback {
        /**
         * requestCode is the value that was passed to the factory.
         */
        void onPictureOptionSelected(int index, int requestCode);
    }

    public static class ForActivity extends PictureOptionsDialogFragment {
        /**
         * Read from the arguments in onCreate, so it is restored when the fragment is recreated.
         */
        private int requestCode;

        private Callback callback;

        public static PictureOptionsDialogFragment newInstance(
                final CharSequence title,
                final int requestCode
        ) {
            // Passes false, so only the two picture options are shown.
            return newInstanceWithRemoveAction(title, false, requestCode);
        }

        public static PictureOptionsDialogFragment newInstanceWithRemoveAction(
                final CharSequence title,
                final Boolean withRemoveAction,
                final int requestCode
        ) {
            Bundle args = new Bundle();

            args.putInt("requestCode", requestCode);

            // A null title is left out of the bundle, and the dialog then has no title.
            if (title != null) {
                args.putCharSequence("title", title);
            }

            // A null flag leaves the key unset, and onCreate's default of false applies; true
            // makes onCreateDialog add the two video options.
            if (withRemoveAction != null) {
                args.putBoolean("withRemoveAction", withRemoveAction);
            }

            PictureOptionsDialogFragment.ForActivity fragment = new PictureOptionsDialogFragment.ForActivity();

            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);

            // The cast throws ClassCastException if the host activity does not implement Callback.
            this.callback = (Callback) activity;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            requestCode = this.getArguments().getInt("requestCode");
        }

        @Override
        public void onDetach() {
            // Cleared so the fragment keeps no reference to the detached activity.
            callback = null;

            super.onDetach();
        }

        @Override
        protected void onOptionSelected(int optionIndex) {
            callback.onPictureOptionSelected(optionIndex, requestCode);
        }
    }

    /**
     * Typed as Object because onCreateDialog accepts either a CharSequence or an Integer string
     * resource id; the ForActivity factories store only a CharSequence.
     */
    private Object title;

    private boolean withRemoveAction;

    private PictureOption takePictureOption;
    private PictureOption choosePictureOption;
    private PictureOption takeVideoOption;
    private PictureOption chooseVideoOption;

    private StringProvider stringProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the title stays null and only the picture options are offered.
        if (this.getArguments() != null) {
            this.title = this.getArguments().get("title");
            this.withRemoveAction = this.getArguments().getBoolean("withRemoveAction", false);
        }

        // Labels are resolved here, by key, before onCreateDialog needs them.
        stringProvider = StringProvider.getInstance();
        takePictureOption = new PictureOption(stringProvider.getString("TakePicture"));
        choosePictureOption = new PictureOption(stringProvider.getString("ChoosePicture"));
        takeVideoOption = new PictureOption(stringProvider.getString("TakeVideo"));
        chooseVideoOption = new PictureOption(stringProvider.getString("ChooseVideo"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The list order fixes the reported indices: 0 is take picture and 1 is choose picture,
        // then 2 and 3 are take and choose video when the flag is set.
        List<PictureOption> options = !withRemoveAction ? Arrays.asList(
                takePictureOption,
                choosePictureOption
                ) : Arrays.asList(
                takePictureOption,
                choosePictureOption,
                takeVideoOption,
                chooseVideoOption
        );

        // The click listener forwards which, the tapped row's position, to onOptionSelected;
        // AlertDialog dismisses itself after an adapter item is tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity())
                .setAdapter(
                        new PictureOptionListAdapter(this.getActivity(), options),
                        (dialog, which) -> this.onOptionSelected(which)
                );

        // Any other title value, including null, leaves the dialog untitled.
        if (this.title instanceof CharSequence) {
            builder.setTitle((CharSequence) this.title);
        } else if (this.title instanceof Integer) {
            builder.setTitle((Integer) this.title);
        }

        final AlertDialog dialog = builder.create();

        return dialog;
    }

    /**
     * Receives the row position of the chosen option, as fixed by the list order in
     * onCreateDialog.
     */
    protected abstract void onOptionSelected(int optionIndex);
}
