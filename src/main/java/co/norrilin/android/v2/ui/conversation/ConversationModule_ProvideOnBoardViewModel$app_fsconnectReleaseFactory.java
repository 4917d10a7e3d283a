package co.norrilin.android.v2.ui.conversation;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<ConversationViewModel> {
  public static ConversationViewModel provideOnBoardViewModel(ConversationModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Delegates to provideConversationViewModel on the module. A null return becomes an immediate
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideConversationViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
