/*
 * Assigns a supplied view-model and adapter to a LearningHistoryFragment's fields; each static
 * method writes one field directly, with no null check, and the two calls are independent.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory;

import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter;

public final class LearningHistoryFragment_MembersInjector {
  public static void injectViewModel(LearningHistoryFragment instance,
      LearningHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(LearningHistoryFragment instance,
      LearningHistoryAdapter adapter) {
    instance.learningHistoryAdapter = adapter;
  }
}
