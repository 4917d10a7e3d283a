/*
 * Declares the binding for a hashtag or mention suggestion row: it keeps the
 * ItemHashtagMentionViewModel and the root LinearLayout, and its inflate helpers create the
 * concrete binding from R.layout.item_hashtag_mention. The concrete subclass implements
 * setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class ItemHashtagMentionBinding extends ViewDataBinding {
  @Bindable
  protected ItemHashtagMentionViewModel mViewModel;

  public ItemHashtagMentionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final LinearLayout rootLayout;

  protected ItemHashtagMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public static ItemHashtagMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHashtagMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout resolving to a subclass of ItemHashtagMentionBinding.
    return (ItemHashtagMentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hashtag_mention,
        root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable ItemHashtagMentionViewModel viewModel);
}
