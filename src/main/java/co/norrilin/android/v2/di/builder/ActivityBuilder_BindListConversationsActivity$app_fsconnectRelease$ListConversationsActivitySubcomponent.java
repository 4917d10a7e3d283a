/*
 * Declares the Dagger contract for ListConversationsActivity. DaggerAppComponent implements it
 * with a new ListConversationsModule for each activity and injects the view model, the list
 * adapter and a linear layout manager made from the activity.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-activity subcomponent; its Factory builds the AndroidInjector for ListConversationsActivity.
 */
@Subcomponent
public interface ActivityBuilder_BindListConversationsActivity$app_fsconnectRelease$ListConversationsActivitySubcomponent extends AndroidInjector<ListConversationsActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ListConversationsActivity> {}
}
