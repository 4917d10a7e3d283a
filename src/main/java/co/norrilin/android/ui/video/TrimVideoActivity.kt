/*
 * Takes a video URI from the launching intent, gives it to an H5VideoTrimmer view with a maximum
 * duration based on the isAdmin flag, and returns the outcome to the caller. The trimmer then
 * calls back through the listener methods. Trim start shows a non-cancelable progress dialog. A
 * trimmed result or a raw range result sets RESULT_OK and copies the caller's imagePath back.
 * Cancel or back press destroys the trimmer, posts a clear-selection event and finishes.
 * createIntent writes the extras that onCreate reads, so their keys must match.
 */
package co.norrilin.android.ui.video

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import co.norrilin.android.modelhandler.TrimVideoModelHandler
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.ClearSelectedVideoEvent
import co.norrilin.android.v2.util.videotrimmer.H5VideoTrimmer
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnH5VideoListener
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnTrimVideoListener
import co.norrilin.culture.fsconnect.R

class TrimVideoActivity : AppCompatActivity(), OnTrimVideoListener, OnH5VideoListener {
    private var videoTrimmer: H5VideoTrimmer? = null
    private var progressDialog: ProgressDialog? = null
    private var modelHandler: TrimVideoModelHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trim_video)
        modelHandler = TrimVideoModelHandler(this)
        val extraImageUri: Uri? = intent.getParcelableExtra("imageUri")
        progressDialog = ProgressDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(StringProvider.getInstance().getString("Loading"))
        videoTrimmer = findViewById(R.id.timeLine)

        // Without the view or a URI the trimmer is never configured, so no callback fires and the
        // screen stays until back is pressed.
        if (videoTrimmer != null && extraImageUri != null) {
            val maxDuration = modelHandler?.getMaxVideoDuration(intent.getBooleanExtra("isAdmin", false)) ?: 0
            videoTrimmer?.setMaxDuration(maxDuration)
            videoTrimmer?.setOnTrimVideoListener(this)
            videoTrimmer?.setOnH5VideoListener(this)
            videoTrimmer?.setOnRawVideoListener(::onRawVideoTrim)
            // Trimmed output goes to the app's internal files directory.
            videoTrimmer?.setDestinationPath(filesDir.absolutePath)
            videoTrimmer?.setVideoURI(extraImageUri)
            videoTrimmer?.setVideoInformationVisibility(true)
        }
    }

    override fun onTrimStart() {
        progressDialog?.show()
    }

    override fun onTrimResult(uri: Uri) {
        progressDialog?.cancel()
        val resultIntent = Intent()
        resultIntent.data = uri
        // Copies the imagePath extra received at launch back into the result.
        resultIntent.putExtra("imagePath", intent.getStringExtra("imagePath"))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onTrimError(message: String) {
        progressDialog?.cancel()
        // The toast goes through runOnUiThread, so this callback may be called from any thread.
        runOnUiThread { Toast.makeText(this@TrimVideoActivity, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Back is handled as a cancel, so it also posts the clear-selection event.
     */
    override fun onBackPressed() = onTrimCancel()

    override fun onTrimCancel() {
        progressDialog?.cancel()
        videoTrimmer?.destroy()
        // No result is set before finish, so the caller receives RESULT_CANCELED.
        RxBus.getInstance().post(ClearSelectedVideoEvent())
        finish()
    }

    override fun onVideoEnd() {

    }

    /**
     * Unlike onTrimResult, this returns the given URI plus the selected range in milliseconds. For
     * example, keeping 2s to 7s gives extras of 2000 and 7000.
     */
    private fun onRawVideoTrim(uri: Uri, startMs: Long, endMs: Long) {
        val resultIntent = Intent()
        resultIntent.data = uri
        resultIntent.putExtra("imagePath", intent.getStringExtra("imagePath"))
        resultIntent.putExtra("START TRIM MS", startMs)
        resultIntent.putExtra("END TRIM MS", endMs)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

        /**
         * Every argument may be null; a null uri makes onCreate skip trimmer setup.
         */
        fun createIntent(context: Context?, uri: Uri?, imagePath: String?, isAdmin: Boolean): Intent {
            val intent = Intent(context, TrimVideoActivity::class.java)
            intent.putExtra("imageUri", uri)
            intent.putExtra("imagePath", imagePath)
            intent.putExtra("isAdmin", isAdmin)
            return intent
        }
    }
}
