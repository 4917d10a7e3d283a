/*
 * ButterKnife binding for a group row's holder. It fills the container, the cover image, the
 * visibility label, the name label and the point icon from the row view, throwing if any id is
 * missing or has the wrong type. unbind clears all five fields, and a second unbind throws.
 */
package co.norrilin.android.ui.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class SelectGroupAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SelectGroupAdapter.GroupViewHolder target;

  public SelectGroupAdapter$GroupViewHolder_ViewBinding(SelectGroupAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // container is the row's background view, which the adapter highlights for the selected group.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.groupImageView = Utils.findRequiredViewAsType(source, R.id.image_view_group, "field 'groupImageView'", ImageView.class);
    target.visibilityTextView = Utils.findRequiredViewAsType(source, R.id.text_view_group_visibility, "field 'visibilityTextView'", TextView.class);
    target.groupNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_group_name, "field 'groupNameTextView'", TextView.class);
    target.pointImageView = Utils.findRequiredViewAsType(source, R.id.image_view_group_point, "field 'pointImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectGroupAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.container = null;
    target.groupImageView = null;
    target.visibilityTextView = null;
    target.groupNameTextView = null;
    target.pointImageView = null;
  }
}
