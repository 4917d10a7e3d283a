/*
 * Declares the Dagger contract for MultipleContentDetailActivity. DaggerAppComponent implements it
 * by injecting a view model, a multiple-files adapter, and the comment, user-mention and
 * hashtag-mention adapters set through BaseDetailV2Activity's members injector.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for MultipleContentDetailActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindMultipleContentDetailActivity$app_fsconnectRelease$MultipleContentDetailActivitySubcomponent extends AndroidInjector<MultipleContentDetailActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MultipleContentDetailActivity> {}
}
