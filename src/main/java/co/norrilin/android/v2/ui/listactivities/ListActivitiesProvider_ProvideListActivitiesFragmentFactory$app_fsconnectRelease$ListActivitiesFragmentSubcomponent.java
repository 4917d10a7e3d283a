/*
 * Dagger AndroidInjector type for ListActivitiesFragment, with a nested Factory that produces such
 * an injector for one fragment instance.
 */
package co.norrilin.android.v2.ui.listactivities;

import dagger.android.AndroidInjector;

public interface ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_fsconnectRelease$ListActivitiesFragmentSubcomponent extends AndroidInjector<ListActivitiesFragment> {

    public interface Factory extends AndroidInjector.Factory<ListActivitiesFragment> {
    }
}
