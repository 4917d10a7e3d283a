/*
 * Dagger subcomponent performing member injection for a KeyBehaviorV2Activity; its nested factory
 * creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindKeyBehaviorActivity$app_fsconnectRelease$KeyBehaviorV2ActivitySubcomponent extends AndroidInjector<KeyBehaviorV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<KeyBehaviorV2Activity> {}
}
