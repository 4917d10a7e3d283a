/*
 * Writes a supplied view-model and adapter into an ActivitiesFragment's fields; each static method
 * assigns one field directly, with no null check and no required order.
 */
package co.norrilin.android.v2.ui.user.profile.activities;

import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter;

public final class ActivitiesFragment_MembersInjector {
  public static void injectViewModel(ActivitiesFragment instance, ActivitiesViewModel viewModel) {
    instance.activitiesViewModel = viewModel;
  }

  public static void injectAdapter(ActivitiesFragment instance, ActivitiesAdapter adapter) {
    instance.activitiesAdapter = adapter;
  }
}
