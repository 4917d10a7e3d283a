/*
 * Declares the Dagger contract for MultipleMediaPickerV2Activity. DaggerAppComponent's
 * implementation adds gallery, picture and video picker fragment entries to the app map, so those
 * three fragments can be injected through this activity.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for MultipleMediaPickerV2Activity.
 */
@Subcomponent
public interface ActivityBuilder_BindMultipleMediaPickerV2Activity$app_fsconnectRelease$MultipleMediaPickerV2ActivitySubcomponent extends AndroidInjector<MultipleMediaPickerV2Activity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MultipleMediaPickerV2Activity> {}
}
