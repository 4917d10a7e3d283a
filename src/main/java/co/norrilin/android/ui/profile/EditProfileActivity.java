/*
 * Lets a user edit their profile fields, replace the profile and cover pictures, and pass all
 * changes to EditProfileModelHandler in one update. onCreate binds views, restores saved state
 * and, when no cover URL is known yet, loads the profile so that bindProfile can fill the inputs.
 * Picking an image goes through the options dialog, a permission check, the image picker and
 * onImageCropped, with the pickingCover flag recording which picture the result is for.
 * saveProfile sends the edited text plus any picked image URIs; on success it broadcasts
 * PROFILE_UPDATED and closes the screen.
 */
package co.norrilin.android.ui.profile;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.MenuItemCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.ImagePicker;
import co.norrilin.android.modelhandler.EditProfileModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.PictureOptionsDialogFragment;
import co.norrilin.android.ui.ProgressDialogFragment;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.culture.fsconnect.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import uudashr.labs.android.common.validation.Validation;
import uudashr.labs.android.common.validation.validators.Validators;

public class EditProfileActivity extends BaseActivity implements PictureOptionsDialogFragment.Callback, ImagePicker.Callback, EasyPermissions.PermissionCallbacks {
    private static final String LOG_TAG = EditProfileActivity.class.getSimpleName();

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; if a key is renamed on one side
     * only, the value restores as null.
     */
    private final static String EXTRA_PICTURE_URL = "pictureUrl";
    private final static String EXTRA_COVER_URL = "coverUrl";

    private final static String EXTRA_PICTURE = "pickedProfilePictureUri";
    private final static String EXTRA_COVER = "pickedCoverPictureUri";


    @BindView(R.id.profile_picture)
    ImageView mProfilePicture;

    @BindView(R.id.cover_picture)
    ImageView mCoverPicture;

    @BindView(R.id.first_name_input)
    EditText mFirstNameInput;

    @BindView(R.id.last_name_input)
    EditText mLastNameInput;

    @BindView(R.id.job_title_input)
    EditText mJobTitleInput;

    @BindView(R.id.ext_number_input)
    EditText mExtNumberInput;

    @BindView(R.id.phone_number_input)
    EditText mPhoneNumberInput;

    @BindView(R.id.email_input)
    EditText mEmailInput;

    private Validation validation;

    private ImagePicker imagePicker;

    /**
     * Starts as the PARAM_EMPLOYEE_ID extra, becomes String.valueOf(level) once a profile is
     * bound, and must be non-null for saveProfile to proceed.
     */
    private String employeeId;
    private String pictureUrl;
    private String coverUrl;

    /**
     * Null until an image is cropped, and passed to updateProfile as it stands, null included.
     */
    private Uri pickedProfilePictureUri;
    private Uri pickedCoverPictureUri;

    /**
     * Set by the two change buttons before the options dialog opens; onImageCropped relies on it
     * because the picker is started with the same request id for both pictures.
     */
    private boolean pickingCover;

    private EditProfileModelHandler modelHandler;

    /**
     * This method present system photo chooser
     */
    @AfterPermissionGranted(100)
    private void choosePhoto() {
        // Before Marshmallow, permissions are granted at install, so the picker opens straight
        // away; otherwise a missing permission triggers a request with code 100, and
        // @AfterPermissionGranted(100) makes EasyPermissions call this method again once
        // everything is granted.
        if (AppUtils.isAtLeastMarshmallow() &&
                !EasyPermissions.hasPermissions(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionReadStorage"),
                    100,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            imagePicker.pickImage(0);
        }
    }

    private void bindProfile(UserProfileViewModel profileModel) {
        // A result that arrives after finish() is dropped without touching the fields.
        if (isFinishing()) {
            return;
        }

        // initialize data
        employeeId = String.valueOf(profileModel.getLevel());
        mFirstNameInput.setText(profileModel.getFirstName());
        mLastNameInput.setText(profileModel.getLastName());
        mJobTitleInput.setText(profileModel.getJobTitle());
        mPhoneNumberInput.setText(profileModel.getPhoneNumber());
        mEmailInput.setText(profileModel.getEmail());

        // The URLs are kept in fields so onSaveInstanceState can store them, and a recreated
        // activity can reload the images without fetching the profile again.
        pictureUrl = profileModel.getPictureUrl();
        ViewUtils.loadAvatarWithGlide(profileModel.getName(), pictureUrl, mProfilePicture);

        coverUrl = profileModel.getCoverUrl();
        // Without a cover URL, a bundled default drawable is shown instead.
        if (coverUrl != null) {
            Glide.with(this)
                    .load(coverUrl)
                    .into(mCoverPicture);
        } else {
            mCoverPicture.setImageResource(R.drawable.ic_default_group_cover);
        }

        // Dismissal comes last, so the dialog stays up until every field and image request has
        // been set.
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager(), "loading");
    }

