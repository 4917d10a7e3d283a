/*
 * Writes a supplied view-model and adapter into a SkillsFragment's fields; each static method sets
 * one field directly, with no null check.
 */
package co.norrilin.android.v2.ui.user.profile.skills;

import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter;

public final class SkillsFragment_MembersInjector {
  public static void injectViewModel(SkillsFragment instance, SkillsViewModel viewModel) {
    instance.skillsViewModel = viewModel;
  }

  public static void injectAdapter(SkillsFragment instance, SkillsAdapter adapter) {
    instance.skillsAdapter = adapter;
  }
}
