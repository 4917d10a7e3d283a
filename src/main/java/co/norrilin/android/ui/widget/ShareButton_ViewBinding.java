/*
 * Assigns the icon and title views of a ShareButton from source and nulls them on unbind, which
 * works once and then throws. The icon id comes from butterknife.R and the title id from the app's
 * R class.
 */
package co.norrilin.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShareButton_ViewBinding implements Unbinder {
  private ShareButton target;

  public ShareButton_ViewBinding(ShareButton target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, co.norrilin.culture.fsconnect.R.id.text_view_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitleTextView = null;
  }
}
