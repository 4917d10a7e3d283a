package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.ui.widget.SharePostingButton;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.viewmodel.PostingViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * several views passed to the constructor (icon, divider, media layout, label text, bottom
 * divider, caption) are not kept in fields, so they are not reachable through this type
 */
public abstract class ActivityPostBinding extends ViewDataBinding {

    /**
     * set by the concrete binding; no getter is declared here
     */
    protected PostingViewModel viewModel;
    public final SharePostingButton mFirstShareButton;
    public final SharePostingButton mSecondShareButton;
    public final SharePostingButton mThirdShareButton;
    public final SharePostingButton mFourthShareButton;
    public final SharePostingButton mFifthShareButton;
    public final LinearLayout mShareLayout;
    public final LinearLayout mShareOptionsLayout;
    public final ImageButton mBackButton;
    public final ImageView mBackgroundImage;
    /**
     * the binding of an included layout rather than a view; its own views are reached through it
     */
    public final LayoutChooseLabelBinding mLabelLayout;
    public final LinearLayout mLinearLabelOnBoarding;
    public final FrameLayout mMediaContainer;
    public final ListView mMediaList;
    public final MentionEditText mPostText;
    public final RelativeLayout mRootLayout;
    public final LinearLayout mFooterLayout;
    public final ProgressBar mFirstProgress;
    public final ProgressBar mSecondProgress;
    public final ImageButton mFirstActionButton;
    public final ImageButton mSecondActionButton;
    public final ImageButton mThirdActionButton;
    public final HappyTextView mFirstTitleText;
    public final LinearLayout mContentLayout;
    public final HappyTextView mSecondTitleText;
    public final RoundedImageView mAvatarImage;
    public final HappyDemiTextView mNameText;
    public final VideoView mVideoView;
    public final RelativeLayout mVideoViewLayout;

    protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SharePostingButton mFirstShareButton
            , SharePostingButton mSecondShareButton
            , SharePostingButton mThirdShareButton
            , SharePostingButton mFourthShareButton
            , SharePostingButton mFifthShareButton
            , LinearLayout mShareLayout
            , LinearLayout mShareOptionsLayout
            , ImageButton mBackButton
            , ImageView mIconImage
            , ImageView mBackgroundImage
            , LayoutChooseLabelBinding mLabelLayout
            , LinearLayout mLinearLabelOnBoarding
            , FrameLayout mMediaContainer
            , View mDivider
            , LinearLayout mMediaLayout
            , ListView mMediaList
            , MentionEditText mPostText
            , RelativeLayout mRootLayout
            , LinearLayout mFooterLayout
            , ProgressBar mFirstProgress
            , ProgressBar mSecondProgress
            , ImageButton mFirstActionButton
            , ImageButton mSecondActionButton
            , ImageButton mThirdActionButton
            , HappyTextView mFirstTitleText
            , LinearLayout mContentLayout
            , HappyTextView mLabelText
            , View mBottomDivider
            , HappyTextView mCaptionText
            , HappyTextView mSecondTitleText
            , RoundedImageView mAvatarImage
            , HappyDemiTextView mNameText
            , VideoView mVideoView
            , RelativeLayout mVideoViewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstShareButton = mFirstShareButton;
        this.mSecondShareButton = mSecondShareButton;
        this.mThirdShareButton = mThirdShareButton;
        this.mFourthShareButton = mFourthShareButton;
        this.mFifthShareButton = mFifthShareButton;
        this.mShareLayout = mShareLayout;
        this.mShareOptionsLayout = mShareOptionsLayout;
        this.mBackButton = mBackButton;
        this.mBackgroundImage = mBackgroundImage;
        this.mLabelLayout = mLabelLayout;
        // registers the included binding as a child of this one, so its pending bindings run when
        // this binding executes
        setContainedBinding(this.mLabelLayout);
        this.mLinearLabelOnBoarding = mLinearLabelOnBoarding;
        this.mMediaContainer = mMediaContainer;
        this.mMediaList = mMediaList;
        this.mPostText = mPostText;
        this.mRootLayout = mRootLayout;
        this.mFooterLayout = mFooterLayout;
        this.mFirstProgress = mFirstProgress;
        this.mSecondProgress = mSecondProgress;
        this.mFirstActionButton = mFirstActionButton;
        this.mSecondActionButton = mSecondActionButton;
        this.mThirdActionButton = mThirdActionButton;
        this.mFirstTitleText = mFirstTitleText;
        this.mContentLayout = mContentLayout;
        this.mSecondTitleText = mSecondTitleText;
        this.mAvatarImage = mAvatarImage;
        this.mNameText = mNameText;
        this.mVideoView = mVideoView;
        this.mVideoViewLayout = mVideoViewLayout;
    }
    /**
     * callers holding only this base type can set the model; the concrete binding supplies the
     * body
     */
    public abstract void setViewModel(PostingViewModel viewModel);

}
