/*
 * Fills an in-app notification dialog from one view model. A thumbnail URL is loaded into the main
 * image, a caption is shown in the text view, and an is-video flag shows or hides a second image.
 * Each of the three observables has a slot and a dirty bit; replacing the view model sets 0x8 and
 * a full invalidation sets 0x10. Setters and change callbacks only OR bits in and request a
 * rebind. executeBindings reads only the groups whose bits are set, then pushes them to the views.
 * The button is located by id and gets no bindings here.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class DialogInAppNotificationBindingImpl extends DialogInAppNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the button's id to slot 4 so mapBindings places it there. The constructor passes it to
     * the base class but never clears its tag or binds it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_view_post_in_app_notification, 4);
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * Its visibility follows the is-video flag.
     */
    private final ImageView imageView2;
    private long mDirtyFlags = -1L;

    public DialogInAppNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots, matching the constructor's casts: 0 is the FrameLayout root, 1
        // imageView, 2 imageView2, 3 textFont, 4 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInAppNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is isVideo, 1 thumbnailUrl, 2 caption.
        super(bindingComponent, root, 3, (Button) bindings[4], (ImageView) bindings[1], (TextFont) bindings[3]);
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView2 = (ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.textFont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which is part of every mask in executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setInAppNotificationViewModel((InAppNotificationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInAppNotificationViewModel(InAppNotificationDialogViewModel InAppNotificationViewModel) {
        this.mInAppNotificationViewModel = InAppNotificationViewModel;
        synchronized (this) {
            // 0x8 is also part of every mask, so a new view model re-reads all three values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInAppNotificationViewModelIsVideo((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInAppNotificationViewModelThumbnailUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInAppNotificationViewModelCaption((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInAppNotificationViewModelIsVideo(ObservableBoolean InAppNotificationViewModelIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppNotificationViewModelThumbnailUrl(ObservableField<String> InAppNotificationViewModelThumbnailUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppNotificationViewModelCaption(ObservableField<String> InAppNotificationViewModelCaption, int fieldId) {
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
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // inAppNotificationViewModel.getIsVideo()
        ObservableBoolean inAppNotificationViewModelIsVideo = null;
        // inAppNotificationViewModel
        InAppNotificationDialogViewModel inAppNotificationViewModel = this.mInAppNotificationViewModel;
        // inAppNotificationViewModel.getThumbnailUrl()
        ObservableField<String> inAppNotificationViewModelThumbnailUrl = null;
        // inAppNotificationViewModel.getThumbnailUrl().get()
        String inAppNotificationViewModelThumbnailUrlGet = null;
        // inAppNotificationViewModel.getIsVideo().get()
        boolean inAppNotificationViewModelIsVideoGet = false;
        // inAppNotificationViewModel.getCaption()
        ObservableField<String> inAppNotificationViewModelCaption = null;
        // inAppNotificationViewModel.getCaption().get()
        String inAppNotificationViewModelCaptionGet = null;
        // visibility of the second image view: visible only for videos
        int inAppNotificationViewModelIsVideoImageView2ViewVISIBLEViewVISIBLEViewGONE = View.VISIBLE;

        // 0x1f covers all five input bits; nothing is read if none is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (inAppNotificationViewModel != null) {
                    // isVideo() returns the ObservableBoolean itself, which is registered in slot
                    // 0 before its value is read.
                    inAppNotificationViewModelIsVideo = inAppNotificationViewModel.isVideo();
                }
                updateRegistration(0, inAppNotificationViewModelIsVideo);

                if (inAppNotificationViewModelIsVideo != null) {
                    // read inAppNotificationViewModel.getIsVideo().get()
                    inAppNotificationViewModelIsVideoGet = inAppNotificationViewModelIsVideo.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(inAppNotificationViewModelIsVideoGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The read defaults to false, so a missing view model or flag also hides the
                // second image. Example: flag null gives false, and imageView2 becomes GONE. A
                // true flag keeps the initial View.VISIBLE.
                if (!inAppNotificationViewModelIsVideoGet) {
                    inAppNotificationViewModelIsVideoImageView2ViewVISIBLEViewVISIBLEViewGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (inAppNotificationViewModel != null) {
                    inAppNotificationViewModelThumbnailUrl = inAppNotificationViewModel.getThumbnailUrl();
                }
                // Moves slot 1's observer to the current URL field; null just drops the old one.
                updateRegistration(1, inAppNotificationViewModelThumbnailUrl);

                if (inAppNotificationViewModelThumbnailUrl != null) {
                    // read inAppNotificationViewModel.getThumbnailUrl().get()
                    inAppNotificationViewModelThumbnailUrlGet = inAppNotificationViewModelThumbnailUrl.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (inAppNotificationViewModel != null) {
                    inAppNotificationViewModelCaption = inAppNotificationViewModel.getCaption();
                }
                updateRegistration(2, inAppNotificationViewModelCaption);

                if (inAppNotificationViewModelCaption != null) {
                    // read inAppNotificationViewModel.getCaption().get()
                    inAppNotificationViewModelCaptionGet = inAppNotificationViewModelCaption.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the fourth argument, the thumbnail URL, is supplied and the other parameters
            // are null. The URL itself is null when the view model or field is missing.
            ImageViewBinding.loadImageWithFallback(this.imageView, null, null, inAppNotificationViewModelThumbnailUrlGet, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility is written only when the 0x19 group is dirty: flag, view model or full
            // invalidation.
            this.imageView2.setVisibility(inAppNotificationViewModelIsVideoImageView2ViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The caption is null when the view model or its caption field is missing.
            TextViewBindingAdapter.setText(this.textFont, inAppNotificationViewModelCaptionGet);
        }
    }

    /* flag mapping
        0x1L: inAppNotificationViewModel.isVideo
        0x2L: inAppNotificationViewModel.thumbnailUrl
        0x4L: inAppNotificationViewModel.caption
        0x8L: inAppNotificationViewModel
        0x10L: invalidate all
        0x20L: inAppNotificationViewModel.isVideo.get() is false
        0x40L: inAppNotificationViewModel.isVideo.get() is true
    flag mapping end*/
}
