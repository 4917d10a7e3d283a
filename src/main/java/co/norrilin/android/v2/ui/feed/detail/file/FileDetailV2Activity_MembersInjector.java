/*
 * Static setters that store a MultipleFilesAdapter and a FileDetailViewModel into the
 * package-visible fields of a FileDetailV2Activity, with no null check.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

public final class FileDetailV2Activity_MembersInjector {
  public static void setMultipleFilesAdapter(FileDetailV2Activity instance,
      MultipleFilesAdapter multipleFilesAdapter) {
    instance.multipleFilesAdapter = multipleFilesAdapter;
  }

  public static void setViewModel(FileDetailV2Activity instance,
      FileDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
