/*
 * Lets the user rotate and crop an image passed in the launching intent, then saves the crop and
 * returns its media-store URI as the activity result. The image is loaded after the content view
 * has been laid out, from the imageUri extra or else from the imagePath file, and the activity
 * finishes when neither is present. The crop action checks read-storage permission and starts an
 * async crop. The completion listener hands the bitmap to SaveBitmapToFile, whose callback
 * media-scans the file and finishes with RESULT_OK. Permission results are forwarded to
 * EasyPermissions so that the annotated cropImage runs again after a grant.
 */
package co.norrilin.android.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.SaveBitmapToFile
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.culture.fsconnect.R

import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import uudashr.labs.android.common.util.ViewUtils

class CropImageActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    private var cropImageView: CropImageView? = null
    /**
     * Mirrors the view's rotation so that each rotate press adds 90 degrees to the last applied
     * angle.
     */
    private var rotationDegrees = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_image)

        showHomeUpButton()

        cropImageView = findViewById(R.id.crop_image)

        val imageUri = intent.getParcelableExtra<Uri>("imageUri")
        val filePath = intent.getStringExtra("imagePath")

        // When the fixRatio extra is absent, the crop frame can be resized freely.
        val maintainRatio = intent.getBooleanExtra("fixRatio", false)
        cropImageView?.setFixedAspectRatio(maintainRatio)
        cropImageView?.setOnCropImageCompleteListener(object: CropImageView.OnCropImageCompleteListener {
            override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
                val bitmap = result?.bitmap

                if (bitmap != null) {
                    SaveBitmapToFile.create(this@CropImageActivity, bitmap) { newFile ->
                        returnSavedFile(newFile)
                    }.execute()
                }
            }
        })

        // Defers loading until layout is done, so the view has its final size before the image is
        // set on it.
        ViewUtils.runWhenLayoutReady(findViewById(android.R.id.content), Runnable {
            if (imageUri != null) {
                cropImageView?.setImageUriAsync(imageUri)
            } else if (filePath != null){
                cropImageView?.setImageUriAsync(Uri.fromFile(File(filePath)))
            } else {
                finish()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.crop_image, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()

                true
            }

            R.id.action_rotate -> {
                rotateImage()

                true
            }

            R.id.action_crop -> {
                cropImage()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun rotateImage() {
        // rotate only when image is loaded
        if (cropImageView?.croppedImage == null) {
            return
        }

        val degrees = 90
        // Wraps at a full turn: from 270 the next press gives (270 + 90) % 360 = 0.
        cropImageView?.setRotatedDegrees((rotationDegrees + degrees)%360)

        // Reads the angle back from the view rather than keeping the computed sum.
        rotationDegrees = cropImageView?.rotatedDegrees ?: 0
    }

    /**
     * EasyPermissions calls this method again when the request with code REQ_EXTERNAL_STORAGE is
     * granted, so the crop starts without a second tap.
     */
    @AfterPermissionGranted(REQ_EXTERNAL_STORAGE)
    private fun cropImage() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            // Runs asynchronously; the result arrives in the completion listener set in onCreate.
            cropImageView?.getCroppedImageAsync()
        } else {
            EasyPermissions.requestPermissions(this,
                StringProvider.getInstance().getString("Media permissions are needed write to external storage"),
                REQ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun returnSavedFile(newFile: File? ) {
        // A failed save shows a toast and leaves the activity open without setting a result.
        if (newFile == null) {
            Toast.makeText(this@CropImageActivity, StringProvider.getInstance().getString("Something Went Wrong"), Toast.LENGTH_SHORT).show()

            return
        }

        // The scan callback may run off the main thread, so broadcasting and setting the result
        // are posted with runOnUiThread. The caller receives the URI the scanner assigned, not the
        // file path.
        MediaScannerConnection.scanFile(this@CropImageActivity, arrayOf(newFile.absolutePath), null) { path, uri ->
            AppLogger.logVerbose(TAG, String.format("Path %s", path))
            AppLogger.logVerbose(TAG, String.format("Uri %s", uri))

            runOnUiThread {
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))

                val resultIntent = Intent()
                resultIntent.data = uri

                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // This forwarding is what lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the annotated cropImage.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial opens the settings dialog; an ordinary denial does nothing, and
        // tapping crop again asks for the permission anew.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    companion object {
        private const val REQ_EXTERNAL_STORAGE = 100

        // tag for logging
        private val TAG = CropImageActivity::class.java.simpleName
    }
}
