/*
 * Supplies a LinearLayoutManager that the module builds from a ConversationActivity. get() takes
 * the activity from the stored provider and passes it, with the module, to the static
 * provideLinearLayoutManager. The constructor and create take the same two arguments.
 */
package co.norrilin.android.v2.ui.conversation;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  private final ConversationModule module;

  private final Provider<ConversationActivity> activityProvider;

  public ConversationModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(ConversationModule module, Provider<ConversationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity provider is asked on every call, so each layout manager is built from whatever
    // activity it returns at that moment.
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static ConversationModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory create(ConversationModule module, Provider<ConversationActivity> activityProvider) {
    return new ConversationModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(module, activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(ConversationModule instance,
      ConversationActivity activity) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
