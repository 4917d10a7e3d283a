/*
 * Dagger subcomponent that injects members into a HelpActivity; its nested factory creates an
 * injector for each activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.auth.help.HelpActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindHelpActivity$app_fsconnectRelease$HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HelpActivity> {}
}
