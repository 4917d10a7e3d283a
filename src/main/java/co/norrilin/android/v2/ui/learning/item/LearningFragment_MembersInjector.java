/*
 * Static setters that write a LearningFragment's viewModel and learningAdapter fields directly.
 * They need both fields visible in this package and store null unchanged.
 */
package co.norrilin.android.v2.ui.learning.item;

import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter;

public final class LearningFragment_MembersInjector {
    public static void setViewModel(LearningFragment instance, LearningViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void setAdapter(LearningFragment instance, LearningAdapter adapter) {
        instance.learningAdapter = adapter;
    }
}
