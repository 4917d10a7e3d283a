/*
 * Writes an injected view model and adapter straight into a SelectGroupV2Fragment's fields. The
 * two setters touch different fields, so they can run in either order, and calling one again
 * replaces the earlier value.
 */
package co.norrilin.android.v2.ui.group;

import co.norrilin.android.v2.ui.auth.group.SelectGroupV2Adapter;
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel;

public final class SelectGroupV2Fragment_MembersInjector {
    public static void injectViewModel(SelectGroupV2Fragment instance, SelectGroupV2ViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAdapter(SelectGroupV2Fragment instance, SelectGroupV2Adapter adapter) {
        instance.selectGroupAdapter = adapter;
    }
}
