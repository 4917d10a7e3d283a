/*
 * Supplies the LinearLayoutManager for LearningDetailActivity by passing the activity to
 * LearningDetailModule.provideLayoutManager. The activity is held as a Provider and resolved only
 * inside get(). The module's result is then null-checked before it is returned.
 */
package co.norrilin.android.v2.ui.learning.detail;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningDetailModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
    private final LearningDetailModule module;

    /**
     * Provider of the activity being injected. The layout manager is built against it, so it must
     * resolve when get() is called.
     */
    private final Provider<LearningDetailActivity> learningDetailActivityProvider;

    public LearningDetailModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(LearningDetailModule module, Provider<LearningDetailActivity> learningDetailActivityProvider) {
        this.module = module;
        this.learningDetailActivityProvider = learningDetailActivityProvider;
    }

    @Override
    public LinearLayoutManager get() {
        // Nothing is cached: each call resolves the activity and asks the module for a layout
        // manager again.
        return provideLinearLayoutManager(module, learningDetailActivityProvider.get());
    }

    public static LearningDetailModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory create(LearningDetailModule module, Provider<LearningDetailActivity> learningDetailActivityProvider) {
        return new LearningDetailModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(module, learningDetailActivityProvider);
    }

    public static LinearLayoutManager provideLinearLayoutManager(LearningDetailModule learningDetailModule, LearningDetailActivity learningDetailActivity) {
        LinearLayoutManager layoutManager = learningDetailModule.provideLayoutManager(learningDetailActivity);
        // A null from the module fails here with a NullPointerException.
        Preconditions.checkNotNull(layoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return layoutManager;
    }
}
