/*
 * Binds one comment row: setters store six variables and mark dirty bits, and the next rebind pass
 * recomputes only the view state those bits reach, such as avatar, date, dividers, text, row
 * padding and show-replies visibility. Clicks and the long click on the row, avatar, reply and
 * show-replies views all return through one pair of handlers keyed by a source id. These handlers
 * read the current variables at click time and forward to the adapter or the click listener. Dirty
 * bits are set and cleared under the instance lock, so a change made during a pass is kept for the
 * next one.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.generated.callback.OnLongClickListener;
import co.norrilin.android.ui.feed.FeedListAdapter;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import java.util.Date;

public class V2RowCommentBindingImpl extends V2RowCommentBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * No layouts are included; the sub-comment list is located by its id and placed in slot 9 of
     * the ten-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.rv_sub_comments, 9);
    }

    public V2RowCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private V2RowCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices read here must agree with the slots mapBindings fills from the layout; a
        // mismatch would hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
                    , (ImageView) bindings[1]
                    , (LinearLayout) bindings[0]
                    , (TextFont) bindings[4]
                    , (TextFont) bindings[5]
                    , (TextFont) bindings[6]
                    , (TextFont) bindings[2]
                    , (TextFont) bindings[7]
                    , (RecyclerView) bindings[9]
                    , (TextFont) bindings[3]
                    , (TextFont) bindings[8]
            );
        // Clears the tags used to locate views during mapping; setRootTag then records this
        // binding on the root view.
        this.avatarImage.setTag(null);
        this.rowLayout.setTag(null);
        this.timeText.setTag(null);
        this.dividerStart.setTag(null);
        this.dividerEnd.setTag(null);
        this.bodyText.setTag(null);
        this.replyButton.setTag(null);
        this.statusText.setTag(null);
        this.showRepliesButton.setTag(null);
        setRootTag(root);
        // listeners
        mShowRepliesClickListener = new OnClickListener(this, 5);
        mAvatarClickListener = new OnClickListener(this, 3);
        mRowLongClickListener = new OnLongClickListener(this, 2);
        mReplyClickListener = new OnClickListener(this, 4);
        mRowClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because the 0x40 full-rebind bit is in every mask
                // executeBindings tests, so it covers any bits still pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the next executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false and change nothing. The boolean cases unbox, so null for ids 6
        // or 7 throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setPosition((Integer) variable);
        }
        else if (9 == variableId) {
            setClickListener((FeedListAdapter.OnCommentClickListener) variable);
        }
        else if (7 == variableId) {
            setShowingReplies((boolean) variable);
        }
        else if (6 == variableId) {
            setListenerMode((boolean) variable);
        }
        else if (1 == variableId) {
            setAdapter((CommentV2Adapter) variable);
        }
        else if (11 == variableId) {
            setViewModel((BaseCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CommentV2Adapter adapter) {
        // Every setter stores the field, sets its bit under the lock, notifies observers with the
        // variable id and requests a rebind. The bits for position, click listener, listener mode
        // and adapter (0x1, 0x2, 0x8, 0x10) are never tested in executeBindings, so changing them
        // redraws nothing; the click handlers read those fields live.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListenerMode(boolean listenerMode) {
        this.mListenerMode = listenerMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setShowingReplies(boolean showingReplies) {
        this.mShowingReplies = showingReplies;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setClickListener(FeedListAdapter.OnCommentClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BaseCommentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered here (local field count 0), so no observable change is ever
        // handled.
        return false;
    }

    @Override
    public final boolean handleLongClick(int sourceId, View view) {
        // localize variables for thread safety
        CommentV2Adapter adapter = mAdapter;
        BaseCommentViewModel viewModel = mViewModel;
        // The source id is ignored since only the row has a long-click listener; returning false
        // without an adapter leaves the long click unconsumed.
        return adapter != null ? adapter.onItemLongClick(view, viewModel) : false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                Integer position = mPosition;
                FeedListAdapter.OnCommentClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
                break;
            }
            case 4: {
                boolean showingReplies = mShowingReplies;
                Integer position = mPosition;
                boolean listenerMode = mListenerMode;
                FeedListAdapter.OnCommentClickListener clickListener = mClickListener;
                CommentV2Adapter adapter = mAdapter;
                BaseCommentViewModel viewModel = mViewModel;
                // In listener mode the reply button goes to the click listener; otherwise it goes
                // to the adapter along with the current expansion state. If the chosen target is
                // null the click does nothing, while position or viewModel may still be passed on
                // as null.
                if (listenerMode) {
                    if (clickListener != null) {
                        clickListener.onCommentClick(position, viewModel);
                    }
                }
                else if (adapter != null) {
                    adapter.notifyReplyExpandChanged(view, viewModel, showingReplies);
                }
                break;
            }
            case 5: {
                Integer position = mPosition;
                CommentV2Adapter adapter = mAdapter;
                BaseCommentViewModel viewModel = mViewModel;
                if (adapter != null) {
                    adapter.onReplyClick(view, viewModel, position);
                }
                break;
            }
            case 3: {
                CommentV2Adapter adapter = mAdapter;
                BaseCommentViewModel viewModel = mViewModel;
                // The user is read from the view model, so both the adapter and the view model
                // must be non-null.
                if (adapter != null && viewModel != null) {
                    adapter.openUserProfile(view, viewModel.getUser());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing together means a setter running after this point sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showingReplies = mShowingReplies;
        BaseCommentViewModel viewModel = mViewModel;
        // 0x44 is the showingReplies bit plus full rebind. Example: showingReplies false gives
        // padding 16, true gives 0. The 0x80 and 0x100 bits only record the branch and are not
        // tested later.
        long showingRepliesFlags = dirtyFlags & 0x44L;
        int startPadding;
        if (showingRepliesFlags != 0) {
            if (showingRepliesFlags != 0) {
                if (showingReplies) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            startPadding = !showingReplies ? 16 : 0;
        }
        else {
            startPadding = 0;
        }
        boolean hasReplies;
        String userFullName;
        String userPictureUrl;
        Date createdAt;
        int dividerVisibility;
        // 0x64 adds the view model bit because the reply count feeds show-replies visibility.
        // Names, date and edited state are read only under 0x60; otherwise they get placeholders
        // that are never applied, because their views update under the same 0x60 test.
        if ((dirtyFlags & 0x64L) != 0) {
            long viewModelFlags = dirtyFlags & 0x60L;
            if (viewModelFlags != 0) {
                UserViewModel user;
                boolean copyTextMode;
                if (viewModel != null) {
                    createdAt = viewModel.getDate();
                    user = viewModel.getUser();
                    copyTextMode = viewModel.isEdited();
                }
                else {
                    createdAt = null;
                    user = null;
                    copyTextMode = false;
                }
                if (viewModelFlags != 0) {
                    dirtyFlags |= copyTextMode ? 0x4000L : 0x2000L;
                }
                if (user != null) {
                    userFullName = user.getName();
                    userPictureUrl = user.getAvatarUrl();
                }
                else {
                    userFullName = null;
                    userPictureUrl = null;
                }
                // Dividers are View.VISIBLE (0) only when isEdited is true, and View.GONE (8)
                // otherwise, including for a null view model.
                dividerVisibility = !copyTextMode ? 8 : 0;
            }
            else {
                userFullName = null;
                userPictureUrl = null;
                createdAt = null;
                dividerVisibility = 0;
            }
            hasReplies = (viewModel != null ? viewModel.getReplyCount() : 0) > 0;
            if ((dirtyFlags & 0x64L) != 0) {
                if (hasReplies) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            userPictureUrl = null;
            userFullName = null;
            hasReplies = false;
            createdAt = null;
            dividerVisibility = 0;
        }
        boolean showRepliesVisible;
        // Bit 0x400 is set above only when the reply count is positive, so with no replies this
        // yields false.
        if ((dirtyFlags & 0x400L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (showingReplies) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            showRepliesVisible = !showingReplies;
        }
        else {
            showRepliesVisible = false;
        }
        long repliesFlags = dirtyFlags & 0x64L;
        int showRepliesVisibility;
        // Example: 3 replies with showingReplies false gives visibility 0 (shown); showingReplies
        // true, or 0 replies, gives 8 (gone).
        if (repliesFlags != 0) {
            if (!hasReplies) {
                showRepliesVisible = false;
            }
            if (repliesFlags != 0) {
                dirtyFlags |= showRepliesVisible ? 0x1000L : 0x800L;
            }
            showRepliesVisibility = showRepliesVisible ? 0 : 8;
        }
        else {
            showRepliesVisibility = 0;
        }

        // Listeners and the localized labels depend on no variable, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.avatarImage.setOnClickListener(mAvatarClickListener);
            this.rowLayout.setOnClickListener(mRowClickListener);
            this.rowLayout.setOnLongClickListener(mRowLongClickListener);
            this.replyButton.setOnClickListener(mReplyClickListener);
            TextViewBinding.bindLocalizedText(this.replyButton, "Reply");
            this.showRepliesButton.setOnClickListener(mShowRepliesClickListener);
            TextViewBinding.bindLocalizedText(this.showRepliesButton, "Show replies");
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Avatar and body text both use the user's name; with a null view model or user these
            // values are null.
            ImageViewBinding.loadAvatarWithInitials(this.avatarImage, userPictureUrl, userFullName, null);
            TextViewBinding.bindDateText(this.timeText, createdAt);
            this.dividerStart.setVisibility(dividerVisibility);
            this.dividerEnd.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.bodyText, userFullName);
            TextViewBinding.bindTextCommentMentionableViewModel(this.statusText, viewModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBinding.setPaddingHorizontal(this.rowLayout, startPadding);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.showRepliesButton.setVisibility(showRepliesVisibility);
        }
    }
    /**
     * Assigned once in the constructor, each with a fixed source id.
     */
    private final View.OnClickListener mShowRepliesClickListener;
    private final View.OnClickListener mAvatarClickListener;
    private final View.OnLongClickListener mRowLongClickListener;
    private final View.OnClickListener mReplyClickListener;
    private final View.OnClickListener mRowClickListener;
    /**
     * The all-ones start value is replaced with 0x40 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): showingReplies
        flag 3 (0x8L): listenerMode
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
