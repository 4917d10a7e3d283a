/*
 * Static setters that write three adapters from this package, a MultipleFilesAdapter from the
 * detail package, and a PostComposerViewModel into the package-visible fields of a
 * PostComposerV2Activity. Each assigns its argument as given, with no null check, and the setters
 * are independent of one another.
 */
package co.norrilin.android.v2.ui.feed.composer;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

public final class PostComposerV2Activity_MembersInjector {
  public static void setHashtagMentionAdapter(PostComposerV2Activity instance,
      HashtagMentionAdapter hashtagMentionAdapter) {
    instance.hashtagMentionAdapter = hashtagMentionAdapter;
  }

  public static void setMultipleFilesAdapter(PostComposerV2Activity instance,
      MultipleFilesAdapter multipleFilesAdapter) {
    instance.multipleFilesAdapter = multipleFilesAdapter;
  }

  public static void setMultipleMediaAdapter(PostComposerV2Activity instance,
      MultipleMediaAdapter multipleMediaAdapter) {
    instance.multipleMediaAdapter = multipleMediaAdapter;
  }

  public static void setUserMentionAdapter(PostComposerV2Activity instance,
      UserMentionAdapter userMentionAdapter) {
    instance.userMentionAdapter = userMentionAdapter;
  }

  public static void setViewModel(PostComposerV2Activity instance,
      PostComposerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
