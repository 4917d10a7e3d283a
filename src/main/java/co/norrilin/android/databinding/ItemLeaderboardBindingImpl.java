/*
 * Binds one ItemLeaderboardViewModel to a leaderboard row's views and keeps them in step with the
 * model's observable fields. setViewModel marks bit 0x200, and a change to any registered
 * observable reaches onFieldChange, whose handler ORs in that slot's bit; both paths then request
 * a rebind. executeBindings takes and clears the flags under the lock, re-reads only the values
 * whose bits are set, re-registers listeners on the current model's observables and writes only
 * the matching views. Boolean fields pick visibility constants and a background colour, while
 * strings go to text views and image loaders.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

/**
 * Concrete binding for item_leaderboard. mDirtyFlags records which inputs changed, and executeBindings() copies
 * only the affected values into views.
 */
public class ItemLeaderboardBindingImpl extends ItemLeaderboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both stay null, so mapBindings collects only tagged views and resolves no included layouts.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * These four text views are held only by this class; the base class exposes the rest publicly.
   */
  @NonNull
  private final TextFont positionText;

  @NonNull
  private final TextFont rankText;

  @NonNull
  private final TextFont subtitleText;

  @NonNull
  private final TextFont scoreText;

  public ItemLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 10-slot array indexed by each view's binding tag; the
    // private constructor then picks views out of it by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 9 reserves observable slots 0 to 8, the ids used by onFieldChange and
    // updateRegistration. Indexes map as 0 root, 7 badge, 5 avatar, 3 rank image, 1 medal and 6
    // name; indexes 2, 4, 8 and 9 are taken below.
    super(bindingComponent, root, 9, (RelativeLayout) bindings[0], (ImageView) bindings[7],
        (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[1],
        (TextFont) bindings[6]);

    // initialize view fields
    this.rootLayout.setTag(null);
    // Each setTag(null) clears the binding marker left on a view once mapBindings has located it.
    this.badgeImage.setTag(null);
    this.avatarImage.setTag(null);
    this.rankImage.setTag(null);
    this.medalImage.setTag(null);
    this.positionText = (TextFont) bindings[2];
    this.positionText.setTag(null);
    this.rankText = (TextFont) bindings[4];
    this.rankText.setTag(null);
    this.subtitleText = (TextFont) bindings[8];
    this.subtitleText.setTag(null);
    this.scoreText = (TextFont) bindings[9];
    this.scoreText.setTag(null);
    this.nameText.setTag(null);

    // Links this binding to root so it can be looked up from the view; invalidateAll then
    // schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bits 0x1 to 0x100 map to observed field ids 0 to 8, 0x200 means the view model was replaced,
   * and 0x400 forces a full rebind. The initial -1 sets every bit until invalidateAll() runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * Returns false for any other id, so the caller can tell this layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // 11 is the id of the view model variable
    if (11 == variableId) {
      setViewModel((ItemLeaderboardViewModel) value);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns instead of OR-ing. Dropping pending field bits is harmless because 0x400 is
      // part of every mask checked in executeBindings().
      mDirtyFlags = 1024L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so several changes in
    // a row end up in one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the all-ones start value, means executeBindings still has work to do.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, and slot n's
    // handler sets bit 1 << n, so slot 3 sets 0x8. Unknown slots return false and trigger nothing.
    switch (localFieldId) {
      case 0 : {
        return onChangeModelSameRank((ObservableBoolean) object, fieldId);
      }
      case 1 : {
        return onChangeModelRankText((ObservableField<String>) object, fieldId);
      }
      case 2 : {
        return onChangeModelNameText((ObservableField<String>) object, fieldId);
      }
      case 3 : {
        return onChangeModelCurrentEmployee((ObservableBoolean) object, fieldId);
      }
      case 4 : {
        return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
      }
      case 5 : {
        return onChangeModelVisible((ObservableBoolean) object, fieldId);
      }
      case 6 : {
        return onChangeModelScoreText((ObservableField<String>) object, fieldId);
      }
      case 7 : {
        return onChangeModelSecondaryName((ObservableField<String>) object, fieldId);
      }
      case 8 : {
        return onChangeModelBadgeUrl((ObservableField<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeModelSameRank(ObservableBoolean observableBoolean, int fieldId) {
    // fieldId 0 is the whole-object change an ObservableBoolean or ObservableField reports when
    // its value is set; other ids are ignored. Returning true makes the base class request a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelRankText(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * executeBindings registers slot 2 on the profile image URL field, so bit 0x4 falls inside mask
   * 0x684 and reloads the avatar, but not inside 0x680, so the name text is left as it is.
   */
  private boolean onChangeModelNameText(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelCurrentEmployee(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelSubtitle(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelVisible(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelScoreText(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * executeBindings registers slot 7 on the name field; bit 0x80 matches both 0x684 and 0x680, so
   * a name change reloads the avatar and also resets the name text.
   */
  private boolean onChangeModelSecondaryName(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelBadgeUrl(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ItemLeaderboardViewModel viewModel) {
    // 0x200 is included in every mask in executeBindings(), so swapping the view model refreshes every view,
    // including a null model, which falls back to defaults.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    // notifyPropertyChanged(11) tells listeners on this binding that the view-model variable
    // changed; requestRebind then schedules executeBindings.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the flags in one locked step means a change that arrives during this
    // pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemLeaderboardViewModel viewModel = this.mViewModel;
    int positionTextVisibility;
    int medalImageVisibility;
    String modelRankText;
    String modelName;
    int rankImageVisibility;
    String modelSubtitle;
    int rankTextVisibility;
    String modelScoreText;
    int medalDrawable;
    int rankDrawable;
    String modelBadgeUrl;
    String modelProfileImageUrl;
    int backgroundColor;

    // 0x7ff covers slots 0 to 8 plus 0x200 and 0x400. When none of these is set, every value keeps
    // its default and no later write mask matches, so no view is touched.
    if ((dirtyFlags & 0x7ffL) != 0) {
      // Each group tests its slot bit together with 0x600, so a new model or a full rebind
      // re-reads every value. For example, flags 0x1 give sameRankFlags 0x1, while 0x20 alone
      // skips this group.
      long sameRankFlags = dirtyFlags & 0x601L;
      if (sameRankFlags != 0) {
        ObservableBoolean modelSameRank = viewModel != null ? viewModel.getSameRank() : null;
        // updateRegistration moves the slot-0 listener to the current model's observable, so
        // fields of a replaced model stop marking bits; with a null model the flag reads false.
        updateRegistration(0, modelSameRank);
        boolean sameRank = modelSameRank != null ? modelSameRank.get() : false;
        if (sameRankFlags != 0) {
          if (sameRank) {
            dirtyFlags = dirtyFlags | 0x10000L | 1048576L;
          } else {
            dirtyFlags = dirtyFlags | 0x8000L | 524288L;
          }
        }
        // These are View visibility constants: 0 visible, 4 invisible, 8 gone. sameRank true gives
        // the position text 8 and the medal 4, keeping its space; false makes both visible.
        positionTextVisibility = sameRank ? 0 : 8;
        medalImageVisibility = sameRank ? 4 : 0;
      } else {
        positionTextVisibility = 0;
        medalImageVisibility = 0;
      }

      if ((dirtyFlags & 0x602L) != 0) {
        ObservableField<String> rankTextField = viewModel != null ? viewModel.getRank() : null;
        updateRegistration(1, rankTextField);
        modelRankText = rankTextField != null ? rankTextField.get() : null;
      } else {
        modelRankText = null;
      }

      if ((dirtyFlags & 0x684L) != 0) {
        ObservableField<String> profileImageUrlField = null;
        ObservableField<String> nameField = null;
        if (viewModel != null) {
          profileImageUrlField = viewModel.getProfileImageUrl();
          nameField = viewModel.getName();
        }
        // Both fields are read under one mask because the avatar loader needs the URL and the name
        // together.
        updateRegistration(2, profileImageUrlField);
        updateRegistration(7, nameField);
        modelProfileImageUrl = profileImageUrlField != null ? profileImageUrlField.get() : null;
        modelName = nameField != null ? nameField.get() : null;
      } else {
        modelName = null;
        modelProfileImageUrl = null;
      }

      long currentEmployeeFlags = dirtyFlags & 0x608L;
      if (currentEmployeeFlags != 0) {
        ObservableBoolean modelCurrentEmployee = viewModel != null ? viewModel.getCurrentUser() : null;
        updateRegistration(3, modelCurrentEmployee);
        boolean currentEmployee = modelCurrentEmployee != null ? modelCurrentEmployee.get() : false;
        if (currentEmployeeFlags != 0) {
          dirtyFlags |= currentEmployee ? 4096L : 2048L;
        }
        // The colour is resolved against rootLayout's context and wrapped in a drawable further
        // down; true picks current_employee_bg_color and false picks white.
        backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout,
            currentEmployee ? R.color.current_employee_bg_color : R.color.white);
      } else {
        backgroundColor = 0;
      }

      if ((dirtyFlags & 0x610L) != 0) {
        ObservableField<String> subtitleField = viewModel != null ? viewModel.getSubtitle() : null;
        updateRegistration(4, subtitleField);
        modelSubtitle = subtitleField != null ? subtitleField.get() : null;
      } else {
        modelSubtitle = null;
      }

      long topThreeFlags = dirtyFlags & 0x620L;
      if (topThreeFlags != 0) {
        ObservableBoolean modelTopThree = viewModel != null ? viewModel.getTopThree() : null;
        updateRegistration(5, modelTopThree);
        boolean topThree = modelTopThree != null ? modelTopThree.get() : false;
        if (topThreeFlags != 0) {
          if (topThree) {
            dirtyFlags = dirtyFlags | 0x4000L | 262144L;
          } else {
            dirtyFlags = dirtyFlags | 0x2000L | 131072L;
          }
        }
        // topThree true gives the rank text 8 and the rank image 0; false shows the text and gives
        // the image 4, which keeps its space.
        rankTextVisibility = topThree ? 8 : 0;
        rankImageVisibility = topThree ? 0 : 4;
      } else {
        rankImageVisibility = 0;
        rankTextVisibility = 0;
      }

      if ((dirtyFlags & 0x640L) != 0) {
        ObservableField<String> scoreTextField = viewModel != null ? viewModel.getScore() : null;
        updateRegistration(6, scoreTextField);
        modelScoreText = scoreTextField != null ? scoreTextField.get() : null;
      } else {
        modelScoreText = null;
      }

      // The trend and medal drawables come from plain getters with no observable slot, so they
      // refresh only on a new model or a full rebind; a null model leaves both at 0.
      if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
        rankDrawable = viewModel.getTrendDrawable();
        medalDrawable = viewModel.getMedalDrawable();
      } else {
        medalDrawable = 0;
        rankDrawable = 0;
      }

      if ((dirtyFlags & 0x700L) != 0) {
        ObservableField<String> badgeUrlField = viewModel != null ? viewModel.getSubtitle() : null;
        updateRegistration(8, badgeUrlField);
        modelBadgeUrl = badgeUrlField != null ? badgeUrlField.get() : null;
      } else {
        modelBadgeUrl = null;
      }
    } else {
      modelProfileImageUrl = null;
      modelScoreText = null;
      positionTextVisibility = 0;
      medalImageVisibility = 0;
      modelName = null;
      modelRankText = null;
      modelSubtitle = null;
      backgroundColor = 0;
      rankImageVisibility = 0;
      medalDrawable = 0;
      rankTextVisibility = 0;
      rankDrawable = 0;
      modelBadgeUrl = null;
    }

    // Each write below is guarded by a mask contained in the one that guarded its read, so a view
    // only ever receives a value recomputed in this pass, never a leftover default.
    if ((dirtyFlags & 0x608L) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0x700L) != 0) {
      // Only the URL and the ic_no_badge resource reach the loader; every other argument is null.
      ImageViewBinding.loadImageWithFallback(this.badgeImage, null, null, modelBadgeUrl, null, null, null, R.drawable.ic_no_badge, null);
    }
    if ((dirtyFlags & 0x684L) != 0) {
      ImageViewBinding.loadAvatarWithInitials(this.avatarImage, modelProfileImageUrl, modelName, null);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      this.rankImage.setVisibility(rankImageVisibility);
      this.rankText.setVisibility(rankTextVisibility);
    }
    if ((dirtyFlags & 0x600L) != 0) {
      // Both loaders receive a drawable resource id, which is 0 when the model is null.
      ImageViewBinding.loadImageWithFallback(this.rankImage, rankDrawable, null, null, null, null, null, null, null);
      ImageViewBinding.loadImageWithFallback(this.medalImage, medalDrawable, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      this.medalImage.setVisibility(medalImageVisibility);
      this.positionText.setVisibility(positionTextVisibility);
    }
    if ((dirtyFlags & 0x602L) != 0) {
      TextViewBindingAdapter.setText(this.rankText, modelRankText);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      TextViewBindingAdapter.setText(this.scoreText, modelScoreText);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, modelSubtitle);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, modelName);
    }
  }
}
