/*
 * Shows a list of tagged employees in an AlertDialog with a Cancel button and reports the tapped
 * employee to whoever opened it. onCreate reads the employee array and optional title from the
 * arguments. onCreateDialog then builds the dialog and binds the list, and onActivityCreated
 * attaches the adapter, so the array is read before the list is filled. A tap reaches
 * setOnItemClick through the list binding and goes on to onItemSelected. ForActivity forwards it
 * to an attached activity with a stored request code, and ForFragment forwards it to the target
 * fragment with its target request code.
 */
package co.norrilin.android.ui.post;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.culture.fsconnect.R;

public abstract class TaggedEmployeesDialogFragment extends DialogFragment {


    @BindView(R.id.list)
    ListView mListView;
    /**
     * Stays null when the arguments carry no array. getCount reads its length, so the array must
     * be present by the time the list is shown.
     */
    private EmployeeSelected[] employees;

    /**
     * Either an Integer string resource id or a CharSequence. Anything else, or no value, leaves
     * the dialog untitled, and both factories only ever store a CharSequence.
     */
    private Object title;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateDialog has bound mListView, so the list exists when the adapter is
        // attached.
        DialogListAdapter adapter = new DialogListAdapter(getActivity(), employees);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable []array = getArguments().getParcelableArray("employeeTags");
        title = getArguments().get("title");
        if (array != null) {
            employees = EmployeeSelected.fromParcelables(array);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.tagged_dialog_layout, null);

        // Binding also installs the item-click listener that routes taps to setOnItemClick.
        ButterKnife.bind(this, v);
        mListView = (ListView) v.findViewById(R.id.list);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (title instanceof Integer) {
            builder.setTitle((int) title);
        } else if (title instanceof CharSequence){
            builder.setTitle((CharSequence) title);
        }

        builder.setView(v);
        // The null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton(StringProvider.getInstance().getString("Cancel"), null);
        return builder.create();
    }

    @Override
    public void onStart()
    {
        // super.onStart() shows the dialog first, which is when the AlertDialog buttons can be
        // fetched and tinted with the primary colour.
        super.onStart();

        ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        ((AlertDialog)getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    }

    public interface Callback {
        void onEmployeeSelected(EmployeeSelected employeeSelected, int requestCode);
    }

    /**
     * Receives the tapped employee, and each subclass decides where the result goes.
     */
    protected abstract void onItemSelected(EmployeeSelected employeeSelected);

    public static class ForActivity extends TaggedEmployeesDialogFragment {
        private Callback callback;
        /**
         * Passed back unchanged with every selection. getInt yields 0 if the argument is missing.
         */
        private int requestCode;

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // Only activities that implement Callback are kept; for any other activity, selections
            // are dropped.
            if (getActivity() instanceof TaggedEmployeesDialogFragment.Callback) {
                callback = (TaggedEmployeesDialogFragment.Callback) getActivity();
            }
        }

        public static TaggedEmployeesDialogFragment newInstance(CharSequence title, EmployeeSelected[] employees, int requestCode) {
            Bundle args = new Bundle();
            // A null title is left out of the Bundle, so the dialog shows none.
            if (title != null) {
                args.putCharSequence("title", title);
            }
            args.putParcelableArray("employeeTags", employees);
            args.putInt("requestCode", requestCode);

            TaggedEmployeesDialogFragment dialogFragment = new ForActivity();
            dialogFragment.setArguments(args);
            return dialogFragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            requestCode = getArguments().getInt("requestCode");
        }

        @Override
        public void onDetach() {
            callback = null;
            super.onDetach();
        }

        @Override
        protected void onItemSelected(EmployeeSelected employeeSelected) {
            if (callback != null) {
                callback.onEmployeeSelected(employeeSelected, requestCode);
            }
        }
    }

    public static class ForFragment extends TaggedEmployeesDialogFragment {

        public static TaggedEmployeesDialogFragment newInstance(CharSequence title, EmployeeSelected[] employeeTags) {
            Bundle args = new Bundle();
            if (title != null) {
                args.putCharSequence("title", title);
            }
            args.putParcelableArray("employeeTags", employeeTags);

            TaggedEmployeesDialogFragment dialogFragment = new ForFragment();
            dialogFragment.setArguments(args);
            return dialogFragment;
        }

        @Override
        protected void onItemSelected(EmployeeSelected employeeSelected) {
            // Uses the target fragment and request code set on this fragment, and the cast
            // requires that target to implement Callback.
            Callback callback = (Callback) getTargetFragment();
            callback.onEmployeeSelected(employeeSelected, getTargetRequestCode());
        }
    }

    @OnItemClick(R.id.list)
    void setOnItemClick(int position)
    {
        // position indexes the array directly, matching the adapter, which maps row i to
        // employees[i].
        onItemSelected(employees[position]);
    }

    static class DialogListAdapter extends BaseAdapter {

        Context context;
        EmployeeSelected[] employees;

        private DialogListAdapter(Context context, EmployeeSelected[] employees) {
            this.employees = employees;
            this.context = context;
        }
        @Override
        public int getCount() {
            return employees.length;
        }

        @Override
        public EmployeeSelected getItem(int i) {
            return employees[i];
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, and the click path uses only the position.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            EmployeeSelected employeeSelected = getItem(i);
            ViewHolder holder;
            // A new row inflates the layout and stores its ViewHolder as the tag, while a recycled
            // row reads the holder back, so each row's views are looked up only once.
            if (view == null) {
                view = View.inflate(context, R.layout.row_tagged_employees, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.employeeName.setText(employeeSelected.getName());
            ViewUtils.loadAvatarWithGlide(employeeSelected.getName(), employeeSelected.getPhotoUrl(), holder.profilePicture);
            return view;
        }

        /**
         * Holds a row's picture and name views, bound once when the row is first inflated.
         */
        static class ViewHolder {
            @BindView(R.id.picture)
            ImageView profilePicture;
            @BindView(R.id.name)
            TextView employeeName;

            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }
}
