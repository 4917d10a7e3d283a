/*
 * Lets the user edit their profile and pick new profile and cover pictures, each cropped before it
 * reaches the view model. showProfilePhotoOptions and showCoverPhotoOptions open an options dialog
 * tagged with request code 0 or 1. The chosen option comes back through onPictureOptionSelected
 * and starts either the camera or the gallery, first asking for permissions through
 * EasyPermissions when needed. onActivityResult then starts the crop screen with that target's
 * aspect ratio, and the cropped URI is stored in pickedProfilePicture or pickedCoverPicture.
 * photoPath, cropTarget and pendingRequestCode carry state between these asynchronous steps, and
 * saving starts from the Save action in the toolbar menu.
 */
package co.norrilin.android.v2.ui.user.editprofile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView

import androidx.core.content.FileProvider

import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityEditProfileBinding
import co.norrilin.android.ui.PictureOptionsDialogFragment
import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener
import co.norrilin.android.ui.widget.pager.ScrollableListener
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.textfont.EditTextFont
import co.norrilin.culture.fsconnect.R

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import io.sentry.Sentry

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import uudashr.labs.android.common.validation.Validation
import uudashr.labs.android.common.validation.validators.Validators

/**
 * Implements EditProfileNavigator so the view model, given this activity in onCreate, can open the
 * photo dialogs.
 */
