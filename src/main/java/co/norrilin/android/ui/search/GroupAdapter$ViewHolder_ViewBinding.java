/*
 * Fills a group search row's holder with its name, member count, visibility label and picture
 * views, looked up by id in the row view, and clears them on unbind. A lookup fails when an id is
 * missing or the view is not of the expected type, and a second unbind throws because target is
 * already null.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class GroupAdapter$ViewHolder_ViewBinding implements Unbinder {

  private GroupAdapter.ViewHolder target;

  public GroupAdapter$ViewHolder_ViewBinding(GroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names and view ids differ here: count comes from total_members, visibility from
    // group_visibility and imageView from picture.
    target.name = Utils
        .findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils
        .findRequiredViewAsType(source, R.id.total_members, "field 'count'", TextView.class);
    target.visibility = Utils
        .findRequiredViewAsType(source, R.id.group_visibility, "field 'visibility'", TextView.class);
    target.imageView = Utils
        .findRequiredViewAsType(source, R.id.picture, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.name = null;
    target.count = null;
    target.visibility = null;
    target.imageView = null;
  }
}
