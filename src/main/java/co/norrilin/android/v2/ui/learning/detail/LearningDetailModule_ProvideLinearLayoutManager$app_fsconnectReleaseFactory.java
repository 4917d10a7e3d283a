package co.norrilin.android.v2.ui.learning.detail;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningDetailModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
    public static LinearLayoutManager provideLinearLayoutManager(LearningDetailModule learningDetailModule, LearningDetailActivity learningDetailActivity) {
        // The layout manager is built from the activity passed in. A null result throws a
        // NullPointerException on the next line.
        LinearLayoutManager layoutManager = learningDetailModule.provideLayoutManager(learningDetailActivity);
        Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return layoutManager;
    }
}
