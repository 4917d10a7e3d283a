/*
 * Turns an intent that carries a post id and a file URL into a request to the system
 * DownloadManager. createIntent packs both extras under the keys that onHandleIntent reads back.
 * onHandleIntent builds a dated file name and passes it, with the URL, to enqueueDownload, which
 * sets up and enqueues the request. IntentService runs onHandleIntent on a worker thread, one
 * intent at a time.
 */
package co.norrilin.android.v2

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import co.norrilin.culture.fsconnect.R
import io.sentry.Sentry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DownloadService : IntentService("Download Service") {

    companion object {
        /**
         * The keys "post_id" and "file_url" must match the keys read in onHandleIntent, or the
         * service gets 0 and null.
         */
        fun createIntent(context: Context, postId: Int, fileUrl: String): Intent {
            return Intent(context, DownloadService::class.java)
                .putExtra("post_id", postId)
                .putExtra("file_url", fileUrl)
        }
    }

    private fun enqueueDownload(fileUrl: String?, fileName: String) {
        val uri = Uri.parse(fileUrl)
        val request = DownloadManager.Request(uri)

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                or DownloadManager.Request.NETWORK_MOBILE)

        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        )
        request.setTitle("Downloading $fileName")
        request.setVisibleInDownloadsUi(true)

        try {
            // This call can throw IllegalStateException when the public Downloads directory can't
            // be used, so it sits inside the try. In that case the error goes to Sentry and
            // nothing is enqueued.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        } catch (e: IllegalStateException) {
            Sentry.captureMessage("Downloading $fileName")
            Sentry.captureException(e)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            val time = Calendar.getInstance().time
            // Locale.US keeps the date digits ASCII whatever the device locale is.
            val sdf = SimpleDateFormat( "yyyyMMdd", Locale.US)
            val timestamp = sdf.format(time)
            // A missing post id falls back to 0. For example, post 42 gives VID-yyyyMMdd-<app
            // name>42.mp4, with today's date in the pattern.
            val postId = intent.getIntExtra("post_id", 0)
            val fileName = "VID-$timestamp-${getString(R.string.app_name)}$postId.mp4"

            enqueueDownload(intent.getStringExtra("file_url"), fileName)
        }
    }
}
