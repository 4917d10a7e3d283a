/*
 * Lets the user write a recognition message, optionally attach a photo, and post it. Recipients,
 * group, value, skills and names arrive as intent extras packed by start2. A photo comes from
 * ImagePicker after a camera or storage permission check, is turned into a Bitmap by loader 0, and
 * is held in pickedImageUri and pickedBitmap. The Done action calls submitRecognition, which fills
 * a RecognitionEntity and hands it with the text and photo to the model handler; on success the
 * app returns to the main screen with a feed on top.
 */
package co.norrilin.android.ui.appreciation;

import android.Manifest;
import android.animation.Animator;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.norrilin.android.ImagePicker;
import co.norrilin.android.datamodel.raw.RecognitionEntity;
import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.RecognitionComposerModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.BitmapLoader;
import co.norrilin.android.ui.PictureOptionsDialogFragment;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.ui.skill.SkillSelected;
import co.norrilin.android.ui.skill.ValueSelected;
import co.norrilin.android.ui.widget.progress.LoadToastDialog;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.culture.fsconnect.R;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import uudashr.labs.android.common.util.ViewUtils;

public class RecognitionComposerActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Bitmap>,
        ImagePicker.Callback, EasyPermissions.PermissionCallbacks, PictureOptionsDialogFragment.Callback {

    private static final String TAG = RecognitionComposerActivity.class.getSimpleName();
    /**
     * Key under which onSaveInstanceState stores pickedImageUri and onCreate reads it back.
     */
    private static final String STATE_PICKED_IMAGE_URI = "STATE_PICKED_IMAGE_URI";
    /**
     * Set from the intent extra, saved state or onImageCropped, and cleared by clearPhoto;
     * onCreateLoader reads it when building its BitmapLoader.
     */
    private Uri pickedImageUri;
    /**
     * Bitmap loaded for pickedImageUri and sent with the post; null until a load finishes or after
     * clearPhoto.
     */
    private Bitmap pickedBitmap;
    @BindView(R.id.icon_photo)
    ImageView ivPhoto;
    @BindView(R.id.text_view_title_photo)
    TextView tvTitlePhoto;
    @BindView(R.id.text_input)
    EditText mStatusText;
    @BindView(R.id.photoButton)
    LinearLayout mPhotoButton;
    @BindView(R.id.progress_bar)
    RelativeLayout mProgressDialogLayout;
    @BindView(R.id.picture)
    ImageView mPicture;
    @BindView(R.id.picture_container)
    View mPictureContainer;
    private ImagePicker imagePicker;
    private RecognitionEntity recognitionEntity;
    private RecognitionComposerModelHandler modelHandler;
    private SkillSelected[] skillsSelected;
    private ValueSelected valueSelected;
    private String recognitionSource;
    private String parentValueName;
    private String keyBehaviorName;
    private GroupSelected groupSelected;

    /**
     * Packs the selection into the extras that onCreate and submitRecognition read back. The group
     * extra is only added when non-null, so groupSelected is null otherwise.
     */
    public static void start2(Context context, EmployeeSelected[] employeeSelected, GroupSelected selected,
                              ValueSelected valueSelected, SkillSelected[] skillSelected, String valueName, String keyBehaviorName, String recognitionSource) {
        Intent intent = new Intent(context, RecognitionComposerActivity.class);
        intent.putExtra("employees_selected", employeeSelected);
        intent.putExtra("value_selected", valueSelected);
        intent.putExtra("skill_selected", skillSelected);
        if (selected != null)
            intent.putExtra("group_target_id", selected);
        intent.putExtra("parent_value_name", valueName);
        intent.putExtra("key_behavior_name", keyBehaviorName);
        intent.putExtra("recognition_source", recognitionSource);
        context.startActivity(intent);
    }

    /**
     * Request code 100 matches the annotation, so once storage access is granted the permissions
     * library calls this method again and the picker opens. Before Marshmallow no runtime check is
     * made.
     */
    @AfterPermissionGranted(100)
    private void choosePhoto() {
        if (!AppUtils.isAtLeastMarshmallow() || EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            imagePicker.pickImage(0);
        } else {
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionReadStorage"), 100, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Sizes the container as a square of getPhotoSize and slides it in. Alpha is reset to 1
     * because removePhoto fades it to 0, and setListener(null) drops the listener removePhoto left
     * on the view's animator, which would otherwise run clearPhoto again when this slide ends.
     */
    private void showPhotoContainer() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getPhotoSize(), getPhotoSize());
        params.gravity = Gravity.CENTER;
        mPictureContainer.setLayoutParams(params);
        mPictureContainer.setAlpha(1);
        mPictureContainer.setVisibility(View.VISIBLE);
        mPictureContainer.animate()
                .translationY(0)
                .setDuration(300)
                .setStartDelay(300)
                .setListener(null)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Screen width less a 10dp margin on each side; if dpToPx(10) gives 30px, a 1080px screen
     * yields 1080 - 60 = 1020px.
     */
    private int getPhotoSize() {
        return ViewUtils.getScreenWidth(this) - 2 * ViewUtils.dpToPx(10, this);
    }

    /**
     * The picker restores its own saved state before the callback is attached; onSaveInstanceState
     * writes the matching state.
     */
    private void initImagePicker(Bundle savedInstanceState) {
        imagePicker = ImagePicker.create(this);
        imagePicker.restoreState(savedInstanceState);
        imagePicker.setCallback(this);
    }

    /**
     * Same flow as choosePhoto, using request code 200 for camera and storage; the annotation
     * re-runs this method once both are granted.
     */
    @AfterPermissionGranted(200)
    private void takePhoto() {
        if (!AppUtils.isAtLeastMarshmallow() ||
                EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            imagePicker.captureImage(0, true);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionCamera"), 200, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * After 500 ms, builds a back stack of the main screen with a feed above it: the general feed
     * when the model handler's group id is -1, otherwise that group's detail screen.
     * startActivities opens the feed with the main screen beneath it.
     */
    final void navigateToHome() {
        new Handler().postDelayed(() -> {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);

            Intent mainScreenIntent = MainActivity.Companion.createIntent(this);
            Intent generalFeedV2Activity2 = modelHandler.getGroupId() == -1 ?
                    GeneralFeedV2Activity.Companion.createIntent(
                            RecognitionComposerActivity.this, false, null
                    ) :
                    GroupDetailV2Activity.Companion.newIntent(
                            RecognitionComposerActivity.this, modelHandler.getGroupId(), false, null
                    );

            taskStackBuilder.addNextIntent(mainScreenIntent);
            taskStackBuilder.addNextIntent(generalFeedV2Activity2);

            taskStackBuilder.startActivities();
        }, 500);
    }

    /**
     * Forgets the photo and turns the photo button's label and icon back to the grey used when
     * nothing is attached.
     */
    private void clearPhoto() {
        pickedBitmap = null;
        pickedImageUri = null;

        mPicture.setImageBitmap(null);
        mPictureContainer.setVisibility(View.GONE);
        tvTitlePhoto.setTextColor(getResources().getColor(R.color.slate_gray));
        ivPhoto.setColorFilter(getResources().getColor(R.color.slate_gray));
    }

    /**
     * Option index from the dialog: 0 takes a photo, 1 picks one from storage; other values are
     * only logged.
     */
    @Override
    public void onPictureOptionSelected(int text, int selectedAdditionalId) {
        switch (text) {
            case 0:
                takePhoto();
                break;
            case 1:
                choosePhoto();
                break;
            default:
                AppLogger.instance.logWarning(TAG, String.format("Unknown picture action: %s", text));
                break;
        }
    }

    /**
     * Only a permanent denial leads to the settings dialog, since the system will not prompt
     * again; a plain denial does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Handle permission denials, e.g. show AppSettingsDialog
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * restartLoader discards any earlier load, so onCreateLoader builds a new BitmapLoader for the
     * uri just stored and the result arrives in onLoadFinished.
     */
    @Override
    public void onImageCropped(Uri uri, int reqCode) {
        this.pickedImageUri = uri;
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    /**
     * The picker gets the first look and consumes results for its own requests; the rest go to the
     * base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (imagePicker.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.photoButton)
    void onAddImageClick() {
        PictureOptionsDialogFragment.ForActivity.newInstance(stringProvider.getString("RecognitionPhoto"), 0)
                .show(getSupportFragmentManager(), "recognitionPhoto");
    }

    /**
     * Posts the selected value id on the RxBus as an IntegerEvent before leaving; the id must be a
     * decimal integer string or parseInt throws.
     */
    @Override
    public void onBackPressed() {
        RxBus rxBus = RxBus.getInstance();
        IntegerEvent integerEvent = new IntegerEvent();
        integerEvent.setValue(Integer.parseInt(valueSelected.getValueId()));
        rxBus.post(integerEvent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind looks up views in it, and the model
        // handler must exist before its group name is read for the subtitle.
        setContentView(R.layout.activity_recognition_composer);
        modelHandler = new RecognitionComposerModelHandler(this);
        ButterKnife.bind(this);
        setTitle(stringProvider.getString("Comment"));
        mStatusText.setHint(stringProvider.getString("example: Sarah contributed significantly to the meeting. She asked questions to clarify and gave ideas."));
        ActionBar bar = getSupportActionBar();
        bar.setSubtitle(modelHandler.getGroupName());
        // A uri from the intent is the initial photo; a saved uri read below takes precedence
        // after recreation.
        pickedImageUri = getIntent().getParcelableExtra("EXTRA_IMAGE_PATH");
        recognitionSource = getIntent().getStringExtra("recognition_source");
        groupSelected = getIntent().getParcelableExtra("group_target_id");
        // The extra is read as a plain Object[] and copied element by element into a
        // SkillSelected[], so the cast does not depend on the array type the extra comes back as.
        // The extra must be present, since array.length is read directly.
        Object[] array = (Object[]) getIntent().getSerializableExtra("skill_selected");
        skillsSelected = Arrays
                .copyOf(array, array.length, SkillSelected[].class);
        valueSelected = (ValueSelected) getIntent().getSerializableExtra("value_selected");
        parentValueName = getIntent().getStringExtra("parent_value_name");
        keyBehaviorName = getIntent().getStringExtra("key_behavior_name");

        if (savedInstanceState != null) {
            pickedImageUri = savedInstanceState.getParcelable(STATE_PICKED_IMAGE_URI);
        }
        // With a uri known at start, the bitmap is reloaded through loader 0, scheduled with
        // runAfterLayout on mPicture, so the preview comes back after recreation.
        if (pickedImageUri != null) {
            ViewUtils.runAfterLayout(mPicture, new Runnable() {
                @Override
                public void run() {
                    getSupportLoaderManager().restartLoader(0, null, RecognitionComposerActivity.this);
                }
            });
        }
        initImagePicker(savedInstanceState);
        recognitionEntity = new RecognitionEntity();

        // Each text change rebuilds the options menu so the Done action's colour follows whether
        // the text is empty.
        mStatusText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RecognitionComposerActivity.this.invalidateOptionsMenu();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
        return new BitmapLoader(this, pickedImageUri);
    }

    /**
     * Done is a custom TextView action view, so its colour and click are set here: tertiary colour
     * while the text is empty, primary otherwise. The click always calls submitRecognition, which
     * makes its own empty check.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);
        TextView actionTextView = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_textview));
        actionTextView.setText(stringProvider.getString("Done"));

        if (TextUtils.isEmpty(mStatusText.getText().toString())) {
            ColorUtil.applyTertiaryTextColor(actionTextView);
        } else {
            ColorUtil.applyPrimaryColorToText(actionTextView);
        }

        actionTextView.setOnClickListener(v -> submitRecognition());
        return true;
    }

    /**
     * EasyPermissions then calls onPermissionsGranted or onPermissionsDenied and re-runs the
     * annotated method for request code 100 or 200 once everything is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A null uri is not stored, so onCreate gets null back from the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (pickedImageUri != null) {
            outState.putParcelable(STATE_PICKED_IMAGE_URI, pickedImageUri);
        }
        imagePicker.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Wired to the remove-photo view by the binding class. Fades the container out over 200 ms and
     * clears the photo only when the fade ends; this listener stays on the view's animator until
     * showPhotoContainer replaces it.
     */
    @OnClick
    void removePhoto() {
        mPictureContainer.animate()
                .alpha(0)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        clearPhoto();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * Fills the reused entity with the intent's employees, skills, group and value. Empty text
     * only shows a toast and sends nothing. Otherwise a progress dialog stays up while the model
     * handler posts; success shows the dialog's success state and then runs
     * RecognitionComposerActivity$3 to go home, failure plays the failure state and keeps the user
     * here.
     */
    public void submitRecognition() {
        Parcelable[] pmEmployees = getIntent().getParcelableArrayExtra("employees_selected");

        // An empty skill array is sent as null rather than as an empty array.
        if (skillsSelected.length != 0) {
            recognitionEntity.setSkillSelected(skillsSelected);
        } else {
            recognitionEntity.setSkillSelected(null);
        }

        recognitionEntity.setUserId(EmployeeSelected.fromParcelables(pmEmployees));
        recognitionEntity.setGroupSelected(groupSelected);
        recognitionEntity.setValueSelected(valueSelected);
        if (TextUtils.isEmpty(mStatusText.getText().toString())) {
            Toast.makeText(this, R.string.recognition_empty_error, Toast.LENGTH_SHORT).show();
        } else {
            LoadToastDialog dialog = LoadToastDialog.Companion.create(this, stringProvider.getString("MessageSubmitting") + "...");

            dialog.show();

            modelHandler.postRecognition(pickedImageUri, pickedBitmap, mStatusText.getText().toString(), recognitionEntity, parentValueName, keyBehaviorName, recognitionSource)
                    .subscribe(message -> {
                        dialog.showSuccess(new RecognitionComposerActivity$3(RecognitionComposerActivity.this));
                    }, throwable -> {
                        dialog.playFailure();
                        throwable.printStackTrace();
                    });
        }
    }

    /**
     * Null results are ignored. A loaded bitmap is kept for the post, shown in the preview, and
     * the photo button is tinted with the stored primaryColor preference, falling back to the
     * primary_color resource; the value must parse as a colour.
     */
    @Override
    public void onLoadFinished(Loader<Bitmap> loader, Bitmap data) {
        if (data != null) {
            this.pickedBitmap = data;
            mPicture.setImageBitmap(data);
            showPhotoContainer();
            tvTitlePhoto.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            ivPhoto.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A permission has been granted
    }

    @Override
    public void onLoaderReset(Loader<Bitmap> loader) {

    }
}
