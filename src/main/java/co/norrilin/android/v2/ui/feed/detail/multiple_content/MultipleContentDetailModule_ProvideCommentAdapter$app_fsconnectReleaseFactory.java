package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory implements Factory<CommentV2Adapter> {
    public static CommentV2Adapter provideCommentAdapter(MultipleContentDetailModule multipleContentDetailModule) {
        // If provideCommentAdapter returns null, this throws a NullPointerException right away,
        // before the null can reach the injected field.
        return (CommentV2Adapter) Preconditions.checkNotNull(multipleContentDetailModule.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
