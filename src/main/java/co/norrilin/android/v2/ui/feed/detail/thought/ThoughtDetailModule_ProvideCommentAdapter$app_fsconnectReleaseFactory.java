package co.norrilin.android.v2.ui.feed.detail.thought;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThoughtDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory implements Factory<CommentV2Adapter> {
    public static CommentV2Adapter provideCommentAdapter(ThoughtDetailModule thoughtDetailModule) {
        // Calls createCommentAdapter, not a method named provide. A null return throws a
        // NullPointerException immediately.
        return (CommentV2Adapter) Preconditions.checkNotNull(thoughtDetailModule.createCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
