/*
 * Static setters that write a LinearLayoutManager, a ListColleaguesAdapter and a
 * ListColleaguesViewModel into a ListColleaguesFragment's fields. Each one just assigns, with no
 * null check, so calling a setter again overwrites the value stored before.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter;

public final class ListColleaguesFragment_MembersInjector {
    public static void injectLinearLayoutManager(ListColleaguesFragment listColleaguesFragment, LinearLayoutManager linearLayoutManager) {
        listColleaguesFragment.linearLayoutManager = linearLayoutManager;
    }

    public static void injectAdapter(ListColleaguesFragment listColleaguesFragment, ListColleaguesAdapter adapter) {
        listColleaguesFragment.listColleaguesAdapter = adapter;
    }

    public static void injectViewModel(ListColleaguesFragment listColleaguesFragment, ListColleaguesViewModel viewModel) {
        listColleaguesFragment.viewModel = viewModel;
    }
}
