/*
 * Holds the typed views and view model for the edit-profile layout. It keeps public final
 * references to the two photo-edit labels, the cover and profile images and four text inputs, plus
 * an EditProfileViewModel slot. Subclasses set mViewModel and push values into the views. The
 * constructor only hands the view tree to ViewDataBinding and stores the views it is given.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

import uudashr.labs.android.common.widget.ForegroundImageView;

public abstract class V2ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextFont editCoverPhoto;

  @NonNull
  public final TextFont editProfilePhoto;

  @NonNull
  public final ForegroundImageView coverImage;

  @NonNull
  public final EditTextFont firstNameInput;

  @NonNull
  public final EditTextFont emailInput;

  @NonNull
  public final EditTextFont phoneInput;

  @NonNull
  public final EditTextFont jobTitleInput;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * Set by the subclass's setViewModel and null until then; getViewModel returns whatever was last
   * set.
   */
  protected EditProfileViewModel mViewModel;

  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The scroll container, ext-number input and toolbar are passed in but given no field here, so
   * callers reach them only through the view tree.
   */
  protected V2ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextFont editCoverPhoto, TextFont editProfilePhoto, ScrollView container,
      ForegroundImageView coverImage, EditTextFont firstNameInput, EditTextFont emailInput,
      EditTextFont phoneInput, EditTextFont extNumberInput, EditTextFont jobTitleInput,
      AppCompatImageView profileImage, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCoverPhoto = editCoverPhoto;
    this.editProfilePhoto = editProfilePhoto;
    this.coverImage = coverImage;
    this.firstNameInput = firstNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.jobTitleInput = jobTitleInput;
    this.profileImage = profileImage;
  }
}
