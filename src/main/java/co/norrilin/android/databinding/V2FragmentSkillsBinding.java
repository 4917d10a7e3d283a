/*
 * Declares the skills binding: it exposes a RecyclerView and holds a SkillsViewModel in the field
 * mModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.user.profile.skills.SkillsViewModel;

public abstract class V2FragmentSkillsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SkillsViewModel mModel;

  /**
   * Returns mModel directly, which is null until a view model is assigned.
   */
  public SkillsViewModel getViewModel() {
    return mModel;
  }

  protected V2FragmentSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
