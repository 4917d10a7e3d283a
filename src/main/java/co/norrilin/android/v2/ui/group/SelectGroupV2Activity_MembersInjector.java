/*
 * Sets the view model on a SelectGroupV2Activity by assigning its selectGroupViewModel field
 * directly, with no null check.
 */
package co.norrilin.android.v2.ui.group;

import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel;

public final class SelectGroupV2Activity_MembersInjector {
    public static void injectViewModel(SelectGroupV2Activity instance, SelectGroupV2ViewModel viewModel) {
        instance.selectGroupViewModel = viewModel;
    }
}
