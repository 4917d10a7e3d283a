/*
 * Binds a points-history screen to a PointsHistoryViewModel: avatar, name, badge, subtitle, points
 * and a swipe-to-refresh container. Seven observables, the view model and a full-rebind request
 * each own one bit in mDirtyFlags (0x1 to 0x100). Change callbacks and setViewModel only set bits.
 * executeBindings takes them under the lock, re-reads the covered values, re-registers the
 * observables and writes only the affected views. Each pass, isMission() decides which of two
 * observables supplies the subtitle and is read.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class ActivityPointsHistoryPageBindingImpl extends ActivityPointsHistoryPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the content frame is found by id and passed to the superclass as bindings[7]; slots
        // 1 to 6 are the views with binding expressions.
        sViewsWithIds.put(R.id.content, 7);
    }

    private final LinearLayout rootLayout;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ImageView avatarImage;
    private final TextFont nameText;
    private final ImageView badgeImage;
    private final TextFont subtitleText;
    private final TextFont pointsText;

    public ActivityPointsHistoryPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ActivityPointsHistoryPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one per case in onFieldChange and per slot number used with
        // updateRegistration.
        super(bindingComponent, root, 7
                , (FrameLayout) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText = (TextFont) bindings[3];
        this.nameText.setTag(null);
        this.badgeImage = (ImageView) bindings[4];
        this.badgeImage.setTag(null);
        this.subtitleText = (TextFont) bindings[5];
        this.subtitleText.setTag(null);
        this.pointsText = (TextFont) bindings[6];
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x100 lies inside every mask below, so the first pass after construction fills
                // every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                setViewModel((PointsHistoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(PointsHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is also in every mask, so a new view model refreshes all views, including the
            // refresh listener and colours.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 6 map to bits 0x1 to 0x40 in order: description, image URL, date, name, note
        // (badge image URL), loading flag and points.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSecondaryText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelPrimaryText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelNameText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelBadgeUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelRefreshing((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelPointsText((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSecondaryText(ObservableField<String> ModelSecondaryText, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-value change; returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatarUrl(ObservableField<String> ModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrimaryText(ObservableField<String> ModelPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNameText(ObservableField<String> ModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadgeUrl(ObservableField<String> ModelBadgeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshing(ObservableBoolean ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPointsText(ObservableField<Integer> ModelPointsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags under the lock keeps a change that lands during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointsHistoryViewModel viewModel = this.mViewModel;
        String avatarUrl;
        String name;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        int[] refreshColors;
        boolean refreshing;
        boolean badgeShown;
        String points;
        String badgeUrl;
        int badgeVisibility;

        // 0x1ff is every stored bit; branch bits from 0x200 up are only ever added to the local
        // copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x18a is image URL, name, view model and full rebind, because loadAvatarWithInitials
            // needs both the URL and the name; the name text uses the narrower 0x188.
            if ((dirtyFlags & 0x18aL) != 0) {
                ObservableField<String> viewModelAvatarUrl;
                ObservableField<String> viewModelNameText;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.getImageUrl();
                    viewModelNameText = viewModel.getName();
                } else {
                    viewModelAvatarUrl = null;
                    viewModelNameText = null;
                }
                // Re-registering slots 1 and 3 each pass moves the watch to the current fields; a
                // null view model registers null.
                updateRegistration(1, viewModelAvatarUrl);
                updateRegistration(3, viewModelNameText);
                avatarUrl = viewModelAvatarUrl != null ? viewModelAvatarUrl.get() : null;
                if (viewModelNameText != null) {
                    name = viewModelNameText.get();
                } else {
                    name = null;
                }
            } else {
                avatarUrl = null;
                name = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelBadgeUrl;
                if (viewModel != null) {
                    viewModelBadgeUrl = viewModel.getNote();
                } else {
                    viewModelBadgeUrl = null;
                }
                updateRegistration(4, viewModelBadgeUrl);
                if (viewModelBadgeUrl != null) {
                    badgeUrl = viewModelBadgeUrl.get();
                } else {
                    badgeUrl = null;
                }
            } else {
                badgeUrl = null;
            }
            // The refresh listener and colour array come from plain getters, not observables, so
            // they are re-read only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                refreshListener = viewModel.getRefreshListener();
                refreshColors = viewModel.getColors();
            } else {
                refreshListener = null;
                refreshColors = null;
            }
            // A null view model or loading field gives false, which stops the refresh indicator.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getLoading();
                } else {
                    viewModelRefreshing = null;
                }
                updateRegistration(5, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    refreshing = viewModelRefreshing.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            // isMission() is read when the description (0x1), the date (0x4), the view model or a
            // full rebind is dirty, since each can change the subtitle.
            long badgeFlags = dirtyFlags & 0x185L;
            if (badgeFlags != 0) {
                if (viewModel != null) {
                    badgeShown = viewModel.isMission();
                } else {
                    badgeShown = false;
                }
                if (badgeFlags != 0) {
                    if (badgeShown) {
                        // Exactly one of these bits is set per pass: 0x400 makes the pass read
                        // getDescription, 0x200 makes it read getDate.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    // These bits mark the same choice in the local copy; nothing later tests them.
                    dirtyFlags |= badgeShown ? 0x1000L : 0x800L;
                }
                // Badge visibility depends only on 0x180, so a description or date change
                // recomputes badgeShown but leaves badgeVisibility unwritten.
                if ((dirtyFlags & 0x180L) != 0) {
                    if (badgeShown) {
                        badgeVisibility = View.VISIBLE;
                    } else {
                        badgeVisibility = View.GONE;
                    }
                } else {
                    badgeVisibility = 0;
                }
            } else {
                badgeShown = false;
                badgeVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<Integer> viewModelPoints;
                if (viewModel != null) {
                    viewModelPoints = viewModel.getPoints();
                } else {
                    viewModelPoints = null;
                }
                updateRegistration(6, viewModelPoints);
                Integer pointsValue;
                if (viewModelPoints != null) {
                    pointsValue = viewModelPoints.get();
                } else {
                    pointsValue = null;
                }
                // A points value of 250 becomes the text "250"; a null field or value passes null.
                if (pointsValue != null) {
                    points = pointsValue.toString();
                } else {
                    points = null;
                }
            } else {
                points = null;
            }
        } else {
            avatarUrl = null;
            name = null;
            badgeVisibility = 0;
            refreshing = false;
            badgeShown = false;
            points = null;
            refreshListener = null;
            refreshColors = null;
            badgeUrl = null;
        }
        // the subtitle shows the secondary text when the badge is shown, the primary text otherwise
        String subtitle;
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableField<String> viewModelSecondaryText;
            if (viewModel != null) {
                viewModelSecondaryText = viewModel.getDescription();
            } else {
                viewModelSecondaryText = null;
            }
            // Slot 0 is re-registered only in passes where the badge is shown; slot 2 below only
            // in passes where it is not.
            updateRegistration(0, viewModelSecondaryText);
            if (viewModelSecondaryText != null) {
                subtitle = viewModelSecondaryText.get();
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
        }
        String primaryText;
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<String> viewModelPrimaryText;
            if (viewModel != null) {
                viewModelPrimaryText = viewModel.getDate();
            } else {
                viewModelPrimaryText = null;
            }
            updateRegistration(2, viewModelPrimaryText);
            if (viewModelPrimaryText != null) {
                primaryText = viewModelPrimaryText.get();
            } else {
                primaryText = null;
            }
        } else {
            primaryText = null;
        }
        // Same mask as the isMission read, so the subtitle is written exactly when badgeShown was
        // recomputed.
        long subtitleFlags = dirtyFlags & 0x185L;
        if (subtitleFlags != 0) {
            // For example, a full rebind with isMission() false adds 0x200: the date is read, the
            // description block is skipped, and the subtitle takes the date text.
            if (!badgeShown) {
                subtitle = primaryText;
            }
        } else {
            subtitle = null;
        }
        // Colours, listener and badge visibility are written together because all three depend
        // only on the view model or a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            SwipeRefreshBinding.bindColors(this.swipeRefreshLayout, refreshColors);
            SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, refreshListener);
            this.badgeImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            ImageViewBinding.loadAvatarWithInitials(this.avatarImage, avatarUrl, name, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The note value goes in as the fourth argument, with every other argument null.
            ImageViewBinding.loadImageWithFallback(this.badgeImage, null, null, badgeUrl, null, null, null, null, null);
        }
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, points);
        }
    }

    // 0x1-0x40 observed fields, 0x80 view model, 0x100 full rebind, 0x200-0x1000 branches on the badge state
    private long mDirtyFlags = 0xffffffffffffffffL;
}
