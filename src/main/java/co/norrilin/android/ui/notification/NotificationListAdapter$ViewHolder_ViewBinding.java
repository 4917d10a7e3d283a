/*
 * Looks up the four views a notification row holder needs inside its item view and stores them on
 * the holder. It nulls them again on unbind so the holder stops referencing them.
 */
package co.norrilin.android.ui.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class NotificationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.ViewHolder target;

  public NotificationListAdapter$ViewHolder_ViewBinding(NotificationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent, and names the field in the message. The
    // typed lookups also fail if the view is not of the given class.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.notifType = Utils.findRequiredViewAsType(source, R.id.type, "field 'notifType'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.picture = null;
    target.message = null;
    target.notifType = null;
  }
}
