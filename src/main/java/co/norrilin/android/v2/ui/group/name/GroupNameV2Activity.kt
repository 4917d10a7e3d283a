/*
 * Lets the user enter or edit a group's name, description and cover picture, and acts as the
 * navigator for GroupNameViewModel. onCreate copies the extras written by createIntent into the
 * view model. The toolbar's Next text view, built in onCreateOptionsMenu, either submits an edit
 * through the view model or opens employee selection for a new group. A cover picture passes
 * through a permission check, a source dialog and ImagePicker, and the cropped result is stored on
 * the view model for upload. The view model reports back through onNameSaved, which posts
 * GroupDetailUpdateEvent and closes, and through onError, which opens the group detail screen.
 */
package co.norrilin.android.v2.ui.group.name

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import co.norrilin.android.BR
import co.norrilin.android.ImagePicker
import co.norrilin.android.databinding.V2ActivityGroupNameBinding
import co.norrilin.android.ui.selection.SelectEmployeesForCreateGroupActivity
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.GroupDetailUpdateEvent
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R
import kotlinx.android.synthetic.main.v2_activity_group_name.*
import javax.inject.Inject

class GroupNameV2Activity : BaseActivity<V2ActivityGroupNameBinding, GroupNameViewModel>(),
    GroupNameNavigator, ImagePicker.Callback {

    /**
     * Returned by the viewModel getter, so both names refer to the same injected instance.
     */
    @Inject
    lateinit var groupNameViewModel: GroupNameViewModel
    private lateinit var imagePicker: ImagePicker
    private lateinit var permissionDialog: AlertDialog
    /**
     * Assigned only in onCreateOptionsMenu, and updateNextButton reads it, so updateNextButton
     * must not run before the menu exists; this is why the text watcher is attached there rather
     * than in onCreate.
     */
    private lateinit var textView: TextView

    override val viewModel: GroupNameViewModel
        get() = groupNameViewModel

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_group_name
    }

    /**
     * The view model calls this after an edit succeeds; the event is posted on RxBus before finish
     * so that subscribers can refresh the group details.
     */
    override fun onNameSaved() {
        RxBus.getInstance().post(GroupDetailUpdateEvent())
        finish()
    }

    /**
     * The view model calls this after a create succeeds, passing the new group's id, which is null
     * when the response has no data; this activity is not finished here.
     */
    override fun onError(groupId: Int?) {
        startActivity(
            GroupDetailV2Activity.newIntent(
                this,
                groupId,
                true,
                null
            )
        )
    }

    /**
     * Reached through the view model's onPickPictureClicked, and it starts the permission and
     * picture flow rather than navigating back.
     */
    override fun onBack() {
        checkPermissionsAndPick()
    }

    /**
     * The string feeds the bound image view, while the Uri is what uploadAndSubmit checks to
     * decide whether to upload a picture first.
     */
    override fun onImageCropped(imageUri: Uri, requestCode: Int) {
        viewModel.coverImage.set(imageUri.toString())
        viewModel.coverPictureUri = imageUri
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is attached before any view model call, because the view model reaches the
        // screen only through it.
        groupNameViewModel.navigator = this
        val extras = intent?.extras
        if (extras != null) {
            // A missing group_id reads as 0.
            viewModel.groupId = extras.getInt("group_id", 0)
            viewModel.name.set(extras.getString("group_name", null))
            viewModel.groupType = extras.getString("group_type", null)
            viewModel.description.set(extras.getString("group_description", null))
            viewModel.coverImage.set(extras.getString("group_cover_image", null))
            // isEdit is read before setUpToolbar so the title matches the mode, for example "Edit
            // Group" when true.
            viewModel.isEdit = extras.getBoolean("is_edit", false)
        }
        setUpToolbar(
            stringProvider.getString(if (viewModel.isEdit) "Edit Group" else "Create Group"),
            true,
            stringProvider.getString("Group Name")
        )
        setEditTextColors()
        createPermissionDialog()
        // savedInstanceState is null on first launch; together with saveState in
        // onSaveInstanceState, this keeps the picker's pending state across recreation.
        imagePicker = ImagePicker.create(this)
        imagePicker.restoreState(savedInstanceState)
        imagePicker.setCallback(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val item = menu?.findItem(R.id.action_textview)
        // The menu must contain action_textview with a TextView action view, or this cast fails.
        textView = item?.actionView as TextView
        textView.setText(stringProvider.getString("Next"))
        textView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.textColorGray
            )
        )
        // Sets the initial state from the field's current text, so a name that is already filled
        // in edit mode makes Next active at once.
        updateNextButton(edit_text_group_name.getText().toString())
        edit_text_group_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each edit re-runs updateNextButton, which replaces the click listener to match the
            // new text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNextButton(s.toString())
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Whitespace-only text counts as blank; for example, "   " gives gray text and the snackbar.
     * Non-blank text takes the view model's color when it is set, and a click either submits the
     * edit or opens member selection.
     */
    private fun updateNextButton(text: String) {
        if (text.isNotBlank()) {
            val color = viewModel.color.get()
            if (color != null) {
                textView.setTextColor(color)
            }
            textView.setOnClickListener {
                if (viewModel.isEdit) {
                    viewModel.uploadAndSubmit()
                } else {
                    openEmployeeSelection()
                }
            }
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.getContext(),
                    R.color.textColorGray
                )
            )
            textView.setOnClickListener {
                showSnackbar(stringProvider.getString("Group name can't be blank"))
            }
        }
    }

    /**
     * ImagePicker handles its own request codes first; any other result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (imagePicker.onActivityResult(requestCode, resultCode, intent)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imagePicker.saveState(outState)
    }

    /**
     * Part of the create flow: the members chosen there return as a GroupMemberEvent, which the
     * view model's onBusEvent turns into the actual submission.
     */
    private fun openEmployeeSelection() {
        val intent = Intent(this, SelectEmployeesForCreateGroupActivity::class.java)
        intent.putExtra(
            "enableInviteAll",
            true
        )
        startActivity(intent)
    }

    /**
     * When any permission is missing, it asks the system directly if no rationale is needed, or
     * otherwise shows the dialog whose OK asks. It then returns without the source dialog, which
     * opens here only when all three are already granted.
     */
    private fun checkPermissionsAndPick() {
        val readStoragePermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeStoragePermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cameraPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

        // A denied permission is negative, so any denial makes the sum non-zero
        if (readStoragePermission + writeStoragePermission + cameraPermission != PackageManager.PERMISSION_GRANTED) {
            val shouldShowStoragePermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            val shouldShowWriteStoragePermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            val shouldShowCameraPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            if (!(shouldShowStoragePermissionRationale || shouldShowWriteStoragePermissionRationale || shouldShowCameraPermissionRationale)) {
                requestStoragePermissions()
            } else {
                showPermissionDialog()
            }
            return
        }
        showImageSourceDialog()
    }

    companion object {
        /**
         * The extra keys must match those read in onCreate; isEdit defaults to false, which
         * selects the create flow.
         */
        fun createIntent(
            context: Context,
            groupId: Int?,
            groupName: String?,
            groupType: String?,
            groupDescription: String?,
            groupCoverImage: String?,
            isEdit: Boolean = false
        ): Intent {
            val intent = Intent(context, GroupNameV2Activity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("group_name", groupName)
            intent.putExtra("group_type", groupType)
            intent.putExtra("group_description", groupDescription)
            intent.putExtra("group_cover_image", groupCoverImage)
            intent.putExtra("is_edit", isEdit)
            return intent
        }
    }

    /**
     * The source dialog opens only when all three permissions are granted; otherwise nothing
     * happens and the user must tap the picture again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 1000 is the request code used in requestStoragePermissions
        if (requestCode == 1000 && grantResults.isNotEmpty()
            && grantResults[0] + grantResults[1] + grantResults[2] == PackageManager.PERMISSION_GRANTED
        ) {
            showImageSourceDialog()
        }
    }

    /**
     * The chosen label is compared against freshly fetched strings, so both lookups must return
     * the same text for an action to run.
     */
    private fun showImageSourceDialog() {
        val items = arrayOf(
            stringProvider.getString("Take Picture"),
            stringProvider.getString(
                "Choose Picture"
            )
        )
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setItems(
            items
        ) { dialog, item ->
            dialog.dismiss()
            val selectedItem = items[item]
            if (selectedItem == stringProvider.getString("Take Picture")) {
                imagePicker.captureImage(0, false)
            } else if (selectedItem == stringProvider.getString(
                    "Choose Picture"
                )) {
                imagePicker.pickImage(0)
            }
        }
        builder.show()
    }

    /**
     * Built once in onCreate and reused by showPermissionDialog; OK requests the permissions
     * again, and Cancel has no action.
     */
    private fun createPermissionDialog() {
        val message: String = stringProvider.getString("Permissions are needed to access image")
        val okText: String = stringProvider.getString("Ok")
        val runnable = Runnable { requestStoragePermissions() }
        val cancelText = stringProvider.getString("Cancel")
        permissionDialog = ViewUtils.getDialog(
            this, "", message, false, okText, runnable,
            cancelText, null
        )
    }

    private fun showPermissionDialog() {
        // The isShowing check keeps repeated taps from showing the same dialog twice.
        if (!permissionDialog.isShowing) {
            permissionDialog.show()
        }
    }

    /**
     * The order of this array defines the grantResults indices 0 to 2 that
     * onRequestPermissionsResult sums.
     */
    private fun requestStoragePermissions() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            1000
        )
    }

    private fun setEditTextColors() {
        ColorUtil.applyEditTextColor(edit_text_group_name)
        ColorUtil.applyEditTextColor(edit_text_group_description)
    }

}
