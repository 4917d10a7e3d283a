/*
 * Binds a row for a deleted comment. The row shows a fixed deleted notice and a "Show replies"
 * text whose visibility follows the comment view model's reply count and the placeholder flag. A
 * click on that text passes the row's view model and position to the comment adapter. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs are marked, while
 * invalidateAll's 0x10 bit drives the one-time text and listener setup.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.culture.fsconnect.R;

public class RowCommentDeletedBindingImpl extends RowCommentDeletedBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the sub-comment list's view id to slot 3 of the bindings array that mapBindings
        // fills. The constructor passes that slot to the superclass as the RecyclerView.
        sViewsWithIds.put(R.id.rv_sub_comments, 3);
    }
    private final LinearLayout mboundView0;
    private final TextFont mboundView1;

    public RowCommentDeletedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 is the root layout, 1 the deleted notice, 2 the "Show
        // replies" text and 3 the sub-comment list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCommentDeletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextFont) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.deletedText.setTag(null);
        setRootTag(root);
        // Callback id 1 is the sourceId that handleClick receives. It must exist before
        // executeBindings attaches it to deletedText on the first full rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough for a full rebind because every block in
                // executeBindings tests a mask that contains it, either 0x19 or 0x10.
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
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id leaves
        // the binding unchanged and returns false.
        if (7 == variableId) {
            setShowPlaceholder((boolean) variable);
        }
        else if (10 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((CommentV2Adapter) variable);
        }
        else if (11 == variableId) {
            setCommentViewModel((BaseCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowPlaceholder(boolean ShowPlaceholder) {
        this.mShowPlaceholder = ShowPlaceholder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 for position, like 0x4 for the adapter, is tested by no mask in
            // executeBindings. Both values are only read at click time in handleClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAdapter(CommentV2Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCommentViewModel(BaseCommentViewModel CommentViewModel) {
        this.mCommentViewModel = CommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPlaceholder = mShowPlaceholder;
        BaseCommentViewModel commentViewModel = mCommentViewModel;
        int repliesVisibility = 0;
        boolean hasReplies = false;
        boolean showReplies = false;

        // Mask 0x19 covers the placeholder bit (0x1), the view model bit (0x8) and the full-rebind
        // bit (0x10). A null view model counts as zero replies.
        if ((dirtyFlags & 0x19L) != 0) {
            hasReplies = (commentViewModel != null ? commentViewModel.getReplyCount() : 0) > 0;
            if (hasReplies) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // Bit 0x40 is set only when there are replies, so the placeholder flag matters only in
        // that case.
        if ((dirtyFlags & 0x40L) != 0) {
            showReplies = !showPlaceholder;
        }
        // Example: replyCount 3 with showPlaceholder false gives showReplies true and visibility 0
        // (VISIBLE). A replyCount of 0, or a placeholder being shown, gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            // "Show replies" is visible only when there are replies and no placeholder is shown
            if (!hasReplies) {
                showReplies = false;
            }
            dirtyFlags |= showReplies ? 0x100L : 0x80L;
            if (!showReplies) {
                // repliesVisibility starts at 0, which is View.VISIBLE, so only the hidden case
                // needs assigning.
                repliesVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The texts and the click listener depend on no variable, so they are set only on a
            // full rebind.
            TextViewBinding.bindLocalizedText(this.mboundView1, "This message has been deleted.");
            this.deletedText.setOnClickListener(mCallback1);
            TextViewBinding.bindLocalizedText(this.deletedText, "Show replies");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.deletedText.setVisibility(repliesVisibility);
        }
    }
    private final View.OnClickListener mCallback1;
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, so the adapter gets the latest view model and position
        // even while a rebind is still pending. A null adapter makes the click do nothing, but a
        // null view model or position is passed on as is.
        Integer position = mPosition;
        CommentV2Adapter adapter = mAdapter;
        BaseCommentViewModel commentViewModel = mCommentViewModel;
        if (adapter != null) {
                adapter.onReplyClick(callbackArg_0, commentViewModel, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
