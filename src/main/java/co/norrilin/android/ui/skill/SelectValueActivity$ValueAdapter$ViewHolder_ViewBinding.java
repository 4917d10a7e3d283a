/*
 * Attaches the four views of one value-list row to its holder's fields, looking each one up by id
 * inside the row view, and detaches them again on unbind. The constructor fills container,
 * picture, name and description. unbind nulls those fields and drops the stored holder, so a
 * second call to unbind throws IllegalStateException.
 */
package co.norrilin.android.ui.skill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class SelectValueActivity$ValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectValueActivity.ValueAdapter.ViewHolder target;

  public SelectValueActivity$ValueAdapter$ViewHolder_ViewBinding(SelectValueActivity.ValueAdapter.ViewHolder target,
                                                                 View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.picture = Utils.findRequiredViewAsType(source, R.id.image_view_value, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.text_view_value_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_view_value_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectValueActivity.ValueAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run once for this row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.picture = null;
    target.name = null;
    target.description = null;
  }
}
