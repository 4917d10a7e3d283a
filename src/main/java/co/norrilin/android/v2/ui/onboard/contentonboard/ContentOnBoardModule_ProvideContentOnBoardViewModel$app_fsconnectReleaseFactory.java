package co.norrilin.android.v2.ui.onboard.contentonboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentOnBoardModule_ProvideContentOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory provideViewModelFactory(ContentOnBoardModule instance,
      ContentOnBoardViewModel viewModel) {
    ViewModelProvider.Factory provided = instance.provideViewModelFactory(viewModel);
    // Stops a null factory here instead of leaving the fragment's viewModelFactory field null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
