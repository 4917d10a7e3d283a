/*
 * Writes a view model and an adapter into an EventCategoryBSDFragment by direct field assignment.
 * The two setters use separate fields, so their order does not matter.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory;

public final class EventCategoryBSDFragment_MembersInjector {
    public static void injectViewModel(EventCategoryBSDFragment instance, EventCategoryViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAdapter(EventCategoryBSDFragment instance, EventCategoryAdapter adapter) {
        instance.eventCategoryAdapter = adapter;
    }
}
