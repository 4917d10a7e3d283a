/*
 * Wires ProfileActivity's view fields and click handlers to a view tree, and releases them again.
 * The constructor looks up each view by id; ButterKnife's findRequiredView throws
 * IllegalStateException when an id is missing, and castView throws when the view has the wrong
 * type. The text passed with each lookup names the field or method in that exception. Clicks go
 * through DebouncingOnClickListener, which drops rapid repeat clicks, and are forwarded to the
 * activity's handler methods. unbind reverses all of this once; a second call throws.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ProfileActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View pictureView;

  private View chatButtonView;

  private View otherButtonView;

  private View editProfileButtonView;

  private View editFilterView;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base binding runs first and binds the fields BaseActivity declares.
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    // This view is both a field and a click target, so it is found once, cast for the field and
    // given a listener that passes the clicked view on.
    view = Utils.findRequiredView(source, R.id.profile_picture, "field 'mProfilePicture' and method 'profilePictureClick'");
    target.mProfilePicture = Utils.castView(view, R.id.profile_picture, "field 'mProfilePicture'", ImageView.class);
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.profilePictureClick(clickedView);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mJobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mJobTitle'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mFeelingIcon = Utils.findRequiredViewAsType(source, R.id.feeling_icon, "field 'mFeelingIcon'", RoundedImageView.class);
    target.mCoverProfile = Utils.findRequiredViewAsType(source, R.id.cover_picture, "field 'mCoverProfile'", ImageView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mUserEmail'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mRecognitionReceived = Utils.findRequiredViewAsType(source, R.id.text_view_recognition_received,
        "field 'mRecognitionReceived'", TextView.class);
    target.mRecognitionGiven = Utils.findRequiredViewAsType(source, R.id.text_view_recognition_given, "field 'mRecognitionGiven'", TextView.class);
    target.textViewPeriod = Utils.findRequiredViewAsType(source, R.id.text_view_period, "field 'textViewPeriod'", TextView.class);
    target.mFakeCoverPicture = Utils.findRequiredViewAsType(source, R.id.cover_picture_fake, "field 'mFakeCoverPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chat, "field 'mChatView' and method 'chatClick'");
    target.mChatView = Utils.castView(view, R.id.chat, "field 'mChatView'", ImageView.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'mOtherView' and method 'otherClick'");
    target.mOtherView = Utils.castView(view, R.id.other, "field 'mOtherView'", ImageView.class);
    otherButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.otherClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile, "field 'mEditProfileView' and method 'editProfile'");
    target.mEditProfileView = Utils.castView(view, R.id.edit_profile, "field 'mEditProfileView'", TextView.class);
    editProfileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editProfile();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // edit_filter is bound only for its click and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.edit_filter, "method 'editFilter'");
    editFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editFilter();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mProfilePicture = null;
    target.mName = null;
    target.mJobTitle = null;
    target.mTabs = null;
    target.mLoading = null;
    target.mFeelingIcon = null;
    target.mCoverProfile = null;
    target.mUserEmail = null;
    target.mUserPhone = null;
    target.mRecognitionReceived = null;
    target.mRecognitionGiven = null;
    target.textViewPeriod = null;
    target.mFakeCoverPicture = null;
    target.mChatView = null;
    target.mOtherView = null;
    target.mEditProfileView = null;
    target.toolbar = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    pictureView.setOnClickListener(null);
    pictureView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    otherButtonView.setOnClickListener(null);
    otherButtonView = null;
    editProfileButtonView.setOnClickListener(null);
    editProfileButtonView = null;
    editFilterView.setOnClickListener(null);
    editFilterView = null;

    super.unbind();
  }
}
