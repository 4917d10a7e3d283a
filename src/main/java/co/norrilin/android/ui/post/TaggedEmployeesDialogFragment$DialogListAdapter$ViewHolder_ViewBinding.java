/*
 * Looks up the avatar and name views of one tagged-employee row for its ViewHolder, and clears
 * those references on unbind. Both views are required, so a missing id or wrong type throws during
 * the lookup.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class TaggedEmployeesDialogFragment$DialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaggedEmployeesDialogFragment.DialogListAdapter.ViewHolder target;

  public TaggedEmployeesDialogFragment$DialogListAdapter$ViewHolder_ViewBinding(TaggedEmployeesDialogFragment.DialogListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'profilePicture'", ImageView.class);
    target.employeeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'employeeName'", TextView.class);
  }

  @Override
  public void unbind() {
    TaggedEmployeesDialogFragment.DialogListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.profilePicture = null;
    target.employeeName = null;
  }
}
