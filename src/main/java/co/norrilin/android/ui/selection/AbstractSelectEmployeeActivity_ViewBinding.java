/*
 * Butter Knife binding for AbstractSelectEmployeeActivity: it finds the required android.R.id.list
 * view and forwards each row tap's position to listItemClick, and unbind detaches that listener
 * again.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.CommonListActivity_ViewBinding;

public class AbstractSelectEmployeeActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private AbstractSelectEmployeeActivity target;
    private View listView;

    public AbstractSelectEmployeeActivity_ViewBinding(AbstractSelectEmployeeActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws if the layout lacks this view; the text names the bound method
        // in that error.
        View listView = Utils.findRequiredView(source, android.R.id.list, "method 'listItemClick'");
        this.listView = listView;
        ((AdapterView) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.listItemClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared by the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        ((AdapterView) listView).setOnItemClickListener(null);
        listView = null;
        super.unbind();
    }
}
