/*
 * Declares the Dagger Android injector for ContentOnBoardFragment, together with the factory type
 * that creates that injector for a given fragment instance.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard;

import dagger.android.AndroidInjector;

public interface ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_fsconnectRelease$ContentOnBoardFragmentSubcomponent extends AndroidInjector<ContentOnBoardFragment> {
  interface Factory extends AndroidInjector.Factory<ContentOnBoardFragment> {
  }
}
