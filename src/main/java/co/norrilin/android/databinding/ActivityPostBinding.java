/*
 * Abstract binding for a post-composing screen that exposes its views as public final fields and
 * holds a PostingViewModel. The subclass passes the mapped views into the constructor, which
 * stores them and links the included label layout's binding to this one. getViewModel returns
 * mViewModel, which only a subclass assigns.
 */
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

public abstract class ActivityPostBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a view model; this class never writes it.
     */
    protected PostingViewModel mViewModel;

    public PostingViewModel getViewModel() {
        return mViewModel;
    }
    public final SharePostingButton shareButtonFirst;
    public final SharePostingButton shareButtonSecond;
    public final SharePostingButton shareButtonThird;
    public final SharePostingButton shareButtonFourth;
    public final SharePostingButton shareButtonFifth;
    public final LinearLayout mFirstLayout;
    public final LinearLayout mSecondLayout;
    public final ImageButton mBackButton;
    public final ImageView linkImage;
    /**
     * A nested binding for the included label chooser, not a view; it carries its own views and
     * bindings.
     */
    public final LayoutChooseLabelBinding includeChooseLabel;
    public final LinearLayout imagePreviewLayout;
    public final FrameLayout mMediaContainer;
    public final ListView mMediaList;
    public final MentionEditText mPostText;
    public final RelativeLayout mentionsLayout;
    public final LinearLayout linkPreviewLayout;
    public final ProgressBar linkProgress;
    public final ProgressBar mSecondProgress;
    public final ImageButton closeLinkButton;
    public final ImageButton removeImageButton;
    public final ImageButton removeVideoButton;
    public final HappyTextView linkTitleText;
    public final LinearLayout mContentLayout;
    public final HappyTextView linkDescriptionText;
    public final RoundedImageView mAvatarImage;
    public final HappyDemiTextView employeeCountView;
    public final VideoView mVideoView;
    public final RelativeLayout videoPreviewLayout;

    /**
     * Arguments are matched by position only, and many share a type, so a subclass passing views
     * in a different order would still compile but fill the wrong fields.
     */
    protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SharePostingButton shareButtonFirst
            , SharePostingButton shareButtonSecond
            , SharePostingButton shareButtonThird
            , SharePostingButton shareButtonFourth
            , SharePostingButton shareButtonFifth
            , LinearLayout mFirstLayout
            , LinearLayout mSecondLayout
            , ImageButton mBackButton
            , ImageView mIconImage
            , ImageView linkImage
            , LayoutChooseLabelBinding includeChooseLabel
            , LinearLayout imagePreviewLayout
            , FrameLayout mMediaContainer
            , View mDivider
            , LinearLayout mMediaLayout
            , ListView mMediaList
            , MentionEditText mPostText
            , RelativeLayout mentionsLayout
            , LinearLayout linkPreviewLayout
            , ProgressBar linkProgress
            , ProgressBar mSecondProgress
            , ImageButton closeLinkButton
            , ImageButton removeImageButton
            , ImageButton removeVideoButton
            , HappyTextView linkTitleText
            , LinearLayout mContentLayout
            , HappyTextView mLabelText
            , View mBottomDivider
            , HappyTextView mCaptionText
            , HappyTextView linkDescriptionText
            , RoundedImageView mAvatarImage
            , HappyDemiTextView employeeCountView
            , VideoView mVideoView
            , RelativeLayout videoPreviewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButtonFirst = shareButtonFirst;
        this.shareButtonSecond = shareButtonSecond;
        this.shareButtonThird = shareButtonThird;
        this.shareButtonFourth = shareButtonFourth;
        this.shareButtonFifth = shareButtonFifth;
        this.mFirstLayout = mFirstLayout;
        this.mSecondLayout = mSecondLayout;
        this.mBackButton = mBackButton;
        this.linkImage = linkImage;
        this.includeChooseLabel = includeChooseLabel;
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding; it follows the assignment so the field is already set.
        setContainedBinding(this.includeChooseLabel);
        this.imagePreviewLayout = imagePreviewLayout;
        this.mMediaContainer = mMediaContainer;
        this.mMediaList = mMediaList;
        this.mPostText = mPostText;
        this.mentionsLayout = mentionsLayout;
        this.linkPreviewLayout = linkPreviewLayout;
        this.linkProgress = linkProgress;
        this.mSecondProgress = mSecondProgress;
        this.closeLinkButton = closeLinkButton;
        this.removeImageButton = removeImageButton;
        this.removeVideoButton = removeVideoButton;
        this.linkTitleText = linkTitleText;
        this.mContentLayout = mContentLayout;
        this.linkDescriptionText = linkDescriptionText;
        this.mAvatarImage = mAvatarImage;
        this.employeeCountView = employeeCountView;
        this.mVideoView = mVideoView;
        this.videoPreviewLayout = videoPreviewLayout;
    }
    /**
     * Implemented by the layout-specific subclass; getViewModel returns only what that
     * implementation stores in mViewModel.
     */
    public abstract void setViewModel(PostingViewModel viewModel);

}
