package co.norrilin.android.v2.ui.learning.detail;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter;

/**
 * These setters write the fields directly. Renaming viewModel, missionAdapter or linearLayoutManager, or making
 * any of them private, breaks these assignments.
 */
public final class LearningDetailActivity_MembersInjector {
    public static void setViewModel(LearningDetailActivity instance, LearningDetailViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void setAdapter(LearningDetailActivity instance, MissionAdapter adapter) {
        instance.missionAdapter = adapter;
    }

    public static void setLayoutManager(LearningDetailActivity instance, LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
}
