/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message becomes a
 * FcmUtils.showPushNotification call and is then announced app-wide as a PushNotificationEvent on
 * RxBus. Each refreshed token is sent to the chat API when a chat access token is stored.
 */
package co.norrilin.android.util.fcm

import android.annotation.SuppressLint

import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.request.PostFcmTokenRequest
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.v2.util.PrefShareUtil

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.schedulers.Schedulers

class FcmIntentService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        message?.run {
            // Fields come from the data payload, and message falls back to the notification body
            // when the data has none. The title comes only from the notification part.
            FcmUtils.showPushNotification(
                context = this@FcmIntentService,
                _id = data["id"],
                message = data["message"] ?: notification?.body,
                type = data["type_v2"],
                status = data["status"],
                imageUrl = data["image_url"],
                shouldNotify = true,
                reminderType = data["action"],
                title = notification?.title
            )
        }

        RxBus.getInstance().post(PushNotificationEvent())
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if(!token.isNullOrEmpty()) {
            val chatToken = PrefShareUtil.getChatAccessToken()
            // Without a stored chat access token, the new token is not sent and nothing here sends
            // it later. Upload failures are dropped silently.
            if(!chatToken.isNullOrEmpty()) {
                ApiChatHelper.create()
                        .postToken(PostFcmTokenRequest(token))
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            AppLogger.logVerbose("FCM Token", it.toString())
                        }, {
                            // Errors are ignored
                        })
            }
        }
    }
}
