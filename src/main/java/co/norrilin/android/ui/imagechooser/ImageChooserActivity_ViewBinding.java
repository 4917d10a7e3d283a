/*
 * Binds the layout's grid view to mGrid and forwards its item clicks, passing only the position,
 * to ImageChooserActivity.onItemClick. unbind undoes both and may be called only once.
 */
package co.norrilin.android.ui.imagechooser;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class ImageChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ImageChooserActivity target;

    private View gridView;

    public ImageChooserActivity_ViewBinding(final ImageChooserActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description string appears only in the exception message when the grid id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.grid, "field 'mGrid' and method 'onItemClick'");
        target.mGrid = Utils.castView(view, R.id.grid, "field 'mGrid'", GridView.class);
        // The view is kept here so unbind can still detach the listener after mGrid has been
        // cleared.
        gridView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        ImageChooserActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGrid = null;

        ((AdapterView<?>)gridView).setOnItemClickListener(null);
        gridView = null;

        super.unbind();
    }
}
