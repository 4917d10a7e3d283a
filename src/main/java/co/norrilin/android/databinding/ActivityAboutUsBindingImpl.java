/*
 * Binds the about-us layout to its view model. The constructor unpacks eleven views and marks
 * everything dirty, then setViewModel() and four observable callbacks set bits in mDirtyFlags.
 * executeBindings() turns a snapshot of those bits into view updates. The values list, vision,
 * image and mission observables are registered under local ids 0 to 3, so their changes come back
 * through onFieldChange() as dirty bits 1, 2, 4 and 8. Each group of views is recomputed and
 * reapplied only when its mask overlaps the snapshot, and each of the four sections is hidden when
 * its source value is null.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.AboutUsItemValueViewModel;
import co.norrilin.android.viewmodel.AboutUsViewModel;

/**
 * Dirty bits in mDirtyFlags: 1 values list, 2 vision, 4 image, 8 mission, 16 view model, 32 full
 * refresh. Every group mask in executeBindings() contains 32.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    /**
     * No included layouts and no resource-id lookups are used, so mapBindings() collects all
     * eleven views without a viewsWithIds table.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout root;
    private final ImageView image;
    private final LinearLayout firstContainer;
    private final TextFont firstText;
    private final LinearLayout itemsContainer;
    private final LinearLayout listContainer;
    private final TextFont missionLabel;
    private final LinearLayout secondContainer;
    private final HappyTextView secondText;
    private final TextFont valuesLabel;
    private final TextFont visionLabel;
    /**
     * Every read and write of these pending-change bits happens inside synchronized(this), so a
     * bit set while executeBindings() takes its snapshot is either in that snapshot or left for
     * the next pass.
     */
    private long mDirtyFlags;

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings() returns the layout's views in an array of 11, which the private
        // constructor unpacks by fixed index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, (ViewDataBinding.IncludedLayouts)includedLayouts, viewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindingObjects) {
        // Four observable slots, matching local ids 0 to 3 in the updateRegistration() calls.
        super(bindingComponent, view, 4);
        // invalidateAll() at the end of this constructor overwrites this -1 with 32.
        this.mDirtyFlags = -1;
        // Index 0 is the root and 1 to 10 are the views cast below, so these indices must stay in
        // step with the order mapBindings() produces.
        LinearLayout linearLayout = (LinearLayout)bindingObjects[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView)bindingObjects[1];
        this.image = imageView;
        imageView.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout)bindingObjects[10];
        this.itemsContainer = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout)bindingObjects[2];
        this.firstContainer = linearLayout3;
        linearLayout3.setTag(null);
        TextFont textView = (TextFont)bindingObjects[3];
        this.visionLabel = textView;
        textView.setTag(null);
        TextFont textView2 = (TextFont)bindingObjects[4];
        this.firstText = textView2;
        textView2.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout)bindingObjects[5];
        this.secondContainer = linearLayout4;
        linearLayout4.setTag(null);
        TextFont textView3 = (TextFont)bindingObjects[6];
        this.missionLabel = textView3;
        textView3.setTag(null);
        HappyTextView textView4 = (HappyTextView)bindingObjects[7];
        this.secondText = textView4;
        textView4.setTag(null);
        LinearLayout linearLayout5 = (LinearLayout)bindingObjects[8];
        this.listContainer = linearLayout5;
        linearLayout5.setTag(null);
        TextFont textView5 = (TextFont)bindingObjects[9];
        this.valuesLabel = textView5;
        textView5.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mark every binding as dirty
        synchronized(this) {
            // Bit 32 alone is enough, because each group mask in executeBindings() (49, 50, 52, 56) contains 32.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 maps to the view model; any other id returns false, telling the
        // caller it is not bound here.
        if (4 == variableId) {
            this.setViewModel((AboutUsViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AboutUsViewModel viewModel) {
        // The model is stored before bit 16 is set, so the rebind reads the new one. Bit 16 is in
        // all four group masks but not in the labels-only check on 32, so every section is
        // recomputed while the label texts stay as they are.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each case number matches the index given with the observable in executeBindings(): 0 values, 1 vision,
        // 2 image, 3 mission.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelItems((ObservableArrayList<AboutUsItemValueViewModel>)observable, fieldId);
            }
            case 1: {
                return this.onChangeViewModelFirstText((ObservableField<String>)observable, fieldId);
            }
            case 2: {
                return this.onChangeViewModelSecondText((ObservableField<String>)observable, fieldId);
            }
            case 3: {
                return this.onChangeViewModelThirdText((ObservableField<String>)observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableArrayList<AboutUsItemValueViewModel> viewModelItems, int fieldId) {
        // Only field id 0, the whole-object change that ObservableField and ObservableArrayList
        // report, sets a bit. Returning true makes the base class request a rebind; false leaves
        // everything as it is.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeViewModelFirstText(ObservableField<String> viewModelFirstText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 2 selects only the 50 mask, so a vision change touches firstContainer and
            // firstText alone.
            this.mDirtyFlags |= 2L;
        }

        return true;
    }

    private boolean onChangeViewModelSecondText(ObservableField<String> viewModelSecondText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 4 selects the 52 mask: only the image view is updated.
            this.mDirtyFlags |= 4L;
        }

        return true;
    }

    private boolean onChangeViewModelThirdText(ObservableField<String> viewModelThirdText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 8 selects the 56 mask: secondContainer and secondText are updated.
            this.mDirtyFlags |= 8L;
        }

        return true;
    }

    /**
     * Example: after a vision change the snapshot is 2. 2 & 63 enters the compute block and 2 & 50
     * recomputes the vision text and visibility. 2 & 49, 2 & 52 and 2 & 56 are zero, so the list,
     * image and mission sections are neither read nor touched.
     */
    @Override
    protected void executeBindings() {
        int imageVisibility;
        String secondText;
        ObservableArrayList<AboutUsItemValueViewModel> listItemsItem;
        int listVisibility;
        String firstText;
        int headerVisibility;
        String thirdText;
        int thirdVisibility;
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear in one locked step; a change arriving during this pass sets a
            // fresh bit that survives to the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once so all groups in this pass see the same model; a null model gives null sources
        // and so hides all four sections.
        AboutUsViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                listItemsItem = null;
                if (viewModel != null) {
                    listItemsItem = viewModel.values;
                }

                // Registering the current list under id 0 replaces whichever list was observed
                // before, so after a model swap only the new list reports changes; a null list
                // drops the registration.
                this.updateRegistration(0, listItemsItem);
                boolean listItemsJavaLangObjectNull = listItemsItem == null;
                if ((dirtyFlags & 49L) != 0) {
                    if (listItemsJavaLangObjectNull) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // 8 (View.GONE) hides the list section only when the list is null; an empty list
                // still shows it.
                listVisibility = listItemsJavaLangObjectNull ? 8 : 0;
            } else {
                // This default is never applied, because each view update below is guarded by the
                // same mask as the computation it uses.
                listItemsItem = null;
                listVisibility = 0;
            }
            if ((dirtyFlags & 50L) != 0) {
                ObservableField<String> firstTextViewModelFirstText = null;
                if (viewModel != null) {
                    firstTextViewModelFirstText = viewModel.vision;
                }

                this.updateRegistration(1, firstTextViewModelFirstText);
                // A null field and a null value both give null text and hide the vision section;
                // an empty string keeps it shown.
                firstText = firstTextViewModelFirstText != null ? firstTextViewModelFirstText.get() : null;
                boolean firstTextJavaLangStringNull = firstText == null;
                if ((dirtyFlags & 50L) != 0) {
                    if (firstTextJavaLangStringNull) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                headerVisibility = firstTextJavaLangStringNull ? 8 : 0;
            } else {
                firstText = null;
                headerVisibility = 0;
            }
            if ((dirtyFlags & 52L) != 0) {
                ObservableField<String> secondTextViewModelSecondText = null;
                if (viewModel != null) {
                    // The local secondText carries the image value, not text for the secondText
                    // view.
                    secondTextViewModelSecondText = viewModel.image;
                }

                this.updateRegistration(2, secondTextViewModelSecondText);
                secondText = secondTextViewModelSecondText != null ? secondTextViewModelSecondText.get() : null;
                boolean secondTextJavaLangStringNull = secondText == null;
                if ((dirtyFlags & 52L) != 0) {
                    if (secondTextJavaLangStringNull) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                imageVisibility = secondTextJavaLangStringNull ? 8 : 0;
            } else {
                secondText = null;
                imageVisibility = 0;
            }
            if ((dirtyFlags & 56L) != 0) {
                ObservableField<String> thirdTextViewModelThirdText = null;
                if (viewModel != null) {
                    thirdTextViewModelThirdText = viewModel.mission;
                }

                this.updateRegistration(3, thirdTextViewModelThirdText);
                thirdText = thirdTextViewModelThirdText != null ? thirdTextViewModelThirdText.get() : null;
                boolean thirdTextJavaLangStringNull = thirdText == null;
                if ((dirtyFlags & 56L) != 0) {
                    if (thirdTextJavaLangStringNull) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                thirdVisibility = thirdTextJavaLangStringNull ? 8 : 0;
            } else {
                thirdText = null;
                thirdVisibility = 0;
            }

        } else {
            // No bit within 63 is set, and every update mask below lies within 63, so none of them
            // runs.
            listItemsItem = null;
            listVisibility = 0;
            firstText = null;
            headerVisibility = 0;
            secondText = null;
            imageVisibility = 0;
            thirdText = null;
            thirdVisibility = 0;
        }
        if ((dirtyFlags & 52L) != 0) {
            this.image.setVisibility(imageVisibility);
            // The image value goes in as the fourth argument with every other option null; a null
            // value also hides the view.
            ImageViewBinding.loadImageWithFallback(this.image, null, null, secondText, null, null, null, null, null);
        }

        if ((dirtyFlags & 49L) != 0) {
            // The values list, possibly null, is handed to AboutUsViewModel.addValueViews() with
            // itemsContainer on each list change, model swap or full refresh.
            AboutUsViewModel.addValueViews(this.itemsContainer, listItemsItem);
            this.listContainer.setVisibility(listVisibility);
        }

        if ((dirtyFlags & 50L) != 0) {
            this.firstContainer.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.firstText, firstText);
        }

        // The labels depend on no observable, so only a full refresh sets bit 32 and reapplies
        // them.
        if ((dirtyFlags & 32L) != 0) {
            TextViewBinding.bindLocalizedText(this.visionLabel, "Vision");
            TextViewBinding.bindLocalizedText(this.missionLabel, "Mission");
            TextViewBinding.bindLocalizedText(this.valuesLabel, "Values");
        }

        if ((dirtyFlags & 56L) != 0) {
            // secondContainer and secondText present the mission value.
            this.secondContainer.setVisibility(thirdVisibility);
            TextViewBindingAdapter.setText(this.secondText, thirdText);
        }
    }
}
