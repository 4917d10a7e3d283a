/*
 * Profile screen fragment whose views and click handlers are wired by
 * MyProfileFragment_ViewBinding from the annotations on its fields and methods. It acts as
 * receiver for the phone and email action dialogs and passes each chosen action on to its host
 * activity. Its scroll and permission callbacks do nothing.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener;
import co.norrilin.android.ui.widget.pager.ScrollableListener;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The host activity must implement both PhoneActionsDialogFragment.Callback and
 * EmailActionsDialogFragment.Callback, since the forwarders below cast it to each.
 */
public class MyProfileFragment extends Fragment implements ScrollableFragmentListener, PhoneActionsDialogFragment.Callback,
        EmailActionsDialogFragment.Callback, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.user_email)
    TextView mUserEmail;

    @BindView(R.id.user_phone)
    TextView mUserPhone;

    @BindView(R.id.other)
    View mOtherView;

    @BindView(R.id.chat)
    ImageView mChatView;

    @BindView(R.id.text_view_recognition_received)
    TextView mRecognitionReceived;

    @BindView(R.id.text_view_period)
    TextView textViewPeriod;

    @OnClick(R.id.chat)
    void chatClick() {
        throw null;
    }

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.profile_picture)
    ImageView mProfilePicture;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.job_title)
    TextView mJobTitle;

    @BindView(R.id.tabs)
    TabLayout mTabs;

    @BindView(R.id.loading)
    ProgressBar mLoading;

    @BindView(R.id.feeling_icon)
    RoundedImageView mFeelingIcon;

    @BindView(R.id.cover_picture)
    ImageView mCoverProfile;

    @BindView(R.id.cover_picture_fake)
    ImageView mFakeCoverPicture;

    @BindView(R.id.text_view_recognition_given)
    TextView mRecognitionGiven;

    @BindView(R.id.edit_profile)
    TextView mEditProfileView;

    /**
     * R.id.edit_filter has no field here; the binding only attaches this click handler to that
     * view.
     */
    @OnClick(R.id.edit_filter)
    void editFilter() {
        throw null;
    }

    @OnClick(R.id.edit_profile)
    void editProfile() {
        throw null;
    }

    /**
     * Receives the clicked view; inside this method the parameter shadows the mProfilePicture
     * field.
     */
    @OnClick(R.id.profile_picture)
    void profilePictureClick(View mProfilePicture) {
        throw null;
    }
    // The pages report to the activity that hosts the pager; this shell keeps no scroll state.
    @Override
    public void onFragmentAttached(ScrollableListener listener, int position) {
    }

    @Override
    public void onFragmentDetached(ScrollableListener listener, int position) {
    }

    // The profile and its actions live in the hosting profile screen.
    @Override
    public void onActionChosen(int action) {
        ((EmailActionsDialogFragment.Callback) getActivity()).onActionChosen(action);
    }

    /**
     * Forwards the phone dialog's index unchanged; in that dialog's list 0 is DialNumber and 1 is
     * CopyToClipboard.
     */
    @Override
    public void onActionChosen2(int which) {
        ((PhoneActionsDialogFragment.Callback) getActivity()).onActionChosen2(which);
    }

    /**
     * Permission results are accepted but not acted on here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
