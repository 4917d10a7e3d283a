/*
 * Finds the container, picture, name and description views of one list row and stores them on
 * SelectKeyBehaviourViewHolder. unbind nulls them and throws if called a second time.
 */
package co.norrilin.android.ui.skill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class SelectKeyBehaviourAdapter$SelectKeyBehaviourViewHolder_ViewBinding implements Unbinder {
  private SelectKeyBehaviourAdapter.SelectKeyBehaviourViewHolder target;

  public SelectKeyBehaviourAdapter$SelectKeyBehaviourViewHolder_ViewBinding(
      SelectKeyBehaviourAdapter.SelectKeyBehaviourViewHolder target, View source) {
    this.target = target;

    // The container is kept as a plain View with no cast, matching the holder's View-typed field.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.picture = Utils.findRequiredViewAsType(source, R.id.image_view_value, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.text_view_value_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_view_value_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectKeyBehaviourAdapter.SelectKeyBehaviourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.picture = null;
    target.name = null;
    target.description = null;
  }
}
