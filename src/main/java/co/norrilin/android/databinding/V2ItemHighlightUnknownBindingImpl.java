/*
 * Binds a highlight card that carries fixed update-the-app texts to an ItemHighlightViewModel,
 * filling the title, message, badge visibility, and the user's avatar and name. setModel and the
 * change handlers for four observables only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads and re-registers the matching observables,
 * and writes only the views they feed. Bits 0x1 to 0x8 follow the local field order poll, message,
 * visible and user. Bit 0x10 marks a new model and 0x20 a full invalidation; only 0x20 also
 * applies the fixed texts.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightUnknownBindingImpl extends V2ItemHighlightUnknownBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts R.id.container in slot 7, which the constructor passes on as the root layout; no
        // layouts are included.
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    private final TextView mActionText;
    private final TextFont mMessageText;
    private final TextFont mTitleText;
    private final ImageView mUserAvatar;
    private final HappyTextView mUserName;

    public V2ItemHighlightUnknownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 8 bound views into slots 0 to 7 for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightUnknownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields match ids 0 to 3 in onFieldChange; slots 7, 0 and 6 become the
        // root layout, the card and the badge image.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[7]
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            );
        this.mCardView.setTag(null);
        this.mBadgeImage.setTag(null);
        this.mTitleText = (TextFont) bindings[1];
        this.mTitleText.setTag(null);
        this.mMessageText = (TextFont) bindings[2];
        this.mMessageText.setTag(null);
        this.mActionText = (TextView) bindings[3];
        this.mActionText.setTag(null);
        this.mUserAvatar = (ImageView) bindings[4];
        this.mUserAvatar.setTag(null);
        this.mUserName = (HappyTextView) bindings[5];
        this.mUserName.setTag(null);
        setRootTag(root);
        // The constructor's full invalidation sets 0x20, the only bit that applies the fixed
        // texts.
        invalidateAll();
    }

    /**
     * 0x20 replaces any pending bits and lies in every mask, so the next pass rewrites every view
     * and the fixed texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only id 11, the model, is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 is in the poll, message, visible and user masks but differs from 0x20, so a new
     * model refreshes the data views without reapplying the fixed texts.
     */
    public void setModel(ItemHighlightViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Ids follow the updateRegistration calls in executeBindings: 0 poll, 1 message, 2 visible, 3
     * user.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPollChanged((ObservableField<PollViewModel>) object, fieldId);
            case 1 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onUserChanged((ObservableField<UserViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0, the whole-object change that ObservableField
     * and ObservableBoolean send on set().
     */
    private boolean onPollChanged(ObservableField<PollViewModel> Poll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(ObservableField<String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserChanged(ObservableField<UserViewModel> User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and zeroing the bits under the lock lets a change made during this pass queue a later
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHighlightViewModel model = mModel;
        String pollTitle;
        String messageGet;
        int visibleVisibility;
        String userName;
        String userPicture;

        // 0x3f spans all six source bits; with none set, the defaults in the else branch are never
        // written to a view.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The poll title is read for bit 0x1, 0x10 or 0x20; a null model, poll field or poll
            // gives a null title.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<PollViewModel> modelPoll;
                if (model != null) {
                    // read model.poll
                    modelPoll = model.getPoll();
                } else {
                    modelPoll = null;
                }
                // Registering as field 0 moves the listener to the current poll observable, so its
                // changes come back through onPollChanged.
                updateRegistration(0, modelPoll);
                PollViewModel pollGet;
                if (modelPoll != null) {
                    // read model.poll.get()
                    pollGet = modelPoll.get();
                } else {
                    pollGet = null;
                }
                if (pollGet != null) {
                    pollTitle = pollGet.getTitle();
                } else {
                    pollTitle = null;
                }
            } else {
                pollTitle = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> modelMessage;
                if (model != null) {
                    // read model.message
                    modelMessage = model.getFileName();
                } else {
                    modelMessage = null;
                }
                // The message text comes from model.getFileName(), registered as field 1.
                updateRegistration(1, modelMessage);
                if (modelMessage != null) {
                    // read model.message.get()
                    messageGet = modelMessage.get();
                } else {
                    messageGet = null;
                }
            } else {
                messageGet = null;
            }
            long visibleFlags = dirtyFlags & 0x34L;
            if (visibleFlags != 0) {
                ObservableBoolean modelVisible;
                if (model != null) {
                    // read model.visible
                    modelVisible = model.isHighlighted();
                } else {
                    modelVisible = null;
                }
                updateRegistration(2, modelVisible);
                boolean visibleGet;
                if (modelVisible != null) {
                    // read model.visible.get()
                    visibleGet = modelVisible.get();
                } else {
                    visibleGet = false;
                }
                if (visibleFlags != 0) {
                    dirtyFlags |= visibleGet ? 0x80L : 0x40L;
                }
                // A null model or a null observable counts as false, which hides the badge image.
                if (!visibleGet) {
                    visibleVisibility = View.GONE;
                } else {
                    visibleVisibility = View.VISIBLE;
                }
            } else {
                visibleVisibility = 0;
            }
            // Example: only the user observable changes and sets 0x8; 0x38 matches, so the avatar
            // and name update while the title, message and badge stay untouched.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<UserViewModel> modelUser;
                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                } else {
                    modelUser = null;
                }
                updateRegistration(3, modelUser);
                UserViewModel userGet;
                if (modelUser != null) {
                    // read model.user.get()
                    userGet = modelUser.get();
                } else {
                    userGet = null;
                }
                if (userGet != null) {
                    userName = userGet.getName();
                    userPicture = userGet.getAvatarUrl();
                } else {
                    userPicture = null;
                    userName = null;
                }
            } else {
                userPicture = null;
                userName = null;
            }
        } else {
            userPicture = null;
            pollTitle = null;
            messageGet = null;
            visibleVisibility = 0;
            userName = null;
        }

        // In this layout the visible observable drives mBadgeImage.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mBadgeImage.setVisibility(visibleVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, pollTitle);
        }
        // On a full rebind, mTitleText gets the poll title first and this localized call last,
        // while mMessageText gets this call first and messageGet last, so the order of these
        // blocks decides which call runs last for each view.
        if ((dirtyFlags & 0x20L) != 0) {
            // These fixed texts are applied only under bit 0x20, so setModel and field changes
            // never reapply them.
            TextViewBinding.bindLocalizedText(this.mTitleText, "Let\u2019s update your app!");
            TextViewBinding.bindLocalizedText(this.mMessageText, "How about updating your app to the latest version to view this post!");
            TextViewBinding.bindLocalizedText(this.mActionText, "Update");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mMessageText, messageGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null user passes a null picture and a null name to both views.
            ImageViewBinding.loadAvatarWithInitials(this.mUserAvatar, userPicture, userName, null);
            TextViewBindingAdapter.setText(this.mUserName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
