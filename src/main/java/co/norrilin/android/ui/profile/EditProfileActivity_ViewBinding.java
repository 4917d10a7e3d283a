/*
 * Wires EditProfileActivity's eight input and image fields to their views, and hooks the
 * change-photo and change-cover views to changePhotoClick and changeCoverPhotoClick. The base
 * binding runs first. Each lookup throws an exception naming the field or method if the layout
 * lacks the id. unbind reverses everything: it detaches the click listeners and ends with the base
 * unbind.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class EditProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditProfileActivity target;

  /**
   * Kept so that unbind can remove the listener later.
   */
  private View changePhotoView;

  private View changeCoverView;

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mProfilePicture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'mProfilePicture'", ImageView.class);
    target.mCoverPicture = Utils.findRequiredViewAsType(source, R.id.cover_picture, "field 'mCoverPicture'", ImageView.class);
    target.mFirstNameInput = Utils.findRequiredViewAsType(source, R.id.first_name_input, "field 'mFirstNameInput'", EditText.class);
    target.mLastNameInput = Utils.findRequiredViewAsType(source, R.id.last_name_input, "field 'mLastNameInput'", EditText.class);
    target.mJobTitleInput = Utils.findRequiredViewAsType(source, R.id.job_title_input, "field 'mJobTitleInput'", EditText.class);
    target.mExtNumberInput = Utils.findRequiredViewAsType(source, R.id.ext_number_input, "field 'mExtNumberInput'", EditText.class);
    target.mPhoneNumberInput = Utils.findRequiredViewAsType(source, R.id.phone_number_input, "field 'mPhoneNumberInput'", EditText.class);
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mEmailInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_photo, "method 'changePhotoClick'");
    changePhotoView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap opens the picture
    // options dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_cover, "method 'changeCoverPhotoClick'");
    changeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCoverPhotoClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Calling unbind twice throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfilePicture = null;
    target.mCoverPicture = null;
    target.mFirstNameInput = null;
    target.mLastNameInput = null;
    target.mJobTitleInput = null;
    target.mExtNumberInput = null;
    target.mPhoneNumberInput = null;
    target.mEmailInput = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer refer to it.
    changePhotoView.setOnClickListener(null);
    changePhotoView = null;
    changeCoverView.setOnClickListener(null);
    changeCoverView = null;

    // Base bindings are cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
