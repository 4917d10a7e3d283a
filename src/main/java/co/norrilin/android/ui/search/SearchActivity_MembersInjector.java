/*
 * Assigns SearchActivity's fragment injector and view model straight into its public fields; each
 * method stores the given value without checks, so passing null leaves the field null.
 */
package co.norrilin.android.ui.search;

import androidx.fragment.app.Fragment;

import co.norrilin.android.v2.ui.search.SearchViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class SearchActivity_MembersInjector {
    public static void injectFragmentInjector(SearchActivity instance,
                                              DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModel(SearchActivity instance, SearchViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
