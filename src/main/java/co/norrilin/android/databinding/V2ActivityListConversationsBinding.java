/*
 * Declares the typed fields a conversation-list layout binding exposes: the recycler view and the
 * ListConversationsViewModel. A subclass fills them through its constructor and model setter.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listconversations.ListConversationsViewModel;

public abstract class V2ActivityListConversationsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Null until a subclass assigns it; getViewModel returns it unchanged.
   */
  protected ListConversationsViewModel mViewModel;

  public ListConversationsViewModel getViewModel() {
    return mViewModel;
  }

  protected V2ActivityListConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
