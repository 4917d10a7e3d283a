/*
 * Supplies a ViewModelProvider.Factory by taking a ContentOnBoardViewModel from the given provider
 * and passing it to ContentOnBoardModule.provideViewModelFactory. Each get resolves the view model
 * again and builds the factory again through the module.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentOnBoardModule_ProvideContentOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<ViewModelProvider.Factory> {
  private final ContentOnBoardModule module;
  private final Provider<ContentOnBoardViewModel> viewModelProvider;

  public ContentOnBoardModule_ProvideContentOnBoardViewModel$app_fsconnectReleaseFactory(ContentOnBoardModule module, Provider<ContentOnBoardViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved here, before the returned factory is ever asked to create
    // anything.
    return provideViewModelFactory(module, viewModelProvider.get());
  }

  public static ContentOnBoardModule_ProvideContentOnBoardViewModel$app_fsconnectReleaseFactory create(ContentOnBoardModule module, Provider<ContentOnBoardViewModel> viewModelProvider) {
    return new ContentOnBoardModule_ProvideContentOnBoardViewModel$app_fsconnectReleaseFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ContentOnBoardModule instance,
      ContentOnBoardViewModel viewModel) {
    ViewModelProvider.Factory provided = instance.provideViewModelFactory(viewModel);
    // If the module returns a null factory, this throws a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
