/*
 * Declares the binding for a deleted-comment row: a nested RecyclerView of comments and a TextFont
 * for the deleted text. It also declares four variables, the adapter, a placeholder flag, a
 * position and a comment view model, whose setters a generated subclass implements. The inflate
 * methods inflate R.layout.row_comment_deleted through ViewDataBinding.inflateInternal and cast
 * the result, so that layout must produce a binding of this type. Each getter returns the last
 * value set, which is null, or false for the flag, before any setter runs.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class RowCommentDeletedBinding extends ViewDataBinding {
    public final RecyclerView commentList;
    public final TextFont deletedText;
    protected CommentV2Adapter mAdapter;

    public CommentV2Adapter getAdapter() {
        return mAdapter;
    }
    protected boolean mShowPlaceholder;

    public boolean getShowPlaceholder() {
        return mShowPlaceholder;
    }
    /**
     * A boxed Integer, so the position can be null until setPosition is called.
     */
    protected Integer mPosition;

    public Integer getPosition() {
        return mPosition;
    }
    protected BaseCommentViewModel mCommentViewModel;

    public BaseCommentViewModel getCommentViewModel() {
        return mCommentViewModel;
    }

    protected RowCommentDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView commentList, TextFont deletedText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.deletedText = deletedText;
    }

    public abstract void setAdapter(CommentV2Adapter adapter);

    public abstract void setShowPlaceholder(boolean showPlaceholder);

    public abstract void setPosition(Integer position);

    public abstract void setCommentViewModel(BaseCommentViewModel commentViewModel);

    /**
     * Uses the app-wide default binding component from DataBindingUtil.
     */
    public static RowCommentDeletedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets the caller pass the binding component explicitly.
     */
    @Deprecated
    public static RowCommentDeletedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is returned
        // unattached, as a RecyclerView adapter needs.
        return (RowCommentDeletedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_comment_deleted, root, attachToRoot, component);
    }

}
