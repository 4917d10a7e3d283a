/*
 * Connects a link-entry dialog's views to two view models. The item view model's observable link
 * string is bound both ways to the edit text, and the composer view model's observable color sets
 * the edit text's selection-handle color. Setters and observable callbacks only OR bits into a
 * shared dirty mask under this object's lock and then request a rebind. executeBindings later
 * takes and clears that mask and updates only the views whose bits are set. Text typed by the user
 * flows back through the inverse listener into the item view model's link field.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.base.BaseViewModel;
import co.norrilin.android.v2.ui.feed.composer.ItemAddLinkViewModel;
import co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;

/**
 * linkEditText, mLinkItemViewModel and mComposerViewModel come from DialogAddLinkBinding; this
 * class assigns them and keeps the dirty mask that decides what each pass updates.
 */
public class DialogAddLinkBindingImpl extends DialogAddLinkBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-slot map for this
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Gets its localized text only on a full invalidation (bit 0x10).
     */
    private final TextView mboundView1;
    // listeners
    // writes the edited text back into the item view model's link
    private InverseBindingListener linkListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the edit text's current text as a String. This runs on every text change
            // reported by the watcher that executeBindings installs.
            String linkEditTextText = TextViewBindingAdapter.getTextString(DialogAddLinkBindingImpl.this.linkEditText);
            // localize variables for thread safety
            // itemAddLinkViewModel != null
            boolean itemAddLinkViewModelJavaLangObjectNull = false;
            // itemAddLinkViewModel
            ItemAddLinkViewModel itemAddLinkViewModel = DialogAddLinkBindingImpl.this.mLinkItemViewModel;
            // itemAddLinkViewModel.getLink()
            ObservableField<String> itemAddLinkViewModelLink = null;

            // If the item view model or its link field is null, the typed text is dropped and
            // nothing is written.
            itemAddLinkViewModelJavaLangObjectNull = (itemAddLinkViewModel) != (null);
            if (itemAddLinkViewModelJavaLangObjectNull) {
                itemAddLinkViewModelLink = itemAddLinkViewModel.getLink();

                if (itemAddLinkViewModelLink != null) {
                    // Setting the field notifies its observers, which reaches
                    // onChangeLinkItemViewModelLink and sets 0x1. The next pass then calls
                    // TextViewBindingAdapter.setText with the same text, and that method returns
                    // early when the contents are unchanged.
                    itemAddLinkViewModelLink.set(linkEditTextText);
                }
            }
        }
    };
    /**
     * Starting at -1L keeps every bit set, so hasPendingBindings is true until the first pass; the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogAddLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots, matching the casts in the private constructor: 0 is the root
        // LinearLayout, 1 the TextView, 2 the EditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogAddLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the link field and 1 for the color field, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2, (EditText) bindings[2]);
        // Clears the tag used to locate the view during mapping, so that tag is free for other
        // use.
        this.linkEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Needed because the text watcher and localized text are bound only under 0x10, which only
        // invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x10 already falls inside every mask that
            // executeBindings tests.
            mDirtyFlags = 16L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a single field bit, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to the link item view model and id 3 to the composer view model. Any other
        // id returns false to tell the caller the variable is not supported. A value of the wrong
        // type throws ClassCastException at the cast.
        if (11 == variableId) {
            setLinkItemViewModel((ItemAddLinkViewModel) variable);
        }
        else if (3 == variableId) {
            setComposerViewModel((PostComposerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLinkItemViewModel(ItemAddLinkViewModel LinkItemViewModel) {
        // Bit 0x4 falls inside mask 0x15, so the next pass re-reads the link field from the new
        // view model and re-registers its observer.
        this.mLinkItemViewModel = LinkItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setComposerViewModel(PostComposerViewModel ComposerViewModel) {
        this.mComposerViewModel = ComposerViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x1a, so the color is re-read from the new composer view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the link and 1 is the color.
        // Returning true reports that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkItemViewModelLink((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeComposerViewModelColor((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkItemViewModelLink(ObservableField<String> LinkItemViewModelLink, int fieldId) {
        // Only fieldId 0 marks the link dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComposerViewModelColor(ObservableField<Integer> ComposerViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemAddLinkViewModel.getLink()
        ObservableField<String> itemAddLinkViewModelLink = null;
        // itemAddLinkViewModel
        ItemAddLinkViewModel itemAddLinkViewModel = mLinkItemViewModel;
        // itemAddLinkViewModel.getLink().get()
        String itemAddLinkViewModelLinkGet = null;
        // composerViewModel.getColor()
        ObservableField<Integer> composerViewModelColor = null;
        // composerViewModel.getColor().get()
        Integer composerViewModelColorInt1 = null;
        // composerViewModel.getColor().get()
        int composerViewModelColorGet = 0;
        // composerViewModel
        BaseViewModel composerViewModel = mComposerViewModel;

        // 0x15 is 0x1 | 0x4 | 0x10: the link field changed, the item view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x15L) != 0) {
            if (itemAddLinkViewModel != null) {
                itemAddLinkViewModelLink = itemAddLinkViewModel.getLink();
            }
            // Moves slot 0's observer to the current link field. With null it only drops the old
            // observer, so a replaced view model's old field stops triggering rebinds.
            updateRegistration(0, itemAddLinkViewModelLink);

            if (itemAddLinkViewModelLink != null) {
                // read itemAddLinkViewModel.getLink().get()
                itemAddLinkViewModelLinkGet = itemAddLinkViewModelLink.get();
            }
        }
        // 0x1a is 0x2 | 0x8 | 0x10: the color changed, the composer was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (composerViewModel != null) {
                composerViewModelColor = composerViewModel.getColor();
            }
            updateRegistration(1, composerViewModelColor);

            if (composerViewModelColor != null) {
                // read composerViewModel.getColor().get()
                composerViewModelColorInt1 = composerViewModelColor.get();
            }

            // safeUnbox turns a null Integer into 0. With no composer or no color,
            // setSelectHandleColor therefore receives 0.
            composerViewModelColorGet = ViewDataBinding.safeUnbox(composerViewModelColorInt1);
        }
        // All reads finish before any view is touched; each write reuses the mask of its read.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.linkEditText, itemAddLinkViewModelLinkGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            EditTextBinding.setSelectHandleColor(this.linkEditText, composerViewModelColorGet);
        }
        // Only set on a full invalidation, so the watcher and localized text are installed once
        // per invalidateAll and not on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {
            // The before, on and after callbacks are null; only the inverse listener is given, so
            // each text change runs linkListener.onChange.
            TextViewBindingAdapter.setTextWatcher(this.linkEditText, null, null, null, linkListener);
            // The string literal is handed as it stands to bindLocalizedText.
            TextViewBinding.bindLocalizedText(this.mboundView1, "Type or paste your link here");
        }
    }

    /* flag mapping
        0x1L: linkItemViewModel.link
        0x2L: composerViewModel.color
        0x4L: linkItemViewModel
        0x8L: composerViewModel
        0x10L: invalidate all
    flag mapping end*/
}
