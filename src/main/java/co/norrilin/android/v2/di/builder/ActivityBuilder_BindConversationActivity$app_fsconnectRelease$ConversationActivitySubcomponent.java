/*
 * Dagger subcomponent performing member injection for a ConversationActivity; its nested factory
 * creates an injector bound to a given activity instance.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.conversation.ConversationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindConversationActivity$app_fsconnectRelease$ConversationActivitySubcomponent extends AndroidInjector<ConversationActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ConversationActivity> {}
}
