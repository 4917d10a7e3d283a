/*
 * Dagger subcomponent performing member injection for a FileDetailV2Activity; its nested factory
 * creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindFileDetailV2Activity$app_fsconnectRelease$FileDetailV2ActivitySubcomponent extends AndroidInjector<FileDetailV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FileDetailV2Activity> {}
}
