/*
 * Declares the Dagger subcomponent that injects a DialogFragment. Its nested Factory extends
 * AndroidInjector.Factory, which creates the injector from the fragment instance it receives.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup;

import dagger.android.AndroidInjector;

public interface DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$DialogFragmentSubcomponent extends AndroidInjector<DialogFragment> {

    public interface Factory extends AndroidInjector.Factory<DialogFragment> {
    }
}