class EditProfileActivity : BaseActivity<V2ActivityEditProfileBinding, EditProfileViewModel>(),
        EditProfileNavigator, ScrollableFragmentListener, PictureOptionsDialogFragment.Callback {
    /**
     * Built in onCreate around the first-name field, so it must exist before the Save click reads
     * it.
     */
    private lateinit var mValidation: Validation
    override lateinit var viewModel: EditProfileViewModel
    /**
     * Holds the absolute path of the file the camera is told to write into. It is null for gallery
     * picks, so onActivityResult falls back to the URI in the returned Intent.
     */
    private var photoPath: String? = null
    // 2 = profile picture, 3 = cover picture
    private var cropTarget: Int = 0
    // Request code of the picker or camera awaiting a permission grant.
    private var pendingRequestCode: Int = 0

    /**
     * EasyPermissions calls this once every permission requested with code 100 is granted. The
     * method takes no arguments, so the request code is read back from pendingRequestCode.
     */
    @AfterPermissionGranted(100)
    private fun choosePhotoAfterPermission() {
        choosePhoto(pendingRequestCode)
    }

    private fun choosePhoto(requestCode: Int) {
        // Runtime permissions exist only from Marshmallow on. Below that, or when both storage
        // permissions are already held, the picker opens at once.
        if (AppUtils.isAtLeastMarshmallow() &&
                !EasyPermissions.hasPermissions(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pendingRequestCode = requestCode
            EasyPermissions.requestPermissions(this,
                        stringProvider.getString("Media permissions are needed write to read storage."),
                    100,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            // Clearing the path makes onActivityResult use the returned URI rather than an earlier
            // camera file.
            photoPath = null
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * This is the camera counterpart of choosePhotoAfterPermission, run after every permission
     * requested with code 200 is granted.
     */
    @AfterPermissionGranted(200)
    private fun takePhotoAfterPermission() {
        takePhoto(pendingRequestCode)
    }

    private fun takePhoto(requestCode: Int) {
        if (AppUtils.isAtLeastMarshmallow() &&
                !EasyPermissions.hasPermissions(this,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
            pendingRequestCode = requestCode
            EasyPermissions.requestPermissions(this, stringProvider.getString("Camera permissions are needed to take picture."),
                    200,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            // The camera app writes the full-size image into this file. If creating the file
            // fails, the error goes to Sentry and no camera is started.
            val file: File
            try {
                file = createImageFile()
                photoPath = file.absolutePath
            } catch (ex: IOException) {
                Sentry.captureException(ex)
                return
            }

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(this,
                        "co.norrilin.culture.fsconnect.fileProvider", file))
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(file))
            }
            // Asks the capture app for the front camera, which it may ignore.
            intent.putExtra("android.intent.extras.CAMERA_FACING",
                Camera.CameraInfo.CAMERA_FACING_FRONT)
            // The result returns to onActivityResult under the same request code, 0 or 1.
            startActivityForResult(intent, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions rerun the @AfterPermissionGranted methods above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Builds names of the form JPEG_<yyyyMMdd_HHmmss>_ with Locale.US, so the digits stay
        // ASCII. createTempFile then adds a unique suffix and .jpg inside the public Pictures
        // directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
    }

    /**
     * Option 0 starts the camera and option 1 the gallery, and any other value does nothing.
     * requestCode passes through unchanged so the result reaches the right branch.
     */
    override fun onPictureOptionSelected(option: Int, requestCode: Int) {
        when(option) {
            0 -> takePhoto(requestCode)
            1 -> choosePhoto(requestCode)
        }
    }

    
    /**
     * Request code 1 routes the eventual result to the cover branch of onActivityResult.
     */
    override fun showCoverPhotoOptions() {
        PictureOptionsDialogFragment.ForActivity
                .newInstance(stringProvider.getString("Cover Photo"), 1)
                .show(supportFragmentManager, "coverPicture")
    }

    /**
     * Codes 0 and 1 come from the camera or gallery and lead into cropping.
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE carries the cropped image back, and any other code goes to
     * the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // cover picture
            1 -> {
                // A cancelled pick is ignored and leaves cropTarget unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    cropTarget = 3
                    // A non-null photoPath means the camera wrote the image to that file.
                    // Otherwise the gallery's URI is used, and the crop box is fixed at 333:200.
                    photoPath?.let {
                        CropImage.activity(Uri.fromFile(File(it)))
                                .setAspectRatio(333, 200)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .start(this)
                        // Cleared so a later gallery result is not mistaken for this camera file.
                        photoPath = null
                    } ?: data?.let {
                        CropImage.activity(it.data)
                                .setAspectRatio(333, 200)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .start(this)
                    }
                }
            }
            // profile picture
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    cropTarget = 2
                    // The profile crop is square (100:100), and the file or URI choice is the same
                    // as for the cover picture.
                    photoPath?.let {
                        CropImage.activity(Uri.fromFile(File(it)))
                                .setAspectRatio(100, 100)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .start(this)
                        photoPath = null
                    } ?: data?.let {
                        CropImage.activity(it.data)
                                .setAspectRatio(100, 100)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .start(this)
                    }
                }
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // The result is parsed before resultCode is checked. On RESULT_OK its uri goes to
                // the field matching cropTarget, and any other cropTarget value is ignored.
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    if (cropTarget == 2) {
                        viewModel.pickedProfilePicture.set(result.uri)
                    } else if (cropTarget == 3) {
                        viewModel.pickedCoverPicture.set(result.uri)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so the view model can call back into this activity, for instance to open the
        // photo dialogs.
        viewModel.navigator = this

        mValidation = Validation().apply {
            // Attaches a check to the first-name field with the given message, and the Save click
            // evaluates it.
            a(findViewById<EditTextFont>(co.norrilin.android.R.id.etFirstName))
                    .b(Validators
                            .e(stringProvider.getString("Shouldn't be empty")))
        }

        setUpToolbar(getString(R.string.edit_profile), true)
        // Loading starts only after the navigator is set.
        viewModel.loadProfile()
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu?): Boolean {
        // The menu supplies one item whose action view is cast to TextView and acts as the Save
        // button.
        menuInflater.inflate(R.menu.menu_textview, menu)
        (menu?.findItem(R.id.action_textview)?.actionView as TextView)
                .let {
                    it.text = stringProvider.getString("Save")
                    // The colour comes from the stored primaryColor preference, falling back to
                    // the primary_color string. parseColor expects forms such as #RRGGBB.
                    it.setTextColor(Color.parseColor(Prefs
                            .getString("primaryColor",
                            getString(R.string.primary_color))))
                    it.setOnClickListener {
                        // Progress is shown before the check, and saveChanges runs only when
                        // mValidation.b() returns true.
                        showProgress()
                        if (mValidation.b()) {
                            viewModel.saveChanges()
                        }
                    }
                }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Required by ScrollableFragmentListener, and this screen ignores attached and detached
     * fragments.
     */
    override fun onFragmentAttached(listener: ScrollableListener, position: Int) {
    }

    override fun onFragmentDetached(listener: ScrollableListener, position: Int) {
    }

    // data binding variable id of the view model
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_edit_profile
    }

    /**
     * Request code 0 routes the eventual result to the profile branch of onActivityResult.
     */
    override fun showProfilePhotoOptions() {
        PictureOptionsDialogFragment.ForActivity
                .newInstance(stringProvider.getString("Profile Photo"), 0)
                .show(supportFragmentManager, "profilePicture")
    }

    companion object {
        /**
         * Returns an explicit Intent with no extras for starting this screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EditProfileActivity::class.java)
        }
    }
}
