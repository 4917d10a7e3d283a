/*
 * Binds one small leaderboard row to an ItemLeaderboardViewModel. Each observable the view model
 * exposes is registered under a local slot from 0 to 8, and a change to one sets its own bit (0x1
 * to 0x100) in mDirtyFlags. setViewModel adds 0x200, and invalidateAll replaces the flags with
 * 0x400; either bit makes every value be read again. executeBindings takes a snapshot of the flags
 * and clears them, reads only the groups whose masks match, registers listeners again for what it
 * read, and then writes to each view under the same mask. Listener callbacks and the binding pass
 * both touch the flags, so every access locks on this.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
 * Holds four TextFont views privately and gets the root layout, the four images and the name text
 * from the superclass.
 */
public class ItemLeaderboardSmallBindingImpl extends ItemLeaderboardSmallBinding {

    /**
     * Both of these are null, so mapBindings finds views only by their binding tags and handles no
     * included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }
    /**
     * These views are bound here but not exposed by the base class, so they are kept as private
     * finals set once in the constructor.
     */
    private final TextFont competitorText;
    private final TextFont subtitleText;
    private final TextFont badgeText;
    private final TextFont scoreText;

    public ItemLeaderboardSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10 views indexed by tag number, and the private
        // constructor picks each view from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private ItemLeaderboardSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding can register, matching the slot ids 0
        // to 8 handled in onFieldChange.
        super(bindingComponent, root, 9
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextFont) bindings[6]
            );
        // Clearing the tag markers that mapBindings used to find each view leaves the views
        // carrying no leftover tags.
        this.rootLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.avatarImage.setTag(null);
        this.rankImage.setTag(null);
        this.medalImage.setTag(null);
        this.competitorText = (TextFont) bindings[2];
        this.competitorText.setTag(null);
        this.subtitleText = (TextFont) bindings[4];
        this.subtitleText.setTag(null);
        this.badgeText = (TextFont) bindings[8];
        this.badgeText.setTag(null);
        this.scoreText = (TextFont) bindings[9];
        this.scoreText.setTag(null);
        this.nameText.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Calling this in the constructor makes the first binding pass write every view, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x400 lies inside every mask that
                // executeBindings tests (0x601, 0x684, 0x700 and so on), so earlier bits would add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; no child bindings need to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and sent to setViewModel; any other id returns false, so
        // a caller learns that the variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((ItemLeaderboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemLeaderboardViewModel ViewModel) {
        // Only the reference is stored here; the model's observables are registered later inside
        // executeBindings. Bit 0x200 makes every group read its values again from the new model.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. The method returns true
        // when it marked something dirty, which lets the caller schedule a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCompetitor((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileImage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCurrentEmployee((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelScore((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTopThreeMember((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBadgeTxt((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelBadge((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, and only that case sets the slot's bit (slot 0
     * sets 0x1, slot 8 sets 0x100); other property ids are ignored.
     */
    private boolean onChangeViewModelIsCompetitor(ObservableBoolean ViewModelIsCompetitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImage(ObservableField<String> ViewModelProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentEmployee(ObservableBoolean ViewModelIsCurrentEmployee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(ObservableField<String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTopThreeMember(ObservableBoolean ViewModelIsTopThreeMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeTxt(ObservableField<String> ViewModelBadgeTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(ObservableField<String> ViewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. If it is null, every value keeps its default
        // below: 0, null or false.
        ItemLeaderboardViewModel viewModel = mViewModel;
        int competitorTextVisibility = 0;
        int medalImageVisibility = 0;
        String viewModelSubtitleGet = null;
        String viewModelNameGet = null;
        int rankImageVisibility = 0;
        String viewModelScoreGet = null;
        int subtitleTextVisibility = 0;
        String viewModelBadgeTxtGet = null;
        // The rank and medal drawable ids stay 0 when there is no view model.
        int viewModelRankIcon = 0;
        int viewModelBgMedal = 0;
        String viewModelBadgeGet = null;
        String viewModelProfileImageGet = null;
        int colorCurrentEmployeeBgColorColorWhite = 0;

        // 0x7ff covers bits 0 to 10, meaning every observable slot plus the view-model and
        // invalidate bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is slot 0's bit plus the view-model and invalidate bits. For example, if only
            // the score changes (0x10), this block is skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                        ObservableBoolean viewModelIsCompetitor = null;
                        if (viewModel != null) {
                            // read viewModel.isCompetitor
                            viewModelIsCompetitor = viewModel.getSameRank();
                        }
                        // Passing null drops any listener left from an earlier model. A non-null
                        // observable will route its later changes to onFieldChange with slot 0.
                        updateRegistration(0, viewModelIsCompetitor);


                        // Defaults to false with no model, which gives a GONE competitor text and
                        // a VISIBLE medal image.
                        boolean viewModelIsCompetitorGet = false;
                        if (viewModelIsCompetitor != null) {
                            // read viewModel.isCompetitor.get()
                            viewModelIsCompetitorGet = viewModelIsCompetitor.get();
                        }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsCompetitorGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                        // read viewModel.isCompetitor.get() ? View.VISIBLE : View.GONE
                        competitorTextVisibility = ((viewModelIsCompetitorGet) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.isCompetitor.get() ? View.INVISIBLE : View.VISIBLE
                        medalImageVisibility = ((viewModelIsCompetitorGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // Subtitle text depends on slot 1 (0x2) plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x602L) != 0) {

                        ObservableField<String> viewModelSubtitle = null;
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateRegistration(1, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
            }
            // Profile image (0x4) and name (0x80) are read together because the avatar loader
            // takes both, so a change to either reads both again.
            if ((dirtyFlags & 0x684L) != 0) {


                        ObservableField<String> viewModelProfileImage = null;
                        ObservableField<String> viewModelName = null;
                        if (viewModel != null) {
                            // read viewModel.profileImage
                            viewModelProfileImage = viewModel.getProfileImageUrl();
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(2, viewModelProfileImage);
                        updateRegistration(7, viewModelName);


                        if (viewModelProfileImage != null) {
                            // read viewModel.profileImage.get()
                            viewModelProfileImageGet = viewModelProfileImage.get();
                        }
                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
            }
            // The current-user flag picks the row background from two colour resources, which are
            // looked up through rootLayout.
            if ((dirtyFlags & 0x608L) != 0) {

                        ObservableBoolean viewModelIsCurrentEmployee = null;
                        if (viewModel != null) {
                            // read viewModel.isCurrentEmployee
                            viewModelIsCurrentEmployee = viewModel.getCurrentUser();
                        }
                        updateRegistration(3, viewModelIsCurrentEmployee);


                        // This defaults to false when the model or the observable is null, which
                        // selects the white background.
                        boolean viewModelIsCurrentEmployeeGet = false;
                        if (viewModelIsCurrentEmployee != null) {
                            // read viewModel.isCurrentEmployee.get()
                            viewModelIsCurrentEmployeeGet = viewModelIsCurrentEmployee.get();
                        }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsCurrentEmployeeGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read viewModel.isCurrentEmployee.get() ? @color/current_employee_bg_color : @color/white
                        colorCurrentEmployeeBgColorColorWhite = ((viewModelIsCurrentEmployeeGet) ? (getColorFromResource(rootLayout, R.color.current_employee_bg_color)) : (getColorFromResource(rootLayout, R.color.white)));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                        ObservableField<String> viewModelScore = null;
                        if (viewModel != null) {
                            // read viewModel.score
                            viewModelScore = viewModel.getScore();
                        }
                        updateRegistration(4, viewModelScore);


                        if (viewModelScore != null) {
                            // read viewModel.score.get()
                            viewModelScoreGet = viewModelScore.get();
                        }
            }
            // true hides the subtitle (GONE) and shows the rank image. false shows the subtitle
            // and makes the rank image INVISIBLE, so it still keeps its space.
            if ((dirtyFlags & 0x620L) != 0) {

                        ObservableBoolean viewModelIsTopThreeMember = null;
                        if (viewModel != null) {
                            // read viewModel.isTopThreeMember
                            viewModelIsTopThreeMember = viewModel.getTopThree();
                        }
                        updateRegistration(5, viewModelIsTopThreeMember);


                        boolean viewModelIsTopThreeMemberGet = false;
                        if (viewModelIsTopThreeMember != null) {
                            // read viewModel.isTopThreeMember.get()
                            viewModelIsTopThreeMemberGet = viewModelIsTopThreeMember.get();
                        }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsTopThreeMemberGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read viewModel.isTopThreeMember.get() ? View.GONE : View.VISIBLE
                        subtitleTextVisibility = ((viewModelIsTopThreeMemberGet) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.isTopThreeMember.get() ? View.VISIBLE : View.INVISIBLE
                        rankImageVisibility = ((viewModelIsTopThreeMemberGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                        ObservableField<String> viewModelBadgeTxt = null;
                        if (viewModel != null) {
                            // read viewModel.badgeTxt
                            viewModelBadgeTxt = viewModel.getBadge();
                        }
                        updateRegistration(6, viewModelBadgeTxt);


                        if (viewModelBadgeTxt != null) {
                            // read viewModel.badgeTxt.get()
                            viewModelBadgeTxtGet = viewModelBadgeTxt.get();
                        }
            }
            // The trend and medal drawables come from plain int getters, not observables, so they
            // are read again only when the view model is replaced or everything is invalidated; a
            // change inside the model stays hidden until then.
            if ((dirtyFlags & 0x600L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.rankIcon
                            viewModelRankIcon = viewModel.getTrendDrawable();

                            // read viewModel.bgMedal
                            viewModelBgMedal = viewModel.getMedalDrawable();
                        }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                        ObservableField<String> viewModelBadge = null;
                        if (viewModel != null) {
                            // read viewModel.subtitle, the badge icon URL
                            viewModelBadge = viewModel.getSubtitle();
                        }
                        updateRegistration(8, viewModelBadge);


                        if (viewModelBadge != null) {
                            // read viewModel.subtitle.get()
                            viewModelBadgeGet = viewModelBadge.get();
                        }
            }
        }
        // Each view is written only under the same mask used to compute its value, so a value is
        // never applied from its default unless its inputs were actually read in this pass.
        if ((dirtyFlags & 0x608L) != 0) {

            // The resolved colour int is wrapped as a drawable for use as the row background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorCurrentEmployeeBgColorColorWhite));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Only the URL and R.drawable.ic_no_badge are passed; every other argument is null.
            ImageViewBinding.loadImageWithFallback(this.badgeImage, null, null, viewModelBadgeGet, null, null, null, R.drawable.ic_no_badge, null);
        }
        if ((dirtyFlags & 0x684L) != 0) {

            // Both the URL and the name may be null here when there is no model.
            ImageViewBinding.loadAvatarWithInitials(this.avatarImage, viewModelProfileImageGet, viewModelNameGet, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.rankImage.setVisibility(rankImageVisibility);
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
        // Both images get resource ids through the same helper, and the ids are 0 when there is no
        // view model.
        if ((dirtyFlags & 0x600L) != 0) {

            ImageViewBinding.loadImageWithFallback(this.rankImage, viewModelRankIcon, null, null, null, null, null, null, null);
            ImageViewBinding.loadImageWithFallback(this.medalImage, viewModelBgMedal, null, null, null, null, null, null, null);
        }
        // true shows the competitor text and makes the medal INVISIBLE; false does the reverse but
        // uses GONE for the text.
        if ((dirtyFlags & 0x601L) != 0) {

            this.medalImage.setVisibility(medalImageVisibility);
            this.competitorText.setVisibility(competitorTextVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.badgeText, viewModelBadgeTxtGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.scoreText, viewModelScoreGet);
        }
        // 0x680 is narrower than the 0x684 used to read the name, so a profile-image change alone
        // reads the name again without rewriting this text.
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
