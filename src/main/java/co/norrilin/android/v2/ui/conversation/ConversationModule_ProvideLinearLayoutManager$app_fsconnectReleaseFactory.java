package co.norrilin.android.v2.ui.conversation;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  /**
   * Takes the activity as context. One LinearLayoutManager serves only one RecyclerView at a time,
   * so it must not be shared.
   */
  public static LinearLayoutManager provideLinearLayoutManager(ConversationModule instance,
      ConversationActivity activity) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
