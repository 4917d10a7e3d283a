/*
 * Base binding for the learning-history row. It holds the three text views that a subclass
 * constructor passes in and the current ItemLearningHistoryViewModel, and creates instances
 * through inflate for R.layout.item_learning_history.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class ItemLearningHistoryBinding extends ViewDataBinding {
    public final TextFont dateText;
    public final TextFont subtitleText;
    public final TextFont titleText;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
     * set.
     */
    protected ItemLearningHistoryViewModel mViewModel;

    protected ItemLearningHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextFont dateText
        , TextFont subtitleText
        , TextFont titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(ItemLearningHistoryViewModel ViewModel);

    public ItemLearningHistoryViewModel getViewModel() {
        return mViewModel;
    }
    public static ItemLearningHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLearningHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding class tied to this layout id.
        return (ItemLearningHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_learning_history, root, attachToRoot, component);
    }
}
