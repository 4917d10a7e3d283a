/*
 * Connects a ProfileKeyBehaviourAdapter.ViewHolder to the views of one inflated row and later
 * releases them. The constructor looks up four required views by id and stores them in the
 * holder's fields. unbind clears the same fields and may run only once.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ProfileKeyBehaviourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileKeyBehaviourAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or if the view is not of the given class,
   * so a row layout without any of these ids fails here.
   */
  public ProfileKeyBehaviourAdapter$ViewHolder_ViewBinding(ProfileKeyBehaviourAdapter.ViewHolder target, View source) {
    this.target = target;

    target.keyBehaviourContainer = Utils.findRequiredViewAsType(source, R.id.key_behaviour_container, "field 'keyBehaviourContainer'", LinearLayout.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.value_image, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.value_name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.value_count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileKeyBehaviourAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBehaviourContainer = null;
    target.picture = null;
    target.name = null;
    target.count = null;
  }
}
