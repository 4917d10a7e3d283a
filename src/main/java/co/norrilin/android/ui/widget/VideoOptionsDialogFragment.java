/*
 * Shows a list dialog of video sources and reports the tapped row index to a subclass. onCreate
 * reads a title and a remove-row flag from the arguments and builds the row labels. onCreateDialog
 * then puts two or three of those rows into VideoOptionListAdapter and gives the adapter to an
 * AlertDialog, whose click handler forwards the row index to onOptionSelected. ForActivity is the
 * concrete variant: its factory methods write the arguments, onAttach takes the hosting Activity
 * as the Callback, and each selection is passed on with the request code.
 */
package co.norrilin.android.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.culture.fsconnect.R;

import java.util.Arrays;
import java.util.List;

public abstract class VideoOptionsDialogFragment extends DialogFragment {

    /**
     * Implemented by the host that gets the selection. selectedPosition is the row index: 0 is
     * take, 1 is choose, and 2, present only with the remove row, is remove.
     */
    public interface Callback {
        void onOptionResult(int selectedPosition, int requestCode);
    }

    /**
     * Holds either a CharSequence or an Integer resource id; any other type, or no value, leaves
     * the dialog without a title.
     */
    private Object title;
    private boolean removeActionEnabled;
    private StringProvider stringProvider;
    private VideoOption takeVideoOption, chooseVideoOption, removeOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments none of these fields is set, so the fragment is meant to be created
        // through the ForActivity factory methods.
        if (this.getArguments() != null) {
            this.title = this.getArguments().get("title");
            // A missing key reads as false, which gives the two-row list.
            this.removeActionEnabled = this.getArguments().getBoolean("withRemoveAction", false);
            this.stringProvider = StringProvider.getInstance();

            this.takeVideoOption = new VideoOption(stringProvider.getString("TakeVideo"));
            this.chooseVideoOption = new VideoOption(stringProvider.getString("ChooseVideo"));
            this.removeOption = new VideoOption(
                "Remove");
        }
    }

    @Override public Dialog onCreateDialog(final Bundle state) {
        List<VideoOption> videoOptions;

        // The row order fixes the index reported to onOptionSelected: take video 0, choose video
        // 1, remove 2.
        if (!this.removeActionEnabled) {
            videoOptions = Arrays.asList(this.takeVideoOption, this.chooseVideoOption);
        } else {
            videoOptions =
                Arrays.asList(this.takeVideoOption, this.chooseVideoOption, this.removeOption);
        }

        final AlertDialog.Builder builder =
            new AlertDialog.Builder(this.getActivity()).setAdapter(
                new VideoOptionListAdapter(this.getActivity(), videoOptions),
                (dialog, which) -> this.onOptionSelected(which));

        if (this.title instanceof CharSequence) {
            builder.setTitle((CharSequence) this.title);
        } else if (this.title instanceof Integer) {
            // The Integer overload treats the value as a string resource id.
            builder.setTitle((Integer) this.title);
        }

        return builder.create();
    }

    protected abstract void onOptionSelected(int which);

    public static class ForActivity extends VideoOptionsDialogFragment {

        private VideoOptionsDialogFragment.Callback callback;
        private int requestCode;

        public static VideoOptionsDialogFragment newInstance(CharSequence title, int requestCode) {
            return newInstanceWithOptions(title, null, requestCode);
        }

        /**
         * Null arguments are left out of the bundle, so a null title gives no title and a null
         * withRemoveAction falls back to false in onCreate. For example, newInstance("Video", 7)
         * gives a two-row dialog that reports request code 7.
         */
        public static VideoOptionsDialogFragment newInstanceWithOptions(CharSequence title,
                                                                           Boolean withRemoveAction,
                                                                           int requestCode) {
            Bundle args = new Bundle();
            args.putInt("requestCode", requestCode);
            if (title != null) args.putCharSequence("title", title);
            if (withRemoveAction != null) args.putBoolean("withRemoveAction", withRemoveAction);

            VideoOptionsDialogFragment fragment = new VideoOptionsDialogFragment.ForActivity();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onAttach(final Context context) {
            super.onAttach(context);
            // The cast throws if the hosting context does not implement Callback, so the Activity
            // must implement it.
            this.callback = (VideoOptionsDialogFragment.Callback) context;
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Relies on the bundle written by the factory, which always stores requestCode.
            this.requestCode =
                this.getArguments().getInt("requestCode");
        }

        @Override
        public void onDetach() {
            // Cleared so the fragment keeps no reference to a detached Activity.
            this.callback = null;
            super.onDetach();
        }

        @Override
        protected void onOptionSelected(final int which) {
            this.callback.onOptionResult(which, this.requestCode);
        }
    }

    private static class VideoOption {

        public final String label;

        public VideoOption(final String label) {
            this.label = label;
        }
    }

    private static class VideoOptionListAdapter extends BaseAdapter {

        private final Context context;
        private final List<VideoOption> options;

        public VideoOptionListAdapter(final Context context, final List<VideoOption> options) {
            this.context = context;
            this.options = options;
        }

        @Override
        public VideoOption getItem(final int position) {
            return this.options.get(position);
        }

        @Override
        public int getCount() {
            return this.options.size();
        }

        @Override
        @SuppressLint("NewApi")
        public View getView(final int position, final View convertView,
                            final ViewGroup parent) {
            final TextView view;

            if (convertView == null) {
                // The row layout's root is cast straight to TextView, so it must be one; recycled
                // rows are reused and only get a new label.
                view = (TextView) View.inflate(this.context, R.layout.row_picture_source, null);
            } else {
                view = (TextView) convertView;
            }

            final VideoOption currentOption = this.options.get(position);
            view.setText(currentOption.label);
            return view;
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }
    }
}
