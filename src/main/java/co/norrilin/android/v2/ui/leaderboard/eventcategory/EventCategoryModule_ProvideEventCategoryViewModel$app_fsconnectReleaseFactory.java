/*
 * Supplies EventCategoryViewModel instances from EventCategoryModule. On each get(), the factory
 * reads a DataManager and then a SchedulerProvider from its providers and passes both, with the
 * module, to the static helper. The helper calls the module's provideViewModel and refuses a null
 * result. No value is cached between calls.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventCategoryModule_ProvideEventCategoryViewModel$app_fsconnectReleaseFactory implements Factory<EventCategoryViewModel> {
    private final EventCategoryModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * Only stores the three references, so building the factory does not trigger either provider
     * or the module.
     */
    public EventCategoryModule_ProvideEventCategoryViewModel$app_fsconnectReleaseFactory(EventCategoryModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public EventCategoryViewModel get() {
        // Arguments are evaluated left to right. If dataManagerProvider throws,
        // schedulerProviderProvider is not called and the module is never reached.
        return provideEventCategoryViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Same effect as the constructor; it takes the module and both providers in the same order.
     */
    public static EventCategoryModule_ProvideEventCategoryViewModel$app_fsconnectReleaseFactory create(EventCategoryModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new EventCategoryModule_ProvideEventCategoryViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
    }

    public static EventCategoryViewModel provideEventCategoryViewModel(EventCategoryModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        EventCategoryViewModel provideViewModel = instance.provideViewModel(dataManager, schedulerProvider);
        // A null view model from the module throws a NullPointerException with this message
        // instead of being returned.
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
