package co.norrilin.android.v2.ui.feed.multiplemedia;

public final class MultipleMediaPickerV2Activity_MembersInjector {
  public static void injectViewModel(MultipleMediaPickerV2Activity instance,
      MultipleMediaPickerV2ViewModel viewModel) {
    // The field is assigned directly, so mediaViewModel must not be private.
    instance.mediaViewModel = viewModel;
  }
}
