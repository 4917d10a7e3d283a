/*
 * Binds an ItemHighlightViewModel to the poll highlight card: poll title, poll summary, a fixed
 * localized label, author avatar and name, a highlight marker and a flagged icon. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads just the model parts whose bits are
 * set, and writes the matching views. Bits 0x1, 0x2, 0x4 and 0x8 track the poll, summary,
 * highlight and user observables, 0x10 a new view model and 0x20 a full pass.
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

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightPollBindingImpl extends V2ItemHighlightPollBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the container's id into slot 8 of the array that mapBindings fills; the constructor reads
   * the root field from that slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 8);
  }

  // views
  private final TextFont mboundView1;
  /**
   * Together with mboundView1 these show, in order, the poll title, the poll summary, the fixed
   * label, the avatar, the user name and, in slot 7, the flagged icon.
   */
  private final TextFont mboundView2;
  private final TextView mboundView3;
  private final ImageView mboundView4;
  private final HappyTextView mboundView5;
  private final ImageView mboundView7;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public V2ItemHighlightPollBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Walks the inflated tree into 9 slots, from the card in slot 0 to the container in slot 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private V2ItemHighlightPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the count of observables this binding listens to, matching local field ids 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (FrameLayout) bindings[8]
        , (CardView) bindings[0]
        , (ImageView) bindings[6]
        );
    // Clears the layout tags that mapBindings used to find these views.
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.mboundView1 = (TextFont) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextFont) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (HappyTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    // Tags the root view with this binding, so the binding can be looked up from the view.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x20, so the first pass runs every
    // branch, including the fixed label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting is enough: 0x20 is in every mask that executeBindings tests, so it covers
        // any bits already pending.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the all-ones value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 11 is the id of the viewModel variable
    if (11 == variableId) {
      setViewModel((ItemHighlightViewModel) variable);
    }
    else {
      // Any other id is reported as not set, because this layout declares only the viewModel
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ItemHighlightViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x10 is in the poll, summary, highlight and user masks but not in 0x20, so a new model
      // refreshes every view except the fixed label.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids are those passed to updateRegistration in executeBindings: 0 poll, 1 summary, 2
    // highlight, 3 user. A true result tells the framework to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePollField((ObservableField<PollViewModel>) object, fieldId);
      case 1 :
        return onChangeStringField((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeBooleanField((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeUserField((ObservableField<UserViewModel>) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangePollField(ObservableField<PollViewModel> PollField, int fieldId) {
    // Sets bit 0x1, which the 0x31 mask picks up. Any other fieldId returns false and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStringField(ObservableField<java.lang.String> StringField, int fieldId) {
    // Sets bit 0x2, which the summary mask 0x32 picks up.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBooleanField(ObservableBoolean BooleanField, int fieldId) {
    // Sets bit 0x4, which the highlight mask 0x34 picks up.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserField(ObservableField<UserViewModel> UserField, int fieldId) {
    // Sets bit 0x8, which the user mask 0x38 picks up.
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
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a change that arrives during this pass sets
    // fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so a setViewModel call made during this pass takes effect on the
    // next pass.
    ItemHighlightViewModel viewModel = mViewModel;
    boolean viewModelPollFlagged = false;
    java.lang.String viewModelPollTitle = null;
    java.lang.String viewModelTitle = null;
    int viewModelHighlightVisibility = 0;
    java.lang.String viewModelUserName = null;
    java.lang.String viewModelUserAvatar = null;

    // 0x3f is the union of all six input bits. Each block below tests its own input bit plus 0x10
    // and 0x20.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<PollViewModel> viewModelPoll = null;
                if (viewModel != null) {
                    // read viewModel.poll
                    viewModelPoll = viewModel.getPoll();
                }
                // Moves the poll listener to the observable now held by the model. With a null
                // observable, the old listener is dropped and none is added.
                updateRegistration(0, viewModelPoll);
                PollViewModel viewModelPollGet = null;
                if (viewModelPoll != null) {
                    // read viewModel.poll.get()
                    viewModelPollGet = viewModelPoll.get();
                }
                // With no poll, flagged stays false and the title null, so the title view is
                // cleared and the flagged icon hidden.
                if (viewModelPollGet != null) {
                    viewModelPollFlagged = viewModelPollGet.isFlagged();
                    // read viewModel.poll.get().title
                    viewModelPollTitle = viewModelPollGet.getTitle();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // 0x100 and 0x200 exist only in this local copy of the bits; 0x200 later
                    // decides whether the highlight is read for the flagged icon.
                    if (viewModelPollFlagged) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleField = viewModel.getPollSummary();
                }
                // Listens to the summary under local field id 1.
                updateRegistration(1, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelHighlight = null;
                if (viewModel != null) {
                    // read viewModel.highlight
                    viewModelHighlight = viewModel.isHighlighted();
                }
                // Listens to the highlight under local field id 2; a null observable leaves the
                // marker GONE.
                updateRegistration(2, viewModelHighlight);
                boolean viewModelHighlightGet = false;
                if (viewModelHighlight != null) {
                    // read viewModel.highlight.get()
                    viewModelHighlightGet = viewModelHighlight.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelHighlightGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.highlight.get()? View.VISIBLE : View.GONE
                viewModelHighlightVisibility = viewModelHighlightGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<UserViewModel> viewModelUser = null;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Listens to the user under local field id 3.
                updateRegistration(3, viewModelUser);
                UserViewModel viewModelUserGet = null;
                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }
                // With no user, both name and avatar stay null, and the avatar loader and name
                // view receive nulls.
                if (viewModelUserGet != null) {
                    // read viewModel.user.get().name
                    viewModelUserName = viewModelUserGet.getName();
                    // read viewModel.user.get().avatar
                    viewModelUserAvatar = viewModelUserGet.getAvatarUrl();
                }
        }
    }

    boolean viewModelIsAdmin = false;
    // isAdmin is the highlighted flag, which home sets from the user's admin right (enabled is
    // true for everyone there). It is read only on a poll, viewModel or full pass.
    if ((dirtyFlags & 0x200L) != 0 && viewModel != null) {
        // read viewModel.isAdmin
        viewModelIsAdmin = viewModel.isHighlighted().get();
    }
    // Example after setViewModel (0x10): a flagged poll sets 0x200, the highlight read gives true,
    // 0x800 is set and mboundView7 becomes VISIBLE. An unflagged poll forces false and GONE,
    // whatever the highlight.
    int viewModelPollFlaggedVisibility = 0;
    if ((dirtyFlags & 0x31L) != 0) {
        if (!viewModelPollFlagged) {
            viewModelIsAdmin = false;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            dirtyFlags |= viewModelIsAdmin ? 0x800L : 0x400L;
        }
        // read (viewModel.poll.get().flagged && viewModel.isAdmin)? VISIBLE : GONE
        viewModelPollFlaggedVisibility = viewModelIsAdmin ? View.VISIBLE : View.GONE;
    }

    // All writes come after all reads, and each write is gated by the same mask that computed its
    // value.
    if ((dirtyFlags & 0x34L) != 0) {
            this.imageView.setVisibility(viewModelHighlightVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPollTitle);
            this.mboundView7.setVisibility(viewModelPollFlaggedVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
    }
    // Only a full pass sets the fixed label; setViewModel alone leaves it unchanged.
    if ((dirtyFlags & 0x20L) != 0) {
            TextViewBinding.bindLocalizedText(this.mboundView3, "Answer Polling");
    }
    // Example: a change to the user alone (0x8) passes 0x38 and refreshes the avatar and name. It
    // fails 0x31, 0x32 and 0x34, so the other views keep what they show.
    if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBinding.loadAvatarWithInitials(this.mboundView4, viewModelUserAvatar, viewModelUserName, null);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserName);
    }
  }
}
