/*
 * Declares the Dagger Android injector for PopupQuizDialogFragment and the factory type that
 * creates that injector for a given fragment instance.
 */
package co.norrilin.android.v2.ui.popupquiz;

import dagger.android.AndroidInjector;

public interface PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_fsconnectRelease$PopupQuizDialogFragmentSubcomponent extends AndroidInjector<PopupQuizDialogFragment> {
  interface Factory extends AndroidInjector.Factory<PopupQuizDialogFragment> {
  }
}
