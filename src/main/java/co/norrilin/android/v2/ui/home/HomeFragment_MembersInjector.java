/*
 * Writes injected collaborators into a HomeFragment: one view model, two adapters and three layout
 * managers, each by plain field assignment with no null check. Every setter targets its own field,
 * so they can run in any order.
 */
package co.norrilin.android.v2.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.home.adapter.HomeAdapter;

public final class HomeFragment_MembersInjector {
    public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectHomeAdapter(HomeFragment instance, HomeAdapter homeAdapter) {
        instance.homeAdapter = homeAdapter;
    }

    public static void injectHighlightAdapter(HomeFragment instance, HighlightAdapter highlightAdapter) {
        instance.highlightAdapter = highlightAdapter;
    }

    /**
     * Fills horizontalLayoutManager. The linearLayoutManager field is set by
     * injectSecondLinearLayoutManager below.
     */
    public static void injectLinearLayoutManager(HomeFragment instance, LinearLayoutManager linearLayoutManager) {
        instance.horizontalLayoutManager = linearLayoutManager;
    }

    public static void injectGridLayoutManager(HomeFragment instance, GridLayoutManager gridLayoutManager) {
        instance.gridLayoutManager = gridLayoutManager;
    }

    /**
     * Takes the same parameter type as injectLinearLayoutManager. A caller must therefore pick the
     * right setter for each manager, because swapping the calls swaps the two fields.
     */
    public static void injectSecondLinearLayoutManager(HomeFragment instance, LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
}
