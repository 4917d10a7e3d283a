/*
 * Binds one colleague list row to an ItemColleaguesViewModel by watching six of its
 * ObservableFields: avatar URL, name, role, online, last message and selected. A change to any
 * watched field sets its own bit in mDirtyFlags. executeBindings later takes a snapshot of those
 * bits, re-reads only the fields whose bit groups are set, and pushes text, visibility and the
 * avatar into four views. setViewModel sets bit 0x40 and invalidateAll sets bit 0x80, and every
 * mask in executeBindings includes both bits, so either call refreshes every view on the next
 * pass. The methods read and write mDirtyFlags only under the instance lock, so change callbacks
 * arriving during a pass just add bits for the next one.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2ItemColleagueBindingImpl extends V2ItemColleagueBinding  {

    /**
     * No included layouts are passed to mapBindings for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only lists views that have an id but no binding expression, so mapBindings can still find
     * them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container view goes into slot 5 of the bindings array and reaches the base class as
        // its LinearLayout argument.
        sViewsWithIds.put(R.id.container, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 avatar URL, 0x2 role, 0x4 online, 0x8 last message, 0x10 selected, 0x20 name, 0x40
     * new view model, 0x80 full invalidation. Starting at -1L makes hasPendingBindings report true
     * even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public V2ItemColleagueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots; the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V2ItemColleagueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the ids 0 to 5 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 6,
            (LinearLayout) bindings[5], (TextFont) bindings[3], (TextFont) bindings[2]
            , (AppCompatImageView) bindings[1], (TextFont) bindings[4]);
        // Clears the view tags that marked these views for mapBindings.
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass. With no view model yet, the texts become null, online reads
        // as false (nameView visible, titleView gone) and statusView is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x80 alone already passes every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((ItemColleaguesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemColleaguesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read all six fields from the new model and move
            // their registrations to that model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. An
        // unknown slot returns false, and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOnline((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSelected((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarUrl(ObservableField<String> viewModelAvatarUrl, int fieldId) {
        // Only a field id of 0, which ObservableField sends when its whole value is set, marks the
        // bit. The other five handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnline(ObservableField<Boolean> viewModelOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableField<Boolean> viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change that arrives while views
            // are updating sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAvatarUrlGet = null;
        ObservableField<String> viewModelAvatarUrl = null;
        ItemColleaguesViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        Boolean viewModelOnlineGet = null;
        ObservableField<Boolean> viewModelOnline = null;
        boolean online = false;
        int nameViewVisibility = 0;
        int titleViewVisibility = 0;
        String viewModelNameGet = null;
        ObservableField<String> viewModelName = null;
        Boolean viewModelSelectedGet = null;
        ObservableField<Boolean> viewModelSelected = null;
        boolean selected = false;
        int statusViewVisibility = 0;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelSubtitle = null;

        // If none of the eight bits is set, every later mask test also fails and nothing is
        // written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe1 is 0x80|0x40|0x20|0x1. The avatar URL and the name are read together because
            // the avatar loader takes both. Example: dirtyFlags 0x20 gives 0x20 & 0xe1 = 0x20, so
            // a name change re-reads the URL as well.
            if ((dirtyFlags & 0xe1L) != 0) {
                    if (viewModel != null) {
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                // Moves listener slot 0 to the current avatar field, or drops it when there is no
                // model, so later set() calls reach onFieldChange case 0.
                updateRegistration(0, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                updateRegistration(5, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // The role value fills slot 1 and is later shown in nameView, not
                        // titleView.
                        viewModelTitle = viewModel.getRole();
                    }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        viewModelOnline = viewModel.isOnline();
                    }
                updateRegistration(2, viewModelOnline);

                if (viewModelOnline != null) {
                    viewModelOnlineGet = viewModelOnline.get();
                }

                    // safeUnbox maps a null Boolean to false, so an unknown online state is shown
                    // as offline.
                    online = ViewDataBinding.safeUnbox(viewModelOnlineGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(online) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Example: online true gives titleView VISIBLE and nameView GONE; online false
                    // or null gives the reverse.
                    titleViewVisibility = ((online) ? (View.VISIBLE) : (View.GONE));
                    nameViewVisibility = ((online) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getLastMessage();
                    }
                updateRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        viewModelSelected = viewModel.isSelected();
                    }
                updateRegistration(4, viewModelSelected);

                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }

                    // A null selected value counts as not selected.
                    selected = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Selected rows hide the status line; unselected rows show it.
                    statusViewVisibility = ((selected) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Role text goes into nameView whenever the role, the model or the whole binding changes.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelTitleGet);
        }
        // Both visibilities depend on the single online bit, 0x4.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.nameView.setVisibility(nameViewVisibility);
            this.titleView.setVisibility(titleViewVisibility);
        }
        // 0xe0 leaves out 0x1, so a change to the avatar URL alone does not rewrite the name text,
        // although the mask below still reloads the avatar.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelNameGet);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // Gets both the URL and the name, so it runs when either one changes.
            ImageViewBinding.loadAvatarWithInitials(this.avatarView, viewModelAvatarUrlGet, viewModelNameGet, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // statusView shows the last message value.
            TextViewBindingAdapter.setText(this.statusView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Visibility follows the selected bit, 0x10, independently of the text, which follows
            // 0x8.
            this.statusView.setVisibility(statusViewVisibility);
        }
    }
}
