/*
 * Second step of creating a group: collects a name, an optional description and an optional cover
 * photo, then submits them with the visibility chosen on the previous screen. A tap on the photo
 * frame starts the ImagePicker. Once it crops an image, onImageCropped stores the Uri and restarts
 * loader 0, whose BitmapLoader decodes that Uri and hands the bitmap to onLoadFinished for the
 * preview and the upload. The Next text in the action bar runs submitGroup, which checks the name,
 * shows a progress dialog and calls CreateGroupNameModelHandler.createGroup; success opens
 * employee selection, and failure shows a toast and keeps the form filled.
 */
package co.norrilin.android.ui.group;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.OnClick;

import co.norrilin.android.ImagePicker;
import co.norrilin.android.modelhandler.group.CreateGroupNameModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.BitmapLoader;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.SelectEmployeesForCreateGroupActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class CreateGroupNameActivity extends BaseActivity implements ImagePicker.Callback, LoaderManager.LoaderCallbacks<Bitmap> {

    /**
     * Filled in by CreateGroupNameActivity_ViewBinding from the layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.cover_picture) ImageView mCoverPictureImageView;
    @BindView(R.id.edit_text_group_name) EditText mGroupNameEditText;
    @BindView(R.id.edit_text_group_description) EditText mGroupDescriptionEditText;

    /**
     * Uri of the last cropped image, null until one is picked; onCreateLoader reads it, so it must
     * be set before the loader restarts.
     */
    protected Uri coverImageUri;
    /**
     * Bitmap decoded from coverImageUri by the loader; it and the Uri both go to createGroup, and
     * both stay null when no photo was chosen.
     */
    protected Bitmap coverBitmap;

    /**
     * Null if the activity is started without the visibility extra, since getStringExtra returns
     * null for a missing key.
     */
    protected String groupType;

    /**
     * Created in onCreate; it handles the chooser result in onActivityResult and reports the crop
     * through onImageCropped.
     */
    protected ImagePicker imagePicker;
    protected CreateGroupNameModelHandler createGroupHandler;
    /**
     * Passed on to the selection screen only when it is non-null.
     */
    protected EmployeeSelected[] selectedEmployees;

    /**
     * Runs in onCreate so the picker exists before onActivityResult can use it; it is given the
     * bundle onCreate received, which is null on a first launch, and registers this activity for
     * onImageCropped.
     */
    private void initImagePicker(final Bundle savedInstanceState) {
        imagePicker = ImagePicker.create(this);
        imagePicker.restoreState(savedInstanceState);
        imagePicker.setCallback(this);
    }

    /**
     * Attached to the photo frame by the view binding class; the result comes back through
     * onActivityResult and then onImageCropped.
     */
    @OnClick(R.id.frame_choose_photo) void onPhotoClick() {
        imagePicker.chooseImage(this, 0);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_name);
        // Created here so it exists before the menu, and with it submitGroup, can run.
        createGroupHandler = new CreateGroupNameModelHandler(this);

        // Titles are looked up in stringProvider by key rather than from Android string resources.
        setTitle(stringProvider.getString("CreateGroup"));
        getSupportActionBar().setSubtitle(stringProvider.getString("GroupName"));

        // The visibility screen sends it as "EXTRA_GROUP_VISIBILITY"; createGroup receives it
        // unchanged.
        groupType = getIntent().getStringExtra("EXTRA_GROUP_VISIBILITY");

        initImagePicker(savedInstanceState);

        // Uses the bound EditTexts, so the layout must already be set at this point.
        ColorUtil.tintCursor(mGroupDescriptionEditText);
        ColorUtil.tintCursor(mGroupNameEditText);
    }

    /**
     * Shows one TextView action view labelled Next whose tap runs submitGroup; returning true
     * makes the menu visible.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);

        // The cast only works while the menu_textview item's action view is a TextView.
        final TextView textView = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_textview));
        textView.setText(stringProvider.getString("Next"));

        textView.setOnClickListener(v -> submitGroup());

        ColorUtil.applyPrimaryColorToText(textView);

        return true;
    }

    /**
     * The name is sent trimmed and the description exactly as typed; coverBitmap and coverImageUri
     * are null when no photo was loaded.
     */
    public void submitGroup() {
        // Only the name is required. It is checked after trimming, as it is sent, so a name of
        // spaces is rejected.
        if (TextUtils.isEmpty(mGroupNameEditText.getText().toString().trim())) {
            Toast.makeText(CreateGroupNameActivity.this, stringProvider.getString("GroupIncomplete"), Toast.LENGTH_LONG)
                .show();
            return;
        }

        // Dismissed in both callbacks, and also when the activity is destroyed first, since the
        // DESTROY binding then skips both callbacks.
        final ProgressDialog progress =
            ViewUtils.createAndShowProgressDialog(CreateGroupNameActivity.this,
                stringProvider.getString("MessageSubmitting"));

        createGroupHandler.createGroup(groupType, mGroupNameEditText.getText().toString().trim(),
            mGroupDescriptionEditText.getText().toString(), coverBitmap, coverImageUri)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .doFinally(progress::dismiss)
            .subscribe(result -> {
                // This activity is not finished, so Back from the selection screen returns to the
                // filled form.
                progress.dismiss();

                final Intent intent = new Intent(CreateGroupNameActivity.this,
                    SelectEmployeesForCreateGroupActivity.class);

                // Leaving the extra out when the array is null means the next screen sees no extra
                // at all.
                if (selectedEmployees != null) {
                    intent.putExtra("selectedEmployees", selectedEmployees);
                }

                // Every successful create passes true for this flag.
                intent.putExtra("enableInviteAll",
                    true);

                startActivity(intent);
            }, error -> {
                // The fields and chosen cover stay as they were, so the user can tap Next again.
                progress.dismiss();

                // Goes to standard error only; the user sees just the generic toast.
                error.printStackTrace();
                Toast.makeText(CreateGroupNameActivity.this, stringProvider.getString("MessageSometingWrong"),
                    Toast.LENGTH_LONG).show();
            });
    }

    /**
     * The Uri is stored before the restart because onCreateLoader reads it; restartLoader replaces
     * any loader already under id 0, so a later crop supersedes an earlier one.
     */
    @Override public void onImageCropped(Uri uri, int maxSize) {
        this.coverImageUri = uri;
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    /**
     * The picker gets the result first and returns true when it consumed it; only other results
     * reach the base class.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (imagePicker.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * onImageCropped is the only caller of restartLoader here, always with id 0 and no args, so
     * the loader is built only from the current coverImageUri.
     */
    @Override public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
        return new BitmapLoader(this, coverImageUri);
    }

    /**
     * A null bitmap leaves the previous cover and preview untouched; otherwise the bitmap becomes
     * both the preview and the image submitGroup sends.
     */
    @Override public void onLoadFinished(Loader<Bitmap> loader, Bitmap data) {
        if (data != null) {
            this.coverBitmap = data;
            mCoverPictureImageView.setImageBitmap(data);
        }
    }

    /**
     * Nothing is released; coverBitmap keeps the last loaded bitmap.
     */
    @Override public void onLoaderReset(Loader<Bitmap> loader) {

    }
}
