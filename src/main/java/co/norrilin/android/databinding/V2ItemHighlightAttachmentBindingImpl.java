/*
 * Binds an ItemHighlightViewModel to an attachment highlight card: file title and MIME type, a
 * file-name text, a localized download label, the poster's avatar and name, a highlight marker and
 * a file icon. The view model's file, isHighlighted, user and fileName observables are registered
 * as local fields 0–3. A change to one of them, a new view model, or invalidateAll sets a bit in
 * mDirtyFlags (0x1, 0x2, 0x4, 0x8, 0x10, 0x20) and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose mask intersects them.
 * Setters may therefore mark changes at any time, while view writes happen together in one pass.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightAttachmentBindingImpl extends V2ItemHighlightAttachmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container id is mapped to binding slot 9, so mapBindings finds that view by id, while
     * slots 0–8 are filled from the layout's bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    private final TextFont mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView8;
    // Stale state flags for reusing
    private long mDirtyFlags = -1L;

    public V2ItemHighlightAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots (indices 0–9) match the highest index the private constructor reads; the
        // filled array is handed on so each view is cast once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private V2ItemHighlightAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the four cases in
        // onFieldChange; slots 9, 0 and 7 become the base class's container, cardView and
        // imageView.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[9]
                , (CardView) bindings[0]
                , (ImageView) bindings[7]
        );
        // Each mapped view has its tag cleared once it has been located.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass fills every view, even before any view model is
        // set; with a null view model the texts get null and the icon and marker get 8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38 and 0x20), so this one bit refreshes every view; it replaces any pending
                // bits rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or observed change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and any other id returns false; a value that is not an
        // ItemHighlightViewModel makes the cast throw ClassCastException.
        if (11 == variableId) {
            setViewModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemHighlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside the file, highlight, user and title masks but not in the 0x20 label
            // check, so a new view model re-reads all four observables without reapplying the
            // download label.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding are told about id 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; each case
        // turns a change of that observable into its own dirty bit, and returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFile((ObservableField<FileViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHighlighted((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUser((ObservableField<UserViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFile(ObservableField<FileViewModel> ViewModelFile, int fieldId) {
        // Only fieldId 0 sets the file bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHighlighted(ObservableBoolean ViewModelIsHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(ObservableField<UserViewModel> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so one pass never mixes values from two view models even if
        // setViewModel runs meanwhile.
        ItemHighlightViewModel viewModel = mViewModel;
        boolean fileIconVisible;
        String fileType;
        int highlightVisibility;
        String viewModelUserOtherShortName;
        String viewModelUserOtherAvatarUrl;
        String viewModelTitle;
        String fileTitle;
        if ((0x3fL & dirtyFlags) != 0L) {
            // Example: a replaced file gives 0x1, and 0x1 & 0x31 is nonzero, so this block runs; a
            // lone isHighlighted change (0x2) gives 0x2 & 0x31 = 0, and the file views are left
            // alone.
            long fileFlags = dirtyFlags & 0x31L;
            if (fileFlags != 0L) {
                ObservableField<FileViewModel> viewModelFile;
                if (viewModel != null) {
                    viewModelFile = viewModel.getFile();
                } else {
                    viewModelFile = null;
                }
                // Points local field 0 at whatever ObservableField the current view model returns,
                // so later changes to it come back through onFieldChange case 0; passing null
                // stops listening.
                updateRegistration(0, viewModelFile);
                FileViewModel viewModelFileOther;
                if (viewModelFile != null) {
                    viewModelFileOther = viewModelFile.get();
                } else {
                    viewModelFileOther = null;
                }
                if (viewModelFileOther != null) {
                    fileTitle = viewModelFileOther.getTitle();
                    // The icon counts as visible only when the file has no URL; a missing file
                    // leaves it false.
                    fileIconVisible = viewModelFileOther.getFileUrl() == null;
                    fileType = viewModelFileOther.getMimeType();
                } else {
                    fileType = null;
                    fileTitle = null;
                    fileIconVisible = false;
                }
                if (fileFlags != 0L) {
                    if (fileIconVisible) {
                        // 0x200 records that the file reports its icon as visible. It is the only
                        // gate on calling viewModel.isEnabled() below.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                fileType = null;
                fileTitle = null;
                fileIconVisible = false;
            }
            // 0x32 combines an isHighlighted change, a new view model and invalidateAll.
            long highlightFlags = dirtyFlags & 0x32L;
            if (highlightFlags != 0L) {
                ObservableBoolean viewModelIsHighlighted;
                if (viewModel != null) {
                    viewModelIsHighlighted = viewModel.isHighlighted();
                } else {
                    viewModelIsHighlighted = null;
                }
                updateRegistration(1, viewModelIsHighlighted);
                boolean viewModelIsHighlightedGet;
                if (viewModelIsHighlighted != null) {
                    viewModelIsHighlightedGet = viewModelIsHighlighted.get();
                } else {
                    viewModelIsHighlightedGet = false;
                }
                if (highlightFlags != 0L) {
                    dirtyFlags |= viewModelIsHighlightedGet ? 128L : 64L;
                }
                // 8 is View.GONE, 0 is View.VISIBLE
                if (!viewModelIsHighlightedGet) {
                    highlightVisibility = 8;
                } else {
                    highlightVisibility = 0;
                }
            } else {
                // This default is never written, because imageView is only updated under the same
                // 0x32 mask.
                highlightVisibility = 0;
            }
            // 0x34 combines a user change, a new view model and invalidateAll; the name and avatar
            // URL come from one UserViewModel snapshot and are both null when it is absent.
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<UserViewModel> viewModelUser;
                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                } else {
                    viewModelUser = null;
                }
                updateRegistration(2, viewModelUser);
                UserViewModel viewModelUserOther;
                if (viewModelUser != null) {
                    viewModelUserOther = viewModelUser.get();
                } else {
                    viewModelUserOther = null;
                }
                if (viewModelUserOther != null) {
                    viewModelUserOtherShortName = viewModelUserOther.getName();
                    viewModelUserOtherAvatarUrl = viewModelUserOther.getAvatarUrl();
                } else {
                    viewModelUserOtherAvatarUrl = null;
                    viewModelUserOtherShortName = null;
                }
            } else {
                viewModelUserOtherAvatarUrl = null;
                viewModelUserOtherShortName = null;
            }
            // The title text comes from getFileName() on the view model, not from the file's own
            // title.
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> viewModelTitleField;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.getFileName();
                } else {
                    viewModelTitleField = null;
                }
                updateRegistration(3, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
        } else {
            // No bit in 0x3f is set, so every value keeps its default and none of them is written
            // below.
            highlightVisibility = 0;
            viewModelUserOtherAvatarUrl = null;
            viewModelUserOtherShortName = null;
            viewModelTitle = null;
            fileType = null;
            fileTitle = null;
            fileIconVisible = false;
        }
        boolean viewModelIsImage;
        if ((0x200L & dirtyFlags) != 0L && viewModel != null) {
            viewModelIsImage = viewModel.isEnabled();
        } else {
            viewModelIsImage = false;
        }
        // This recomputes the file mask, since the icon depends on the file and on
        // viewModel.isEnabled().
        long fileFlags = dirtyFlags & 0x31L;
        int iconVisibility;
        if (fileFlags != 0L) {
            // Unless the file URL was null, any isEnabled() result is ignored.
            if (!fileIconVisible) {
                viewModelIsImage = false;
            }
            if (fileFlags != 0L) {
                dirtyFlags |= viewModelIsImage ? 2048L : 1024L;
            }
            // Example: fileUrl null and isEnabled() true give 0 (visible); a non-null fileUrl, a
            // null view model or file, or isEnabled() false give 8.
            iconVisibility = viewModelIsImage ? 0 : 8;
        } else {
            iconVisibility = 0;
        }

        // Writes are grouped by the same masks used to compute the values, so each view is set
        // only when one of its inputs changed.
        if ((0x32L & dirtyFlags) != 0L) {
            this.imageView.setVisibility(highlightVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // When the view model or its file is null, fileTitle and fileType are null here and
            // the icon gets 8.
            TextViewBindingAdapter.setText(this.mboundView1, fileTitle);
            TextViewBindingAdapter.setText(this.mboundView2, fileType);
            this.mboundView8.setVisibility(iconVisibility);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }
        // Only invalidateAll sets 0x20, so the localized label is applied on the first pass and
        // after each later invalidateAll, but never for view-model or field changes.
        if ((0x20L & dirtyFlags) != 0L) {
            TextViewBinding.bindLocalizedText(this.mboundView4, "Download");
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Avatar and name update together from the same user snapshot, with the last argument
            // passed as null.
            ImageViewBinding.loadAvatarWithInitials(this.mboundView5, viewModelUserOtherAvatarUrl, viewModelUserOtherShortName, null);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserOtherShortName);
        }
    }
}
