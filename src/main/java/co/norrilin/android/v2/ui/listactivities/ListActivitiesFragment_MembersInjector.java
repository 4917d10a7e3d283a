/*
 * Static setters that put a LinearLayoutManager, a ListActivitiesAdapter and a
 * ListActivitiesViewModel into a ListActivitiesFragment's fields. Each setter only assigns the
 * given value, so a null is stored as is and a second call replaces the earlier object.
 */
package co.norrilin.android.v2.ui.listactivities;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter;

public final class ListActivitiesFragment_MembersInjector {
    public static void injectLinearLayoutManager(ListActivitiesFragment listActivitiesFragment, LinearLayoutManager linearLayoutManager) {
        listActivitiesFragment.linearLayoutManager = linearLayoutManager;
    }

    public static void injectAdapter(ListActivitiesFragment listActivitiesFragment, ListActivitiesAdapter adapter) {
        listActivitiesFragment.listActivitiesAdapter = adapter;
    }

    public static void injectViewModel(ListActivitiesFragment listActivitiesFragment, ListActivitiesViewModel viewModel) {
        listActivitiesFragment.viewModel = viewModel;
    }
}
