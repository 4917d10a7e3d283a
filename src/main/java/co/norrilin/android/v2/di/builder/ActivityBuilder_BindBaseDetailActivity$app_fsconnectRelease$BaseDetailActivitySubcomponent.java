/*
 * Dagger subcomponent that injects members into a BaseDetailActivity; its nested factory creates
 * an injector for a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.post.BaseDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindBaseDetailActivity$app_fsconnectRelease$BaseDetailActivitySubcomponent extends AndroidInjector<BaseDetailActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BaseDetailActivity> {}
}
