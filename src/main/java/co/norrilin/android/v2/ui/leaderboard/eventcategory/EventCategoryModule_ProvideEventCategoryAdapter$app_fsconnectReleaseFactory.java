/*
 * Supplies an EventCategoryAdapter by calling EventCategoryModule's no-argument provideAdapter on
 * each get(). The factory keeps only the module and never stores an adapter.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventCategoryModule_ProvideEventCategoryAdapter$app_fsconnectReleaseFactory implements Factory<EventCategoryAdapter> {
    private final EventCategoryModule module;

    public EventCategoryModule_ProvideEventCategoryAdapter$app_fsconnectReleaseFactory(EventCategoryModule module) {
        this.module = module;
    }

    @Override
    public EventCategoryAdapter get() {
        // Delegates to the static helper, so the instance path and the static path share one null
        // check.
        return provideEventCategoryAdapter(module);
    }

    public static EventCategoryModule_ProvideEventCategoryAdapter$app_fsconnectReleaseFactory create(EventCategoryModule module) {
        return new EventCategoryModule_ProvideEventCategoryAdapter$app_fsconnectReleaseFactory(module);
    }

    public static EventCategoryAdapter provideEventCategoryAdapter(EventCategoryModule instance) {
        EventCategoryAdapter provideAdapter = instance.provideAdapter();
        // Turns a null adapter from the module into a NullPointerException carrying this message.
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }
}
