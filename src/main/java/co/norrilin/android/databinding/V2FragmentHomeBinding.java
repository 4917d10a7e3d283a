/*
 * Gives typed access to the home layout's app bar, buttons, icons, containers and two
 * RecyclerViews, plus the HomeViewModel kept for the subclass's bindings. inflate and bind resolve
 * v2_fragment_home through ViewDataBinding and cast the result. setViewModel is left to a
 * subclass, and getViewModel returns the last stored model, or null before any.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.home.HomeViewModel;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of the home tab: its shortcut buttons and icons, the labels row, and the highlight and home item lists.
 */
public abstract class V2FragmentHomeBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once from the constructor, so each one refers to the same
   * view for as long as the binding lives.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final LinearLayout createGroupButton;

  @NonNull
  public final LinearLayout feelingButton;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final LinearLayout notificationsButton;

  @NonNull
  public final LinearLayout profileButton;

  @NonNull
  public final LinearLayout highlightTitleContainer;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final ImageView accentIcon;

  @NonNull
  public final ImageView tertiaryIcon;

  @NonNull
  public final RecyclerView highlightsRecyclerView;

  @NonNull
  public final RecyclerView homeItemsRecyclerView;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view arguments must follow the same order as the fields they fill, and the int is the
   * number of observable slots the subclass can register.
   */
  protected V2FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      ImageView searchButton,
      LinearLayout createGroupButton,
      LinearLayout feelingButton,
      LinearLayout labelsContainer,
      LinearLayout notificationsButton,
      LinearLayout profileButton,
      LinearLayout highlightTitleContainer,
      ImageView primaryIcon,
      ImageView secondaryIcon,
      ImageView textIcon,
      ImageView accentIcon,
      ImageView tertiaryIcon,
      RecyclerView highlightsRecyclerView,
      RecyclerView homeItemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.searchButton = searchButton;
    this.createGroupButton = createGroupButton;
    this.feelingButton = feelingButton;
    this.labelsContainer = labelsContainer;
    this.notificationsButton = notificationsButton;
    this.profileButton = profileButton;
    this.highlightTitleContainer = highlightTitleContainer;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.textIcon = textIcon;
    this.accentIcon = accentIcon;
    this.tertiaryIcon = tertiaryIcon;
    this.highlightsRecyclerView = highlightsRecyclerView;
    this.homeItemsRecyclerView = homeItemsRecyclerView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to the new view tree.
    return ViewDataBinding.<V2FragmentHomeBinding>inflateInternal(inflater, R.layout.v2_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static V2FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for a layout id.
    return (V2FragmentHomeBinding) bind(component, view, R.layout.v2_fragment_home);
  }
}
