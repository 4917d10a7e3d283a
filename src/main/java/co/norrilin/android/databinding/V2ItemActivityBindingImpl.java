/*
 * Binds an ItemActivityViewModel to a row with a tinted background, message title, date subtitle,
 * actor avatar and notification icon. Each of the six observables on the view model has its own
 * registration slot and dirty bit: seen 1, date 2, icon 4, actor name 8, message 16 and actor
 * picture 32. Bit 64 marks a new view model and bit 128 a full invalidation. Callbacks and
 * setViewModel only set bits and request a rebind. executeBindings then snapshots and clears the
 * mask, reloads just the affected fields, refreshes their registrations and updates only the views
 * whose masks overlap the snapshot.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.culture.fsconnect.R;

public class V2ItemActivityBindingImpl extends V2ItemActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll resets the mask to 128.
     */
    private long dirtyFlags = -1L;

    public V2ItemActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps five view slots from root: 0 is the container, 1 avatarView, 2 iconView, 3
        // subtitleView and 4 titleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private V2ItemActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six observable registrations, one per view-model field, numbered as in
        // onFieldChange.
        super(bindingComponent, root, 6, (HappyTextView) bindings[4], (LinearLayout) bindings[0], (HappyTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask tested in executeBindings, so a full invalidation
            // reloads and rebinds every view.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type of the field that executeBindings registers in that slot; if
        // a slot number there changed without this switch, the cast would throw
        // ClassCastException.
        switch (localFieldId) {
            case 0:
                return onChangeRead((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onChangeIcon((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField<CharSequence>) object, fieldId);
            case 5:
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRead(ObservableBoolean viewModelRead, int fieldId) {
        // Only field id 0 marks the seen bit; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<CharSequence> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIcon(ObservableField<Integer> viewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<CharSequence> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarUrl(ObservableField<String> viewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false, so the caller knows nothing
        // was set.
        if (11 == variableId) {
            setViewModel((ItemActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemActivityViewModel ViewModel) {
        // Stores the view model before marking bit 64, so the next executeBindings reads the new
        // instance and re-registers all six fields from it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelReadBackgroundColor = 0;
        CharSequence viewModelSubtitleGet = null;
        Integer viewModelIconGet = null;
        String viewModelNameGet = null;
        CharSequence viewModelTitleGet = null;
        String viewModelAvatarUrlGet = null;
        boolean viewModelReadGet = false;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemActivityViewModel viewModel = mViewModel;

        if ((255 & dirtyFlags) != 0) {


            // 193 is 128, 64 and 1, so the seen flag is re-read on a full invalidation, a new view
            // model or a seen change.
            if ((dirtyFlags & 193) != 0) {
                {
                    ObservableBoolean viewModelRead = viewModel != null ? viewModel.getSeen() : null;
                    updateRegistration(0, viewModelRead);
                    // A null view model or field counts as not seen, which selects the unread
                    // color below.
                    viewModelReadGet = viewModelRead != null ? viewModelRead.get() : false;
                    if ((dirtyFlags & 193) != 0) {
                        if (viewModelReadGet) {
                            dirtyFlags |= 512L;
                        } else {
                            dirtyFlags |= 256L;
                        }
                    }


                    // Seen rows use R.color.n000 and unseen rows use R.color.unread_notif_color,
                    // resolved through the container view.
                    viewModelReadBackgroundColor = ViewDataBinding.getColorFromResource(this.container, viewModelReadGet ? R.color.n000 : R.color.unread_notif_color);
                }
            }
            if ((dirtyFlags & 194) != 0) {

                {
                    ObservableField<CharSequence> viewModelSubtitle = viewModel != null ? viewModel.getDate() : null;
                    updateRegistration(1, viewModelSubtitle);
                    viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;

                }
            }
            if ((dirtyFlags & 196) != 0) {

                {
                    ObservableField<Integer> viewModelIcon = viewModel != null ? viewModel.getNotificationIcon() : null;
                    updateRegistration(2, viewModelIcon);
                    viewModelIconGet = viewModelIcon != null ? viewModelIcon.get() : null;

                }
            }
            // 232 is 128, 64, 32 and 8, so name and picture are re-read together because the
            // avatar call needs both. For example, a name change alone sets 8, 8 & 232 is nonzero,
            // and both values are fetched and passed to the avatar loader.
            if ((dirtyFlags & 232) != 0) {

                {
                    ObservableField<String> viewModelName = viewModel != null ? viewModel.getActorName() : null;
                    ObservableField<String> viewModelAvatarUrl = viewModel != null ? viewModel.getActorPicture() : null;
                    updateRegistration(3, viewModelName);
                    updateRegistration(5, viewModelAvatarUrl);
                    viewModelNameGet = viewModelName != null ? viewModelName.get() : null;
                    viewModelAvatarUrlGet = viewModelAvatarUrl != null ? viewModelAvatarUrl.get() : null;

                }
            }
            // 208 is 128, 64 and 16, so beyond the shared bits only a message change refreshes the
            // title.
            if ((dirtyFlags & 208) != 0) {

                {
                    ObservableField<CharSequence> viewModelTitle = viewModel != null ? viewModel.getMessage() : null;
                    updateRegistration(4, viewModelTitle);
                    viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;

                }
            }
        }
        // Each view update uses the same mask that guarded the read of its value, so a view is
        // never written with a default left by a skipped read.
        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 193) != 0) {
            // Wraps the resolved color int as a drawable and sets it as the container background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewModelReadBackgroundColor));
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }

        if ((dirtyFlags & 232) != 0) {
            // Passes the picture URL and the name, with null as the last argument.
            ImageViewBinding.loadAvatarWithInitials(this.avatarView, viewModelAvatarUrlGet, viewModelNameGet, null);
        }
        if ((dirtyFlags & 196) != 0) {
            // Passes only the icon value; every remaining argument is null.
            ImageViewBinding.loadImageWithFallback(this.iconView, viewModelIconGet, null, null, null, null, null, null, null);
        }
    }
}
