/*
 * Static setters that place a LinearLayoutManager, a ListConversationsAdapter and a
 * ListConversationsViewModel into a ListConversationsActivity's fields. Each setter only assigns,
 * so null is kept as given and a repeated call overwrites the value stored before.
 */
package co.norrilin.android.v2.ui.listconversations;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter;

public final class ListConversationsActivity_MembersInjector {
    public static void injectLinearLayoutManager(ListConversationsActivity listConversationsActivity, LinearLayoutManager linearLayoutManager) {
        listConversationsActivity.linearLayoutManager = linearLayoutManager;
    }

    public static void injectAdapter(ListConversationsActivity listConversationsActivity, ListConversationsAdapter adapter) {
        listConversationsActivity.listConversationsAdapter = adapter;
    }

    public static void injectViewModel(ListConversationsActivity listConversationsActivity, ListConversationsViewModel viewModel) {
        listConversationsActivity.viewModel = viewModel;
    }
}
