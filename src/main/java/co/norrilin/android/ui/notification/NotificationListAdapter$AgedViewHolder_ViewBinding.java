/*
 * Binds the aged row holder's age text view on top of the base row bindings, which the superclass
 * constructor sets first. It clears the age view again on unbind before handing the remaining
 * cleanup to the superclass.
 */
package co.norrilin.android.ui.notification;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class NotificationListAdapter$AgedViewHolder_ViewBinding
    extends NotificationListAdapter$ViewHolder_ViewBinding {
  private NotificationListAdapter.AgedViewHolder target;

  public NotificationListAdapter$AgedViewHolder_ViewBinding(
      NotificationListAdapter.AgedViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.AgedViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.age = null;

    super.unbind();
  }
}
