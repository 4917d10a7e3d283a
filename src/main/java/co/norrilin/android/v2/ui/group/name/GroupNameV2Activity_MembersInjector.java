/*
 * Assigns the given GroupNameViewModel to the activity's groupNameViewModel field, replacing any
 * earlier value.
 */
package co.norrilin.android.v2.ui.group.name;

public final class GroupNameV2Activity_MembersInjector {
    public static void injectViewModel(GroupNameV2Activity instance, GroupNameViewModel viewModel) {
        instance.groupNameViewModel = viewModel;
    }
}
