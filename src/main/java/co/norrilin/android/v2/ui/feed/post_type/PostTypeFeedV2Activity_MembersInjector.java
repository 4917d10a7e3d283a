package co.norrilin.android.v2.ui.feed.post_type;

public final class PostTypeFeedV2Activity_MembersInjector {
  public static void injectViewModel(PostTypeFeedV2Activity instance,
      PostTypeFeedViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private; null passes through
    // unchecked.
    instance.viewModel = viewModel;
  }
}
