/*
 * Connects a ProfileValueGridAdapter.ProfileValueViewHolder to the image, name and count views of
 * one grid item. unbind clears those fields again and may run only once.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileValueGridAdapter$ProfileValueViewHolder_ViewBinding implements Unbinder {
  private ProfileValueGridAdapter.ProfileValueViewHolder target;

  public ProfileValueGridAdapter$ProfileValueViewHolder_ViewBinding(ProfileValueGridAdapter.ProfileValueViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view is not of the requested
    // class; the image must be a RoundedImageView, not just any ImageView.
    target.valueImage = Utils.findRequiredViewAsType(source, R.id.value_image, "field 'valueImage'", RoundedImageView.class);
    target.valueName = Utils.findRequiredViewAsType(source, R.id.value_name, "field 'valueName'", TextView.class);
    target.valueCount = Utils.findRequiredViewAsType(source, R.id.value_count, "field 'valueCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileValueGridAdapter.ProfileValueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueImage = null;
    target.valueName = null;
    target.valueCount = null;
  }
}
