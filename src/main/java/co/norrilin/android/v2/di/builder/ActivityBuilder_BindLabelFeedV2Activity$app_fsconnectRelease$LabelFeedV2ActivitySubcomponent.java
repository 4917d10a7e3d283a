/*
 * Dagger subcomponent that injects members into a LabelFeedV2Activity; its nested factory creates
 * an injector for a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindLabelFeedV2Activity$app_fsconnectRelease$LabelFeedV2ActivitySubcomponent extends AndroidInjector<LabelFeedV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LabelFeedV2Activity> {}
}
