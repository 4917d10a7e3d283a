/*
 * Concrete binding that shows one onboarding page. It observes the Integer field returned by the
 * view model's getNotificationType() and picks a title string, a description string and an
 * illustration drawable from the index it holds. A new view model, a change of that field or
 * invalidateAll sets a dirty bit. executeBindings then turns the index into a chain of local
 * branch bits, one per comparison with 0, 1, 2 and 3, and writes all three resources in one pass.
 * Indices 1, 2 and 3 pick the _2, _3 and _4 resources; any other value, null included, picks the
 * _1 set.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.util.binding.ImageViewBinding;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2FragmentContentOnBoardBindingImpl extends V2FragmentContentOnBoardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public V2FragmentContentOnBoardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2FragmentContentOnBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which is the page index. The casts follow the tag slots:
        // rootLayout is in slot 0, and imageView, titleView and descriptionView are in 1, 2 and 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[3]
            , (co.norrilin.android.ui.widget.font.HappyBoldTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for a changed page index, 0x2 for a replaced view model and
                // 0x4 for a full invalidation. Every larger bit used in executeBindings exists
                // only in that method's local copy.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Picks the title, description and illustration of the current onboarding page.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentOnBoardViewModel viewModel = this.mViewModel;
        // Any of the three real dirty bits (mask 0x7) means all three resources must be
        // recomputed, since they all depend on the same index.
        long pageFlags = dirtyFlags & 0x7L;
        boolean viewModelPageIndex3 = true;
        ObservableField<Integer> viewModelPageIndex;
        Integer viewModelPageIndexGet;
        boolean viewModelPageIndex0;
        int pageIndex;
        if (pageFlags != 0) {
            if (viewModel != null) {
                viewModelPageIndex = viewModel.getNotificationType();
            } else {
                viewModelPageIndex = null;
            }
            updateRegistration(0, viewModelPageIndex);
            if (viewModelPageIndex != null) {
                viewModelPageIndexGet = viewModelPageIndex.get();
            } else {
                viewModelPageIndexGet = null;
            }
            // safeUnbox turns a null Integer into 0, so a missing view model or an empty field is
            // treated as page index 0.
            pageIndex = ViewDataBinding.safeUnbox(viewModelPageIndexGet);
            viewModelPageIndex0 = pageIndex == 0;
            if (pageFlags != 0) {
                // Index 0 sets 0x100, 0x10000 and 0x100000. No later test reads these bits, so the
                // comparisons with 1, 2 and 3 are skipped. Any other index sets 0x80
                // (illustration), 0x8000 (title) and 0x80000 (description) to continue the chain.
                if (viewModelPageIndex0) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x10000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x8000L | 0x80000L;
                }
            }
        } else {
            viewModelPageIndex = null;
            viewModelPageIndexGet = null;
            pageIndex = 0;
            viewModelPageIndex0 = false;
        }

        boolean viewModelPageIndex1;
        // Mask 0x88080 covers the three bits set for a non-zero index; this block compares the
        // index with 1.
        if ((dirtyFlags & 0x88080L) != 0) {
            if (viewModel != null) {
                viewModelPageIndex = viewModel.getNotificationType();
            }
            updateRegistration(0, viewModelPageIndex);
            if (viewModelPageIndex != null) {
                viewModelPageIndexGet = viewModelPageIndex.get();
            }
            pageIndex = ViewDataBinding.safeUnbox(viewModelPageIndexGet);
            viewModelPageIndex1 = pageIndex == 1;
            // For each resource, a match with 1 sets an ending bit (0x40, 0x400 or 0x1000). A
            // mismatch sets a bit that carries on to the test against 2: 0x20 for the description,
            // 0x200 for the illustration and 0x800 for the title.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModelPageIndex1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (viewModelPageIndex1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModelPageIndex1) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            viewModelPageIndex1 = false;
        }

        boolean viewModelPageIndex2;
        // Mask 0xa20 covers the three bits that survived the test against 1. The value is read
        // again, or the earlier reading is reused, and then compared with 2.
        if ((dirtyFlags & 0xa20L) != 0) {
            if (viewModel != null) {
                viewModelPageIndex = viewModel.getNotificationType();
            }
            updateRegistration(0, viewModelPageIndex);
            pageIndex = ViewDataBinding.safeUnbox(viewModelPageIndex != null ? viewModelPageIndex.get() : viewModelPageIndexGet);
            viewModelPageIndex2 = pageIndex == 2;
            // Again, a match ends the chain for that resource (0x40000, 0x1000000 or 0x4000000). A
            // mismatch sets 0x20000, 0x800000 or 0x2000000 for the last test, against 3.
            if ((dirtyFlags & 0x200L) != 0) {
                if (viewModelPageIndex2) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (viewModelPageIndex2) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (viewModelPageIndex2) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            viewModelPageIndex2 = false;
        }

        // This default description is used only when the index is 0; the final block replaces it
        // for every other index.
        int descriptionRes = R.string.onboarding_text_1;
        int titleRes;
        int illustrationRes;
        int laterPageDescriptionRes;
        // Only indices other than 0, 1 and 2 reach this block. Index 3 picks the _4 resources, and
        // any other value falls back to the _1 resources.
        if ((dirtyFlags & 0x2820000L) != 0) {
            if (pageIndex != 3) {
                viewModelPageIndex3 = false;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= viewModelPageIndex3 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= viewModelPageIndex3 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= viewModelPageIndex3 ? 0x400000L : 0x200000L;
            }
            titleRes = (dirtyFlags & 0x2000000L) != 0 ? viewModelPageIndex3 ? R.string.onboarding_title_4 : R.string.onboarding_title_1 : 0;
            illustrationRes = (dirtyFlags & 0x20000L) != 0 ? viewModelPageIndex3 ? R.drawable.illustration_4 : R.drawable.illustration_1 : 0;
            if ((dirtyFlags & 0x800000L) != 0) {
                laterPageDescriptionRes = viewModelPageIndex3 ? R.string.onboarding_text_4 : R.string.onboarding_text_1;
            } else {
                laterPageDescriptionRes = 0;
            }
        } else {
            titleRes = 0;
            illustrationRes = 0;
            laterPageDescriptionRes = 0;
        }
        // The blocks below run from the test against 2 back to the test against 1. On a mismatch,
        // each keeps the value already chosen; when its bit is unset, it zeroes that value. As a
        // result, only the branch whose bit survived supplies each result.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModelPageIndex2) {
                illustrationRes = R.drawable.illustration_3;
            }
        } else {
            illustrationRes = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModelPageIndex2) {
                laterPageDescriptionRes = R.string.onboarding_text_3;
            }
        } else {
            laterPageDescriptionRes = 0;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModelPageIndex2) {
                titleRes = R.string.onboarding_title_3;
            }
        } else {
            titleRes = 0;
        }
        // Example for index 1: the tests against 2 and 3 never ran, so the three blocks above
        // zeroed every value. These three blocks then set onboarding_text_2, illustration_2 and
        // onboarding_title_2.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelPageIndex1) {
                laterPageDescriptionRes = R.string.onboarding_text_2;
            }
        } else {
            laterPageDescriptionRes = 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModelPageIndex1) {
                illustrationRes = R.drawable.illustration_2;
            }
        } else {
            illustrationRes = 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModelPageIndex1) {
                titleRes = R.string.onboarding_title_2;
            }
        } else {
            titleRes = 0;
        }
        // Index 0 never set any chain bits, so every value is zero at this point and is filled
        // here. For other indices, the description computed above replaces the default.
        long bindFlags = dirtyFlags & 0x7L;
        if (bindFlags != 0) {
            if (viewModelPageIndex0) {
                illustrationRes = R.drawable.illustration_1;
            }
            if (viewModelPageIndex0) {
                titleRes = R.string.onboarding_title_1;
            }
            if (!viewModelPageIndex0) {
                descriptionRes = laterPageDescriptionRes;
            }
        } else {
            titleRes = 0;
            illustrationRes = 0;
            descriptionRes = 0;
        }
        if (bindFlags != 0) {

            // All three views are set together whenever any of the three real dirty bits was set.
            ImageViewBinding.setImageResourceIfValid(this.imageView, illustrationRes);
            this.descriptionView.setText(descriptionRes);
            this.titleView.setText(titleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
