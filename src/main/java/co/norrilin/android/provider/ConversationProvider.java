/*
 * Single shared provider for conversations. Conversation creation bypasses the repository and goes
 * straight through a chat API helper.
 */
package co.norrilin.android.provider;

import android.content.Context;

import co.norrilin.android.repository.Repository;
import co.norrilin.android.v2.data.model.Conversation;
import co.norrilin.android.v2.data.remote.ApiChatHelper;
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest;

import io.reactivex.Observable;

public class ConversationProvider extends BaseProvider {
    private static Repository sharedRepository = null;
    private static ConversationProvider instance = null;

    private ConversationProvider(Context context, Repository repository) {
        super(context, repository);
    }

    public static ConversationProvider getInstance(Context context) {
        // A new Repository is built on every call, but only the first call passes one to the
        // constructor; later ones leave the instance's repository unchanged.
        sharedRepository = new Repository();

        if (instance == null) {
            instance = new ConversationProvider(context, sharedRepository);
        }

        return instance;
    }


    public Observable<Conversation> createConversation2(CreateConversationRequest request) {

        // Calls ApiChatHelper.create() again for each request.
        return ApiChatHelper.create().createConversation(request);
    }
}
