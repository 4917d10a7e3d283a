/*
 * Declares the injector for EventCategoryBSDFragment, with a nested Factory whose create takes the
 * fragment to be filled.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory;

import dagger.android.AndroidInjector;

public interface EventCategoryProvider_ProvideEventCategoryFragmentFactory$app_fsconnectRelease$EventCategoryBSDFragmentSubcomponent extends AndroidInjector<EventCategoryBSDFragment> {
    interface Factory extends AndroidInjector.Factory<EventCategoryBSDFragment> {
    }
}
