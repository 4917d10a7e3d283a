/*
 * Binds an ItemHighlightViewModel to the post highlight card: post body text, author avatar and
 * name, a highlight marker and a flagged icon. Changes are recorded as bits in mDirtyFlags under
 * the instance lock and applied later by executeBindings. That method takes and clears the bits
 * and refreshes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 track the post,
 * highlight and user observables, 0x8 a new view model and 0x10 a full pass. onFieldChange maps
 * the local field ids given to updateRegistration back to those bits.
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
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightPostBindingImpl extends V2ItemHighlightPostBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the container's id into slot 6, which is where the constructor takes the root field from.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 6);
  }

  // views
  private final TextView mboundView1;
  /**
   * With mboundView1, these show the post body, the avatar, the user name and, in slot 5, the
   * flagged icon.
   */
  private final ImageView mboundView2;
  private final HappyTextView mboundView3;
  private final ImageView mboundView5;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public V2ItemHighlightPostBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fills 7 slots, from the card in slot 0 to the container in slot 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private V2ItemHighlightPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of observables watched, matching local field ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[6]
        , (CardView) bindings[0]
        , (ImageView) bindings[4]
        );
    // Clears the layout tags that mapBindings used to find these views.
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (HappyTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x10, so the first pass runs every branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask that executeBindings tests, so overwriting covers any bits already
        // pending.
        mDirtyFlags = 0x10L;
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
      // 0x8 is in the post, highlight and user masks, so a new model refreshes every view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids are those passed to updateRegistration: 0 post, 1 highlight, 2 user. A true result
    // tells the framework to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePostField((ObservableField<PostViewModel>) object, fieldId);
      case 1 :
        return onChangeBooleanField((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeUserField((ObservableField<UserViewModel>) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangePostField(ObservableField<PostViewModel> PostField, int fieldId) {
    // Sets bit 0x1, picked up by the 0x19 mask. Other fieldIds return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBooleanField(ObservableBoolean BooleanField, int fieldId) {
    // Sets bit 0x2, picked up by the highlight mask 0x1a.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserField(ObservableField<UserViewModel> UserField, int fieldId) {
    // Sets bit 0x4, picked up by the user mask 0x1c.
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
    // Takes and clears the bits under the lock, so changes that arrive during this pass wait for
    // the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemHighlightViewModel viewModel = mViewModel;
    boolean viewModelPostFlagged = false;
    java.lang.String viewModelPostDescription = null;
    int viewModelHighlightVisibility = 0;
    java.lang.String viewModelUserName = null;
    java.lang.String viewModelUserAvatar = null;

    // 0x1f is the union of the five input bits. Each block below tests its own bit plus 0x8 and
    // 0x10.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<PostViewModel> viewModelPost = null;
                if (viewModel != null) {
                    // read viewModel.post
                    viewModelPost = viewModel.getPost();
                }
                // Moves the post listener to the current observable. A null observable drops the
                // old listener and adds none.
                updateRegistration(0, viewModelPost);
                PostViewModel viewModelPostGet = null;
                if (viewModelPost != null) {
                    // read viewModel.post.get()
                    viewModelPostGet = viewModelPost.get();
                }
                // With no post, flagged stays false and the body null, so the body view is cleared
                // and the flagged icon hidden.
                if (viewModelPostGet != null) {
                    viewModelPostFlagged = viewModelPostGet.isFlagged();
                    // read viewModel.post.get().description
                    viewModelPostDescription = viewModelPostGet.getBody();
                }
                // 0x20 and 0x40 exist only in this local copy; 0x40 later decides whether the
                // highlight is read.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelPostFlagged) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelHighlight = null;
                if (viewModel != null) {
                    // read viewModel.highlight
                    viewModelHighlight = viewModel.isHighlighted();
                }
                // Listens to the highlight under local field id 1; a null observable leaves the
                // marker GONE.
                updateRegistration(1, viewModelHighlight);
                boolean viewModelHighlightGet = false;
                if (viewModelHighlight != null) {
                    // read viewModel.highlight.get()
                    viewModelHighlightGet = viewModelHighlight.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelHighlightGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.highlight.get()? View.VISIBLE : View.GONE
                viewModelHighlightVisibility = viewModelHighlightGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<UserViewModel> viewModelUser = null;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Listens to the user under local field id 2.
                updateRegistration(2, viewModelUser);
                UserViewModel viewModelUserGet = null;
                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }
                // With no user, the name and avatar stay null and are passed on as nulls.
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
    // true for everyone there). It is read only on a post, viewModel or full pass.
    if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
        // read viewModel.isAdmin
        viewModelIsAdmin = viewModel.isHighlighted().get();
    }
    // Example: a flagged post sets 0x40, the highlight read gives true, 0x400 is set and
    // mboundView5 becomes VISIBLE. A post that is not flagged forces GONE. A highlight-only change
    // (0x2) fails 0x19, so the flagged icon keeps its last visibility.
    int viewModelPostFlaggedVisibility = 0;
    if ((dirtyFlags & 0x19L) != 0) {
        if (!viewModelPostFlagged) {
            viewModelIsAdmin = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            dirtyFlags |= viewModelIsAdmin ? 0x400L : 0x200L;
        }
        // read (viewModel.post.get().flagged && viewModel.isAdmin)? VISIBLE : GONE
        viewModelPostFlaggedVisibility = viewModelIsAdmin ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x1aL) != 0) {
            this.imageView.setVisibility(viewModelHighlightVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
            // The body comes from getBody on the post.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPostDescription);
            this.mboundView5.setVisibility(viewModelPostFlaggedVisibility);
    }
    // Example: a user-only change (0x4) passes 0x1c and refreshes the avatar and name, while the
    // body and both icons stay as they are.
    if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBinding.loadAvatarWithInitials(this.mboundView2, viewModelUserAvatar, viewModelUserName, null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserName);
    }
  }
}
