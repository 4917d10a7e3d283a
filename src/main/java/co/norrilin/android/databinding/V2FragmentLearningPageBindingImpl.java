/*
 * Binds a learning page layout to a LearningPageViewModel: an avatar image, two text views, a
 * header image, a score text and a SwipeRefreshLayout, with a tab layout and a view pager exposed
 * by id. setViewModel, or a change in one of seven observable fields, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, reads only the
 * view-model values whose groups are dirty, re-registers listeners on the observables it reads and
 * pushes the results to the views. The isMission2 flag decides whether the header image is shown
 * and which of two string fields fills the middle text view.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.learning.LearningPageViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2FragmentLearningPageBindingImpl extends V2FragmentLearningPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 of the bindings array are found by view id rather than by tag; the
        // constructor reads them from exactly these indices and hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.vpLearning, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SwipeRefreshLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextFont mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextFont mboundView5;
    @NonNull
    private final TextFont mboundView6;

    public V2FragmentLearningPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an array of nine entries: slots 0 to 6 for
        // the tagged views cast below, and 7 and 8 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2FragmentLearningPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the observable slots 0 to 6 used with updateRegistration and
        // routed by onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each tag is cleared once the view has been found; the same is done for every bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextFont) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules a full pass, so each view gets its first values even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending field bits. 0x100 alone is enough
                // because it is part of every group mask tested in executeBindings (0x18a, 0x190,
                // 0x180, 0x185, 0x1a0, 0x1c0), so the next pass recomputes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including field bits raised by onFieldChange between passes, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 11 belongs to this layout. Any other id returns false so the caller
            // knows it was not taken, while a value of the wrong type for id 11 fails the cast.
            if (11 == variableId) {
                setViewModel((LearningPageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable LearningPageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is, like 0x100, inside every group mask. A new or null view model therefore
            // causes each value to be re-read and each observable to be re-registered against the
            // new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        // notifyPropertyChanged tells observers of this binding that the view model changed;
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings, so the
        // cases must match those updateRegistration calls. An unknown slot returns false and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFieldChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFieldChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFieldChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFieldChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFieldChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onFieldChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set. Returning
        // true makes the base class schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 holds getDescription(); its bit lies in 0x185, so the header
                    // visibility and the text choice are recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 holds getImageUrl(); bit 0x2 lies only in 0x18a, so just the avatar
                    // is reloaded.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 holds getSubtitle(); bit 0x4 lies in 0x185, like the description bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 holds getTitle(); bit 0x8 lies in 0x18a and 0x188, so both the avatar
                    // and its text view are refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 4 holds getCaption(); bit 0x10 lies in 0x190, which reloads the header
                    // image.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 5 holds getLoading(); bit 0x20 lies in 0x1a0, which only updates the
                    // refreshing state.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 6 holds getScore(); bit 0x40 lies in 0x1c0, which only updates the
                    // score text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A field change that lands while views
            // are being updated then sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same instance even if
        // setViewModel runs meanwhile.
        LearningPageViewModel viewModel = mViewModel;
        String viewModelSubtitleGet;
        String viewModelCaptionGet;
        SwipeRefreshLayout.OnRefreshListener viewModelRefresh;
        int[] viewModelColors;
        boolean viewModelHeaderVisible;
        boolean viewModelRefreshingGet;
        String viewModelCountToString;
        String viewModelHeaderGet;
        int viewModelHeaderVisibility;

        // 0x1ff covers bits 0 to 8, every source bit. When none is set, all values keep their
        // defaults, and since 0x200 and 0x400 are never added, nothing is bound.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x18a groups bits 1, 3, 7 and 8: the image URL and title values feed the avatar, and
            // the title also feeds its text view.
            if ((dirtyFlags & 0x18aL) != 0) {
                    ObservableField<String> viewModelSubtitle;
                    ObservableField<String> viewModelCaption;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getImageUrl();
                        // read viewModel.caption
                        viewModelCaption = viewModel.getTitle();
                    } else {
                        viewModelSubtitle = null;
                        viewModelCaption = null;
                    }
                    // Re-registering slots 1 and 3 makes later set() calls on the current fields
                    // reach onFieldChange; a null observable leaves that slot without a listener.
                    updateRegistration(1, viewModelSubtitle);
                    updateRegistration(3, viewModelCaption);

                    viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
                    if (viewModelCaption != null) {
                        viewModelCaptionGet = viewModelCaption.get();
                    } else {
                        viewModelCaptionGet = null;
                    }
            } else {
                    viewModelSubtitleGet = null;
                    viewModelCaptionGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> viewModelHeader;
                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getCaption();
                    } else {
                        viewModelHeader = null;
                    }
                    updateRegistration(4, viewModelHeader);

                    if (viewModelHeader != null) {
                        viewModelHeaderGet = viewModelHeader.get();
                    } else {
                        viewModelHeaderGet = null;
                    }
            } else {
                    viewModelHeaderGet = null;
            }
            // The refresh listener and colors are plain values, not observables. They are read
            // only on a view-model change or full pass (0x180) and are never registered.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    viewModelRefresh = viewModel.getRefreshListener();
                    viewModelColors = viewModel.getColors();
            } else {
                    viewModelRefresh = null;
                    viewModelColors = null;
            }
            long headerVisibleDirtyFlags = dirtyFlags & 0x185L;
            if (headerVisibleDirtyFlags != 0) {
                    if (viewModel != null) {
                        // isMission2 is re-read whenever the description, subtitle, view model or
                        // full-pass bit is set, because it decides which of those two fields is
                        // shown.
                        viewModelHeaderVisible = viewModel.isMission2();
                    } else {
                        viewModelHeaderVisible = false;
                    }
                    if (headerVisibleDirtyFlags != 0) {
                        if (viewModelHeaderVisible) {
                            // These added bits steer the rest of the pass: 0x400 makes the
                            // description be read below, and 0x200 makes the subtitle be read.
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x180L) != 0) {
                        dirtyFlags |= viewModelHeaderVisible ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x180L) != 0 && !viewModelHeaderVisible) {
                        // Visibility only changes on a view-model or full pass, and 0 is
                        // View.VISIBLE. Example: a new view model with isMission2 false yields
                        // GONE for the header image, while a later description change leaves it
                        // untouched because 0x180 is clear.
                        viewModelHeaderVisibility = View.GONE;
                    } else {
                        viewModelHeaderVisibility = 0;
                    }
            } else {
                    viewModelHeaderVisibility = 0;
                    viewModelHeaderVisible = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableBoolean viewModelRefreshing;
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getLoading();
                    } else {
                        viewModelRefreshing = null;
                    }
                    // A null loading field or a null view model binds refreshing as false.
                    updateRegistration(5, viewModelRefreshing);

                    if (viewModelRefreshing != null) {
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    } else {
                        viewModelRefreshingGet = false;
                    }
            } else {
                    viewModelRefreshingGet = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<Integer> viewModelCount;
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getScore();
                    } else {
                        viewModelCount = null;
                    }
                    updateRegistration(6, viewModelCount);

                    Integer viewModelCountGet;
                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.get();
                    } else {
                        viewModelCountGet = null;
                    }
                    if (viewModelCountGet != null) {
                        // A score of 7 becomes the text "7"; a null field or null value passes
                        // null text to the view.
                        viewModelCountToString = viewModelCountGet.toString();
                    } else {
                        viewModelCountToString = null;
                    }
            } else {
                    viewModelCountToString = null;
            }
        } else {
            viewModelSubtitleGet = null;
            viewModelCaptionGet = null;
            viewModelHeaderVisibility = 0;
            viewModelRefreshingGet = false;
            viewModelCountToString = null;
            viewModelRefresh = null;
            viewModelColors = null;
            viewModelHeaderVisible = false;
            viewModelHeaderGet = null;
        }
        String viewModelTitleGet;
        // Read only when the header is visible, so the description field is registered in slot 0
        // only on those passes.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableField<String> viewModelTitle;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getDescription();
            } else {
                viewModelTitle = null;
            }
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            } else {
                viewModelTitleGet = null;
            }
        } else {
            viewModelTitleGet = null;
        }
        String viewModelLabelGet;
        // Read only when the header is hidden, so the subtitle field goes into slot 2 only on
        // those passes.
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<String> viewModelLabel;
            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.getSubtitle();
            } else {
                viewModelLabel = null;
            }
            updateRegistration(2, viewModelLabel);
            if (viewModelLabel != null) {
                viewModelLabelGet = viewModelLabel.get();
            } else {
                viewModelLabelGet = null;
            }
        } else {
            viewModelLabelGet = null;
        }
        // the title is shown while the header is visible, the label otherwise
        long textDirtyFlags = 0x185L & dirtyFlags;
        if (textDirtyFlags != 0) {
            if (!viewModelHeaderVisible) {
                // Example: isMission2 false sets 0x200, so the description stays null and the
                // subtitle value replaces it before being shown. With isMission2 true, the
                // description value is kept.
                viewModelTitleGet = viewModelLabelGet;
            }
        } else {
            // Outside the 0x185 group the text view is not updated below, so this null is never
            // shown.
            viewModelTitleGet = null;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Colors, listener and header visibility change together, only on a view-model or full
            // pass.
            SwipeRefreshBinding.bindColors(this.mboundView1, viewModelColors);
            SwipeRefreshBinding.bindOnRefreshListener(this.mboundView1, viewModelRefresh);
            this.mboundView4.setVisibility(viewModelHeaderVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView1.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            // The avatar is loaded from the getImageUrl() value, with the getTitle() value as the
            // second argument; the last argument is always null here.
            ImageViewBinding.loadAvatarWithInitials(this.mboundView2, viewModelSubtitleGet, viewModelCaptionGet, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Only the header URL from getCaption() is passed; every other argument of
            // loadImageWithFallback is null.
            ImageViewBinding.loadImageWithFallback(this.mboundView4, null, null, viewModelHeaderGet, null, null, null, null, null);
        }
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.label
        flag 3 (0x8L): viewModel.caption
        flag 4 (0x10L): viewModel.header
        flag 5 (0x20L): viewModel.refreshing
        flag 6 (0x40L): viewModel.count
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): header hidden
        flag 10 (0x400L): header visible
        flag 11 (0x800L): header hidden
        flag 12 (0x1000L): header visible
      flag mapping end*/
}
