package co.norrilin.android.v2.ui.listconversations;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListConversationsModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
    public static LinearLayoutManager provideLinearLayoutManager(ListConversationsModule listConversationsModule, ListConversationsActivity listConversationsActivity) {
        // The layout manager is built from the activity itself. A null from the module throws
        // NullPointerException here rather than leaving the field null.
        LinearLayoutManager provideLinearLayoutManager = listConversationsModule.provideLinearLayoutManager(listConversationsActivity);
        Preconditions.checkNotNull(provideLinearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinearLayoutManager;
    }
}
