/*
 * Declares the Dagger Android injector for PointsFragment and the factory type that creates it for
 * each fragment instance.
 */
package co.norrilin.android.v2.ui.points;

import dagger.android.AndroidInjector;

public interface PointsProvider_ProvidePointsFragmentFactory$app_fsconnectRelease$PointsFragmentSubcomponent extends AndroidInjector<PointsFragment> {
  interface Factory extends AndroidInjector.Factory<PointsFragment> {
  }
}
