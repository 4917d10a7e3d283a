/*
 * Abstract binding for a post composer screen that holds a PostComposerViewModel and exposes three
 * views as public fields: a MentionsEditText and two RecyclerView lists.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel;

import com.linkedin.android.spyglass.ui.MentionsEditText;

public abstract class ActivityPostComposerV2Binding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it; getViewModel returns it as is.
     */
    protected PostComposerViewModel mViewModel;

    public PostComposerViewModel getViewModel() {
        return mViewModel;
    }
    public final MentionsEditText mMentionsEditText;
    public final RecyclerView mSuggestionList;
    public final RecyclerView mResultList;

    protected ActivityPostComposerV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView headerList
        , MentionsEditText mentionsEditText
        , ProgressBar progressBar
        , RecyclerView suggestionList
        , RecyclerView resultList
        , View _internalCallbackHandler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mMentionsEditText = mentionsEditText;
        this.mSuggestionList = suggestionList;
        this.mResultList = resultList;
    }

}