    private void loadProfile() {
        // The tag "loading" is shared with bindProfile, the error path and saveProfile, which all
        // dismiss the dialog by that tag.
        ProgressDialogFragment.newInstance(stringProvider.getString("PleaseWait"))
                .show(getSupportFragmentManager(), "loading");

        // bindUntilEvent(DESTROY) ends the request when the activity is destroyed, so neither
        // callback runs after that; on failure the screen closes.
        modelHandler.getUserProfile(employeeId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::bindProfile, e -> {
                    ProgressDialogFragment.dismissDialog(getSupportFragmentManager(), "loading");

                    Toast.makeText(this, stringProvider.getString("FailLoadProfile"), Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    /**
     * This method use native camera to take photo
     */
    @AfterPermissionGranted(200)
    private void takePhoto() {
        // Follows the same pattern as choosePhoto with request code 200, which must match the
        // annotation for the retry to fire; capturing also needs CAMERA.
        if (AppUtils.isAtLeastMarshmallow() &&
                !EasyPermissions.hasPermissions(this,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionCamera"),
                    200,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            imagePicker.captureImage(0, true);
        }
    }

    private void setInputHints() {
        mFirstNameInput.setHint(stringProvider.getString("FirstName"));
        mLastNameInput.setHint(stringProvider.getString("LastName"));
        mJobTitleInput.setHint(stringProvider.getString("JobTitle"));
        mPhoneNumberInput.setHint(stringProvider.getString("PhoneNumberDataModel"));
        mExtNumberInput.setHint(stringProvider.getString("Ext"));
        mEmailInput.setHint(stringProvider.getString("Email"));

        ColorUtil.tintCursor(mFirstNameInput);
        ColorUtil.tintCursor(mLastNameInput);
        ColorUtil.tintCursor(mJobTitleInput);
        ColorUtil.tintCursor(mExtNumberInput);
        ColorUtil.tintCursor(mPhoneNumberInput);
        ColorUtil.tintCursor(mEmailInput);
    }

    private void saveProfile() {
        // A null id means neither the intent extra nor a loaded profile supplied one, so nothing
        // is sent.
        if (employeeId == null) {
            Toast.makeText(this, stringProvider.getString("ProfileNotLoaded"), Toast.LENGTH_SHORT).show();
            return;
        }

        // No update is made while validation.b() returns false.
        if (!validation.b()) {
            return;
        }

        ViewUtils.hideKeyboard(this);

        // Any exception from showing the dialog is swallowed, so the update below still goes out
        // when the dialog cannot be shown.
        try {
            ProgressDialogFragment.newInstance(stringProvider.getString("PleaseWait"))
                    .show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
        }

        // Names and job title are trimmed, while extension, phone and email are sent exactly as
        // typed; for example, "  Ann " goes out as "Ann", but a phone number keeps any surrounding
        // spaces.
        modelHandler.updateProfile(
                mFirstNameInput.getText().toString().trim(),
                mLastNameInput.getText().toString().trim(),
                mJobTitleInput.getText().toString().trim(),
                mExtNumberInput.getText().toString(),
                mPhoneNumberInput.getText().toString(),
                mEmailInput.getText().toString(),
                pickedProfilePictureUri,
                pickedCoverPictureUri)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(res -> {
                    // Each outcome dismisses the dialog before handing over to its result method.
                    ProgressDialogFragment.dismissDialog(getSupportFragmentManager(), "loading");
                    onSaveSucceeded();
                }, e -> {
                    ProgressDialogFragment.dismissDialog(getSupportFragmentManager(), "loading");
                    onSaveFailed(e);
                });
    }

    @Override
    public void onPictureOptionSelected(int action, int requestId) {
        // Action 0 captures a photo with the camera and 1 opens the photo chooser; any other value
        // is only logged.
        switch (action) {
            case 0:
                takePhoto();
                break;
            case 1:
                choosePhoto();
                break;
            default:
                AppLogger.INSTANCE.logWarning(LOG_TAG, String.format("Unknown picture action: %s", action));
        }
    }

    @OnClick(R.id.change_cover)
    void changeCoverPhotoClick() {
        // Set before the dialog opens, so that a later crop result lands on the cover;
        // changePhotoClick clears it for the profile picture.
        pickingCover = true;
        PictureOptionsDialogFragment.ForActivity.newInstance(stringProvider.getString("CoverPhoto"), 0)
                .show(getSupportFragmentManager(), "coverPicture");
    }

    @OnClick(R.id.change_photo)
    void changePhotoClick() {
        pickingCover = false;
        PictureOptionsDialogFragment.ForActivity.newInstance(stringProvider.getString("ProfilePhoto"), 0)
                .show(getSupportFragmentManager(), "profilePicture");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // After a permanent denial, a new request cannot show the system prompt, so a dialog
        // leading to the app's settings is offered instead; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .build().show();
        }
    }

    @Override
    public void onImageCropped(Uri imageUri, int requestId) {
        // requestId is not consulted, and pickingCover alone decides which picture the result
        // replaces; the profile preview is circle-cropped, while the cover is shown as is.
        if (!pickingCover) {
            pickedProfilePictureUri = imageUri;
            Glide.with(this)
                    .load(imageUri)
                    .apply(new RequestOptions().circleCrop())
                    .into(mProfilePicture);
        } else {
            pickedCoverPictureUri = imageUri;
            Glide.with(this)
                    .load(imageUri)
                    .into(mCoverPicture);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The picker sees each result first; results it does not handle fall through to the
        // superclass.
        if (imagePicker.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);

        modelHandler = new EditProfileModelHandler(this);
        setTitle(stringProvider.getString("EditProfile"));

        setInputHints();

        imagePicker = ImagePicker.create(this);
        // Picker state written by saveState in onSaveInstanceState is read back here, before the
        // callback is set.
        imagePicker.restoreState(savedInstanceState);
        imagePicker.setCallback(this);

        if (getIntent().getExtras() != null) {
            employeeId = getIntent().getExtras().getString("PARAM_EMPLOYEE_ID");
        }

        // Saved state overrides the intent extra, so an id replaced by bindProfile survives
        // recreation.
        if (savedInstanceState != null) {
            employeeId = savedInstanceState.getString("employeeRankPosition");
            pictureUrl = savedInstanceState.getString(EXTRA_PICTURE_URL);
            coverUrl = savedInstanceState.getString(EXTRA_COVER_URL);
            pickedProfilePictureUri = savedInstanceState.getParcelable(EXTRA_PICTURE);
            pickedCoverPictureUri = savedInstanceState.getParcelable(EXTRA_COVER);
            // The picker may outlive this instance, so the pending target is kept.
            pickingCover = savedInstanceState.getBoolean("pickingCover");
        }

        // The first three inputs get Validators.e with the ShouldNotEmpty message and the email
        // input gets Validators.b(); saveProfile consults the outcome through validation.b().
        validation = new Validation();
        validation.a(mFirstNameInput).b(Validators.e(StringProvider.getInstance().getString("ShouldNotEmpty")));
        validation.a(mLastNameInput).b(Validators.e(StringProvider.getInstance().getString("ShouldNotEmpty")));
        validation.a(mJobTitleInput).b(Validators.e(StringProvider.getInstance().getString("ShouldNotEmpty")));
        validation.a(mEmailInput).b(Validators.b());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (mProfilePicture != null) {
            // A picked but unsaved image takes precedence over the stored URL, so a crop made
            // before a rotation is still shown afterwards.
            if (pickedProfilePictureUri != null) {
                Glide.with(this)
                        .load(pickedProfilePictureUri)
                        .into(mProfilePicture);
            } else {
                Glide.with(this)
                        .load(pictureUrl)
                        .into(mProfilePicture);
            }
        }

        if (mCoverPicture != null) {
            if (pickedCoverPictureUri != null) {
                Glide.with(this)
                        .load(pickedCoverPictureUri)
                        .into(mCoverPicture);
            } else {
                Glide.with(this)
                        .load(coverUrl)
                        .into(mCoverPicture);
            }
        }

        // coverUrl also marks whether the profile was loaded. On first launch it is null, so the
        // profile is fetched. After recreation it is restored and no fetch happens, unless the
        // profile had no cover, in which case the profile is fetched again.
        if (coverUrl == null) {
            loadProfile();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);
        // The Save button is the menu item's action view, a TextView whose click calls
        // saveProfile.
        TextView textView = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_textview));
        textView.setText(stringProvider.getString("Save"));
        // The text colour comes from the primaryColor preference and falls back to the
        // primary_color resource.
        textView.setTextColor(Color.parseColor(Prefs.getString("primaryColor",
                getString(R.string.primary_color))));
        textView.setOnClickListener(item -> saveProfile());

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        modelHandler.release();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and re-run the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("employeeRankPosition", employeeId);
        outState.putString(EXTRA_PICTURE_URL, pictureUrl);
        outState.putString(EXTRA_COVER_URL, coverUrl);
        outState.putBoolean("pickingCover", pickingCover);

        // Null URIs are left out; getParcelable then returns null in onCreate, which restores the
        // same state.
        if (pickedProfilePictureUri != null) {
            outState.putParcelable(EXTRA_PICTURE, pickedProfilePictureUri);
        }

        if (pickedCoverPictureUri != null) {
            outState.putParcelable(EXTRA_COVER, pickedCoverPictureUri);
        }

        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

        // Persisting values for the image picker
        imagePicker.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    public void onSaveFailed(Throwable t) {
        Toast.makeText(this, stringProvider.getString("FailSavingProfile"), Toast.LENGTH_SHORT).show();
    }

    public void onSaveSucceeded() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("co.norrilin.android.intent.action.PROFILE_UPDATED"));
        // RESULT_OK is set before finish() so the calling screen receives it; the local broadcast
        // reaches receivers in this process registered for PROFILE_UPDATED.
        setResult(RESULT_OK);
        finish();
        // The toast is shown after finish() and still appears, because a toast is not tied to the
        // activity's window.
        Toast.makeText(this, stringProvider.getString("ProfileSaved"), Toast.LENGTH_SHORT).show();
    }
}
