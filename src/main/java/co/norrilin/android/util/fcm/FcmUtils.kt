/*
 * Turns a push payload into a stack of screens and then either posts a notification that opens
 * that stack when tapped or opens it at once. showPushNotification parses the id and builds a
 * TaskStackBuilder with onboarding or MainActivity at the bottom and a target screen chosen by
 * type or reminderType. If shouldNotify is true, it wraps the stack in a PendingIntent for
 * showNotification, which may download an image and then calls postNotification. No state is kept
 * between calls, and each notification gets a fresh id from the clock. deleteToken clears the
 * stored "gcmRegId" entry and starts a service.
 */
package co.norrilin.android.util.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.feeling.FeelingDetailActivity
import co.norrilin.android.ui.group.GroupMembersActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.onboard.OnBoardActivity
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.culture.fsconnect.R
import com.orhanobut.hawk.Hawk
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object FcmUtils {

    /**
     * Builds the notification with the given PendingIntent as its tap action and posts it under
     * notificationId. If imageUrl gives a usable bitmap it uses big-picture style, and otherwise
     * big-text style.
     */
    private fun showNotification(
        context: Context,
        title: String?,
        text: String?,
        pendingIntent: PendingIntent,
        notificationId: Int,
        imageUrl: String?
    ) {

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel id passed here is the notification id, but setChannelId("FcmChannel") below
        // replaces it with the channel that postNotification creates.
        val builder = NotificationCompat.Builder(context, notificationId.toString())
        // A null title falls back to the app name only here. The expanded styles below receive the
        // raw title.
        builder.setContentTitle(title ?: context.resources.getString(R.string.app_name))
        builder.setContentText(text)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.color = ContextCompat.getColor(context, R.color.primary_pink)
        builder.setTicker(context.resources.getString(R.string.app_name) + ": " + text)
        builder.setAutoCancel(true)
        builder.setSound(soundUri)
        builder.setOnlyAlertOnce(true)
        builder.setChannelId("FcmChannel")
        builder.priority = NotificationCompat.PRIORITY_MAX
        // On API 26 and later the channel's settings take the place of these per-notification
        // ones, and postNotification creates that channel with no sound and no vibration.
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
        builder.setContentIntent(pendingIntent)

        // The download runs on the calling thread and can block for up to 30 s to connect plus 30
        // s to read. The caller must be on a thread that allows network I/O.
        val bitmap = if (!TextUtils.isEmpty(imageUrl)) {
            downloadBitmap(imageUrl ?: "")
        } else {
            null
        }
        // The bitmap is null when imageUrl is empty, when the download throws an IOException, or
        // when the response cannot be decoded as an image. In each of these cases big-text style
        // is used.
        if (bitmap != null) {
            builder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setBigContentTitle(title)
                    .setSummaryText(text)
            )
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text))
        }
        postNotification(context, builder, notificationId)
    }

    /**
     * Takes an id from the current time so that each notification gets its own slot and
     * PendingIntent request code. Two calls in the same millisecond share an id, and the later
     * notification replaces the earlier one.
     */
    private fun generateNotificationId(): Int {
        // toInt keeps only the low 32 bits of the milliseconds, so the value wraps around every
        // 2^32 ms (about 49.7 days) and can be negative.
        var notificationId = System.currentTimeMillis().toInt()
        if (notificationId < 0) {
            // A value of -5 becomes 5. Int.MIN_VALUE stays negative, because its negation
            // overflows back to itself.
            notificationId = notificationId * -1
        }
        return notificationId
    }

    /**
     * Returns the decoded image, or null on any IOException (a malformed URL is one) or when
     * BitmapFactory cannot decode the stream.
     */
    private fun downloadBitmap(url: String): Bitmap? {
        var bitmap: Bitmap?
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.instanceFollowRedirects = true
            connection.doInput = true
            connection.connect()
            // use closes the stream even if decoding throws.
            bitmap = connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
        } catch (e: IOException) {
            e.printStackTrace()
            bitmap = null
        } finally {
            // Runs on both the success path and the failure path, so the connection is released
            // either way.
            connection?.disconnect()
        }
        return bitmap
    }

    /**
     * Posts the built notification under the given id, registering the channel first on API 26 and
     * later.
     */
    private fun postNotification(context: Context, builder: NotificationCompat.Builder, notificationId: Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the "FcmChannel" set on the builder. Creating a channel that
            // already exists does not reset settings the user has changed, so calling this on
            // every post is harmless.
            val channel = NotificationChannel("FcmChannel", "Happy5", NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(null, null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Routes a push to a screen stack. A non-empty type takes precedence over reminderType, and
     * when neither is set only the main screen is opened. A "pending" status adds the group member
     * list on top of the stack. shouldNotify decides whether the stack is shown through a
     * notification or started immediately.
     */
    fun showPushNotification(
        context: Context,
        _id: String?,
        message: String?,
        type: String?,
        status: String?,
        imageUrl: String?,
        shouldNotify: Boolean,
        reminderType: String?,
        title: String? = null
    ) {
        val builder = TaskStackBuilder.create(context)
        val notificationId = generateNotificationId()
        // Defaults to -1 so that every target screen gets an int even when _id is null or not
        // numeric. For example, "42" gives 42 and "abc" gives -1.
        var objectId = -1
        try {
            objectId = _id?.toInt() ?: -1
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // A null or empty message ends the call here, before any screen is launched or
        // notification is shown, whatever shouldNotify is.
        if (TextUtils.isEmpty(message)) return
        // When PrefShareUtil.userId is -1, the stack holds only the onboarding screen, and type
        // and reminderType are ignored.
        if (PrefShareUtil.userId == -1) {
            builder.addNextIntent(OnBoardActivity.createIntent(context))
        } else {
            var nextIntent: Intent? = null
            if (!TextUtils.isEmpty(type)) {
                // back stack
                val mainIntent = MainActivity.createIntent(context)
                mainIntent.putExtra("EXTRA_TO_NOTIFICATION", true)
                // A type with no branch here leaves nextIntent null, so only the main screen is
                // stacked. "videos", "multiple_content" and "attachments" all open the same
                // multiple-content screen, while "video" opens a different screen.
                when (type) {
                    "poll" -> {
                        nextIntent = Intent(context, PollDetailActivity::class.java)
                        nextIntent.putExtra("id", objectId)
                    }
                    "recognition" -> {
                        nextIntent = Intent(context, RecognitionDetailActivity::class.java)
                        nextIntent.putExtra("id", objectId)
                    }
                    "group_recognition" -> {
                        nextIntent = Intent(context, RecognitionGroupDetailActivity::class.java)
                        nextIntent.putExtra("id", objectId)
                    }
                    "videos" -> {
                        nextIntent = MultipleContentDetailActivity.buildIntent(context, objectId, 0, false, false)
                    }
                    "video" -> {
                        nextIntent = Intent(context, VideoDetailActivity::class.java)
                        nextIntent.putExtra("id", objectId)
                    }
                    "photo" -> {
                        nextIntent = Intent(context, PhotoDetailActivity::class.java)
                        nextIntent.putExtra("id", objectId)
                    }
                    "photos", "multiple_photo", "multiple_media" -> {
                        nextIntent = Intent(context, MultiplePhotoDetailActivity::class.java)
                        nextIntent.putExtra("id", objectId)
                    }
                    "link" -> {
                        nextIntent = Intent(context, LinkDetailActivity::class.java)
                        nextIntent.putExtra("id", objectId)
                    }
                    "leaderboard" -> {
                        nextIntent = Intent(context, LeaderboardDetailActivity::class.java)
                        nextIntent.putExtra("id", objectId)
                    }
                    "feeling" -> {
                        nextIntent = Intent(context, FeelingDetailActivity::class.java)
                        nextIntent.putExtra("id", objectId)
                    }
                    "thought" -> {
                        nextIntent =
                            ThoughtDetailV2Activity.createIntent(
                                context,
                                feedId = objectId,
                                commentPosition = 0,
                                fromNotification = true,
                                isFromSavedPost = false
                            )
                    }
                    "direct_message" -> {
                        nextIntent = ConversationActivity.createIntent(context, objectId)
                    }
                    "group" -> {
                        nextIntent = GroupDetailV2Activity.newIntent(
                            context,
                            objectId,
                            false,
                            null,
                        )
                    }
                    "user" -> {
                        nextIntent = UserProfileV2Activity.newIntent(context, objectId)
                    }
                    "attachment" -> {
                        nextIntent = FileDetailV2Activity.createIntent(
                            context = context,
                            feedId = objectId,
                            commentPosition = 0,
                            comingFromNotification = true,
                            showKeyBoard = false,
                        )
                    }
                    "multiple_content" -> {
                        nextIntent = MultipleContentDetailActivity.buildIntent(context, objectId, 0, false, false)
                    }
                    "attachments" -> {
                        nextIntent = MultipleContentDetailActivity.buildIntent(context, objectId, 0, false, false)
                    }
                }
                // The order matters: the main screen goes first, so going back from the target
                // screen lands on it, and the last intent added is the one shown on top.
                builder.addNextIntent(mainIntent)
                if (nextIntent != null) {
                    builder.addNextIntent(nextIntent)
                }
                // if user is a pending member, open the group's member list.
                if (!TextUtils.isEmpty(status) && status == "pending") {
                    val groupMembersIntent = Intent(context, GroupMembersActivity::class.java)
                    // The group id is objectId, so a null or non-numeric _id gives -1 here as it
                    // does for the detail screens. This screen is added after the detail screen
                    // and opens on top of it.
                    groupMembersIntent.putExtra("EXTRA_GROUP_ID", objectId)
                    builder.addNextIntent(groupMembersIntent)
                }
            } else if (!TextUtils.isEmpty(reminderType)) {
                // The flag mirrors isMission from the Hawk entry "feature_config". When no entry
                // is stored, a default FeatureConfig() is used.
                var missionEnable = false
                // check mission enable or disable
                val featureConfig: AboutUsDataModel.FeatureConfig = Hawk.get(
                    "feature_config",
                    AboutUsDataModel.FeatureConfig()
                )
                if (featureConfig.isMission) {
                    missionEnable = true
                }
                val mainIntent = MainActivity.createIntent(context)
                // When missions are enabled, the main screen does not get the notification flag on
                // any reminder path.
                if (!missionEnable) {
                    mainIntent.putExtra("EXTRA_TO_NOTIFICATION", true)
                }
                when (reminderType) {
                    "feeling_reminder" -> {
                        // The analytics event fires while the stack is being built. When
                        // shouldNotify is true, that is when the notification is posted, not when
                        // it is tapped.
                        AnalyticProvider.trackTapFeelingReminderNotification(message)
                        nextIntent = FeelingTypeActivity.createIntent(context, "weekly notification reminder", isPostFromHome = false, groupId = null, groupName = null, groupType = null)
                    }
                    "recognition_reminder" -> {
                        nextIntent = Intent(context, SelectGroupForRecognitionActivity::class.java)
                        nextIntent.putExtra(
                            "EXTRA_RECOGNITION_SOURCE",
                            "weekly notification reminder"
                        )
                    }
                    "mission_reminder" -> {
                        // This branch sets no nextIntent, so only the main screen opens. With
                        // missions disabled, it carries just the notification flag.
                        if (missionEnable) {
                            mainIntent.putExtra("EXTRA_TO_MISSION", true)
                        }
                    }
                }
                builder.addNextIntent(mainIntent)
                if (nextIntent != null) {
                    builder.addNextIntent(nextIntent)
                }
            } else {
                // just open app
                val mainIntent = MainActivity.createIntent(context)
                mainIntent.putExtra("EXTRA_TO_NOTIFICATION", true)
                builder.addNextIntent(mainIntent)
            }
        }
        // Every path above adds at least one intent, which both getPendingIntent and
        // startActivities need. When shouldNotify is false, nothing is downloaded or posted.
        if (shouldNotify) {
            // Using notificationId as the request code keeps each PendingIntent separate, so
            // FLAG_UPDATE_CURRENT does not overwrite the extras of another notification's intent.
            val resultPendingIntent = builder.getPendingIntent(
                notificationId,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            showNotification(
                context,
                title,
                message,
                resultPendingIntent,
                notificationId,
                imageUrl
            )
        } else {
            builder.startActivities()
        }
    }

    /**
     * The stored key is removed before FcmDeleteTokenService starts, so code reading Prefs
     * afterwards sees no registration id, even if the service has not run yet.
     */
    fun deleteToken(context: Context) {
        Prefs.remove("gcmRegId")
        context.startService(Intent(context, FcmDeleteTokenService::class.java))
    }

}
