/*
 * Links a SharePostingButton's icon and title fields to the views with those ids inside a source
 * view, and clears both fields again on unbind. The constructor must run before unbind, and a
 * second unbind throws instead of clearing twice.
 */
package co.norrilin.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class SharePostingButton_ViewBinding implements Unbinder {
  private SharePostingButton target;

  public SharePostingButton_ViewBinding(SharePostingButton target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an error naming the field, rather
    // than leaving the field null.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SharePostingButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitleTextView = null;
  }
}
