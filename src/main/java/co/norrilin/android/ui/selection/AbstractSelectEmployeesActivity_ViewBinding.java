/*
 * Butter Knife binding for AbstractSelectEmployeesActivity. The constructor looks up six required
 * views, stores them in the activity's fields and wires two listeners: list row taps go to
 * listItemClick and taps on the llCheckAll row go to checkAll. unbind undoes all of it, clearing
 * those fields and detaching both listeners.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.culture.fsconnect.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class AbstractSelectEmployeesActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AbstractSelectEmployeesActivity target;

    private View listView;
    private View llCheckAllView;

    public AbstractSelectEmployeesActivity_ViewBinding(AbstractSelectEmployeesActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // The list is both the mList field and the click source, so it is found once and then
        // cast; castView throws if the view is not a PagingListView.
        view = Utils.findRequiredView(source, android.R.id.list, "field 'mList' and method 'listItemClick'");
        target.mList = Utils.castView(view, android.R.id.list, "field 'mList'", PagingListView.class);
        listView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.listItemClick(position);
            }
        });
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
        // The click is bound on the llCheckAll row, not on the checkAll image, which is bound on
        // its own below.
        view = Utils.findRequiredView(source, R.id.llCheckAll, "field 'llCheckAll' and method 'checkAll'");
        target.llCheckAll = Utils.castView(view, R.id.llCheckAll, "field 'llCheckAll'", LinearLayout.class);
        llCheckAllView = view;
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.checkAll();
            }
        });
        target.mContent = Utils.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'mSearchInput'", CustomEditText.class);
        target.checkAll = Utils.findRequiredViewAsType(source, R.id.checkAll, "field 'checkAll'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local lets its fields be cleared after this.target is nulled; a
        // second unbind throws.
        AbstractSelectEmployeesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mList = null;
        target.mLoading = null;
        target.llCheckAll = null;
        target.mContent = null;
        target.mSearchInput = null;
        target.checkAll = null;
        ((AdapterView) listView).setOnItemClickListener(null);
        listView = null;
        llCheckAllView.setOnClickListener(null);
        llCheckAllView = null;
        super.unbind();
    }
}
