/*
 * Dagger subcomponent performing member injection for a FeelingStickerV2Activity; its nested
 * factory creates an injector bound to a given activity instance it receives.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindFeelingStickerActivity$app_fsconnectRelease$FeelingStickerV2ActivitySubcomponent extends AndroidInjector<FeelingStickerV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FeelingStickerV2Activity> {}
}
