/*
 * Dagger AndroidInjector type for ListColleaguesFragment, with a nested Factory that creates an
 * injector for one fragment instance.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import dagger.android.AndroidInjector;

public interface ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_fsconnectRelease$ListColleaguesFragmentSubcomponent extends AndroidInjector<ListColleaguesFragment> {

    public interface Factory extends AndroidInjector.Factory<ListColleaguesFragment> {
    }
}
