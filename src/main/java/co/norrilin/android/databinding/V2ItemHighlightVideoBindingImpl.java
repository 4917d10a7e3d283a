/*
 * Binds one highlighted-video card to an ItemHighlightViewModel and keeps its title, thumbnail,
 * indicator, selection image and avatar in step with three observables the model exposes. setModel
 * and the onChange handlers only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, reads only the model values whose bits are set and writes only the views
 * that depend on them. Bits 0x1, 0x2 and 0x4 stand for the selected flag, the user and the video,
 * 0x8 for a new model and 0x10 for invalidateAll, so each mask below is one observable's bit plus
 * 0x8 and 0x10.
 */
package co.norrilin.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.TopCropImageView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightVideoBindingImpl extends V2ItemHighlightVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the container's id to slot 7 of the bindings array, because that view is found by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
    }

    /**
     * Slot 1 image that receives the video's thumbnail URL in executeBindings.
     */
    private final TopCropImageView mboundView1;

    private final ImageView mboundView3;

    /**
     * Slot 6 indicator image, shown only when showIndicator is true.
     */
    private final ImageView mboundView6;

    private final HappyTextView mboundView4;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public V2ItemHighlightVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 8 views into a bindings array indexed 0 to 7, with slot 0 the
        // CardView root, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private V2ItemHighlightVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked observables, matching localFieldId 0 to 2 in
        // onFieldChange; slots 2, 7, 0 and 5 fill the base class's title, container, card and
        // thumbnail fields.
        super(bindingComponent, root, 3, (TextFont) bindings[2], (FrameLayout) bindings[7]
            , (CardView) bindings[0], (ImageView) bindings[5]);
        this.mTitleText.setTag(null);
        this.mCardView.setTag(null);
        this.mThumbnail.setTag(null);
        this.mboundView1 = (TopCropImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView4 = (HappyTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass recomputes and
                // rebinds all views; any bits already pending are replaced, since that full pass
                // covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setModel reports through
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
        if (11 == variableId) {
            setModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ItemHighlightViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every mask, so a new model, even null, refreshes all views and
            // re-registers all three observables; with null, every getter step is skipped, the
            // title hides as empty and the indicator and selection image go GONE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 selected flag, 1 user, 2 video;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeModelUser((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel>) object, fieldId);
        case 2 :
            return onChangeModelVideo((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.VideoViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean or ObservableField reports
        // on set, marks the bit; other ids return false and cause no rebind. The two handlers
        // below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> ModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideo(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.VideoViewModel> ModelVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set by a change that arrives mid-pass
            // stay in mDirtyFlags and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHighlightViewModel model = mModel;
        int modelSelectedViewVISIBLEViewGONE = 0;
        String modelUserName = null;
        String modelUserPhotoUrl = null;
        String modelVideoThumbnail = null;
        String modelVideoTitle = null;
        boolean modelVideoIsHighlighted = false;
        int modelVideoTitleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is the selected bit 0x1 plus 0x8 and 0x10; if only the selected flag
                // changed, dirtyFlags is 0x1 and just this branch and the mThumbnail visibility
                // write run.
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableBoolean modelSelected = null;
                        if ((model) != null) {
                            modelSelected = model.isHighlighted();
                        }
                        // Subscribes slot 0 to the model's current ObservableBoolean so its later
                        // changes reach onFieldChange; passing null, as with a null model, drops
                        // the old subscription.
                        updateRegistration(0, modelSelected);

                        boolean selected = false;
                        if ((modelSelected) != null) {
                            selected = modelSelected.get();
                        }
                        // The higher bits set here and below only record which branch this pass
                        // took; of them, only 0x40 is tested later.
                        if((dirtyFlags & 0x19L) != 0) {
                                if(selected) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }
                        modelSelectedViewVISIBLEViewGONE = (selected) ? View.VISIBLE : View.GONE;
                }
                // 0x1a is the user bit 0x2 plus 0x8 and 0x10; a null model, observable or user
                // leaves name and photo URL null for the avatar and name views.
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<UserViewModel> modelUser = null;
                        if ((model) != null) {
                            modelUser = model.getUser();
                        }
                        updateRegistration(1, modelUser);

                        UserViewModel user = null;
                        if ((modelUser) != null) {
                            user = modelUser.get();
                        }
                        if ((user) != null) {
                            modelUserName = user.getName();
                            modelUserPhotoUrl = user.getAvatarUrl();
                        }
                }
                // 0x1c is the video bit 0x4 plus 0x8 and 0x10; this branch feeds the title, the
                // thumbnail image and the indicator.
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<VideoViewModel> modelVideo = null;
                        if ((model) != null) {
                            modelVideo = model.getVideo();
                        }
                        updateRegistration(2, modelVideo);

                        VideoViewModel video = null;
                        if ((modelVideo) != null) {
                            video = modelVideo.get();
                        }
                        if ((video) != null) {
                            modelVideoThumbnail = video.getThumbnailUrl();
                            modelVideoTitle = video.getTitle();
                            modelVideoIsHighlighted = video.isHighlighted();
                        }
                        if ((dirtyFlags & 0x1cL) != 0) {
                                if(modelVideoIsHighlighted) {
                                        // 0x40 marks a highlighted video and is what later permits
                                        // reading model.isEnabled().
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                        }

                        // TextUtils.isEmpty treats null and "" alike, so a missing video or an
                        // empty title hides the title view.
                        boolean modelVideoTitleIsEmpty = TextUtils.isEmpty(modelVideoTitle);
                        if((dirtyFlags & 0x1cL) != 0) {
                                if(modelVideoTitleIsEmpty) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                        modelVideoTitleViewGONEViewVISIBLE = (modelVideoTitleIsEmpty) ? View.GONE : View.VISIBLE;
                }
        }
        boolean modelIndicatorVisible = false;
        // isEnabled is read only for a highlighted video, otherwise modelIndicatorVisible stays
        // false; nothing registers for its changes, so they show only when a 0x1c bit next forces
        // this block.
        if ((dirtyFlags & 0x40L) != 0) {
                if ((model) != null) {
                    modelIndicatorVisible = model.isEnabled();
                }
        }
        int indicatorViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
                // the indicator only shows on highlighted videos
                boolean showIndicator = (modelVideoIsHighlighted) ? modelIndicatorVisible : false;
                if((dirtyFlags & 0x1cL) != 0) {
                        if(showIndicator) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                // Example: a highlighted video with isEnabled true gives VISIBLE; isEnabled false,
                // or a video that isn't highlighted, gives GONE.
                indicatorViewVISIBLEViewGONE = (showIndicator) ? View.VISIBLE : View.GONE;
        }

        // Writes use the same masks as the reads, so a view is touched only when one of its
        // inputs, the model or invalidateAll changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, modelVideoTitle);
            this.mTitleText.setVisibility(modelVideoTitleViewGONEViewVISIBLE);
            // The thumbnail loader gets only the URL; every other argument is null.
            ImageViewBinding.loadImageWithFallback(this.mboundView1, null, null, modelVideoThumbnail, null
                , null, null, null, null);
            this.mboundView6.setVisibility(indicatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mThumbnail.setVisibility(modelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The avatar gets both the photo URL and the user name; the same name fills the text
            // view below.
            ImageViewBinding.loadAvatarWithInitials(this.mboundView3, modelUserPhotoUrl
                , modelUserName, null);
            TextViewBindingAdapter.setText(this.mboundView4, modelUserName);
        }

    }
}
