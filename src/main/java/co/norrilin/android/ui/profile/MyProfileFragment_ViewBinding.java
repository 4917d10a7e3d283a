/*
 * Binds MyProfileFragment to its inflated layout: the constructor looks up each annotated view by
 * id in source, stores it in the fragment's fields and attaches click listeners that call the
 * fragment's handler methods. The four views that carry listeners are also kept in this object so
 * unbind can detach them later. unbind reverses both steps and clears the target, so a binding can
 * be undone only once. Construction must happen after the layout exists, and the fragment must not
 * touch its view fields after unbind.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyProfileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a second call.
     */
    private MyProfileFragment target;

    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View profilePictureView;

    private View editFilterView;

    private View chatView;

    private View editProfileView;

    public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the listener goes on the
        // same instance that is stored in the field.
        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from source or
        // the view is not of the given class; the quoted text names the field in that message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.profile_picture, "field 'mProfilePicture' and method 'profilePictureClick'");
        target.mProfilePicture = Utils.castView(view, R.id.profile_picture, "field 'mProfilePicture'",
                ImageView.class);
        profilePictureView = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on, matching profilePictureClick's View parameter; the
                // other handlers take no arguments.
                target.profilePictureClick(v);
            }
        });
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mJobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'mJobTitle'", TextView.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
        target.mFeelingIcon = Utils.findRequiredViewAsType(source, R.id.feeling_icon, "field 'mFeelingIcon'",
                RoundedImageView.class);
        target.mCoverProfile = Utils.findRequiredViewAsType(source, R.id.cover_picture, "field 'mCoverProfile'",
                ImageView.class);
        target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mUserEmail'", TextView.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
        target.mFakeCoverPicture = Utils.findRequiredViewAsType(source, R.id.cover_picture_fake, "field 'mFakeCoverPicture'",
                ImageView.class);
        // Stored as a plain View because the field's type is View, so no cast is needed.
        target.mOtherView = Utils.findRequiredView(source, R.id.other, "field 'mOtherView'");
        view = Utils.findRequiredView(source, R.id.chat, "field 'mChatView' and method 'chatClick'");
        target.mChatView = Utils.castView(view, R.id.chat, "field 'mChatView'", ImageView.class);
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_profile, "field 'mEditProfileView' and method 'editProfile'");
        target.mEditProfileView = Utils.castView(view, R.id.edit_profile, "field 'mEditProfileView'",
                TextView.class);
        editProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editProfile();
            }
        });
        target.mRecognitionReceived = Utils.findRequiredViewAsType(source, R.id.text_view_recognition_received, "field 'mRecognitionReceived'",
                TextView.class);
        target.mRecognitionGiven = Utils.findRequiredViewAsType(source, R.id.text_view_recognition_given, "field 'mRecognitionGiven'",
                TextView.class);
        target.textViewPeriod = Utils.findRequiredViewAsType(source, R.id.text_view_period, "field 'textViewPeriod'",
                TextView.class);
        // edit_filter is looked up only for its click handler; the fragment has no field for it,
        // so only editFilterView keeps the reference.
        view = Utils.findRequiredView(source, R.id.edit_filter, "method 'editFilter'");
        editFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editFilter();
            }
        });
    }

    @Override
    public void unbind() {
        MyProfileFragment target = this.target;
        // A second unbind throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so the binding reads as unbound even if a later step throws.
        this.target = null;

        // Nulling the fragment's fields drops its references to the old view tree.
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
        target.mFakeCoverPicture = null;
        target.mOtherView = null;
        target.mChatView = null;
        target.mEditProfileView = null;
        target.mRecognitionReceived = null;
        target.mRecognitionGiven = null;
        target.textViewPeriod = null;

        // Listeners are removed from the views too, since the views could outlive this binding and
        // would otherwise still call into the fragment.
        profilePictureView.setOnClickListener(null);
        profilePictureView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        editProfileView.setOnClickListener(null);
        editProfileView = null;
        editFilterView.setOnClickListener(null);
        editFilterView = null;
    }
}
