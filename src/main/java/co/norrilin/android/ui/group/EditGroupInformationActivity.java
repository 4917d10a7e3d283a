/*
 * Edits the name, description and cover photo of the group that
 * EditGroupInformationModelHandler.getGroupData returns, using the same layout as the create
 * screen. onCreate fills the fields from that data and loads any existing cover from its secure
 * URL with Picasso. A new photo follows the ImagePicker, onImageCropped, BitmapLoader and
 * onLoadFinished path, which sets coverImageUri and coverBitmap. The Next action sends name,
 * description and the new cover, if any, to updateGroupInformation and closes the screen on
 * success.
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
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.modelhandler.group.EditGroupInformationModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.BitmapLoader;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class EditGroupInformationActivity extends BaseActivity implements ImagePicker.Callback, LoaderManager.LoaderCallbacks<Bitmap> {

    @BindView(R.id.cover_picture) ImageView mCoverPictureImageView;
    @BindView(R.id.edit_text_group_name) EditText mGroupNameEditText;
    @BindView(R.id.edit_text_group_description) EditText mGroupDescriptionEditText;

    /**
     * Set only when a new image is cropped; null means no new cover was chosen, even when an
     * existing cover is on screen.
     */
    protected Uri coverImageUri;
    /**
     * Only the loader writes this field; the existing cover that Picasso shows is not copied into
     * it.
     */
    protected Bitmap coverBitmap;

    protected ImagePicker imagePicker;
    protected EditGroupInformationModelHandler groupHandler;

    /**
     * Runs in onCreate so onActivityResult can hand results to the picker; it gets onCreate's
     * bundle and makes this activity receive onImageCropped.
     */
    private void initImagePicker(final Bundle savedInstanceState) {
        imagePicker = ImagePicker.create(this);
        imagePicker.restoreState(savedInstanceState);
        imagePicker.setCallback(this);
    }

    @OnClick(R.id.frame_choose_photo) void onPhotoClick() {
        imagePicker.chooseImage(this, 0);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as CreateGroupNameActivity, so the same view ids and bound fields apply.
        setContentView(R.layout.activity_create_group_name);
        groupHandler = new EditGroupInformationModelHandler(this);

        setTitle(stringProvider.getString("EditGroup"));
        getSupportActionBar().setSubtitle(stringProvider.getString("GroupName"));

        initImagePicker(savedInstanceState);

        ColorUtil.tintCursor(mGroupDescriptionEditText);
        ColorUtil.tintCursor(mGroupNameEditText);

        // Called last because it needs both the bound views and groupHandler.
        populateFields();
    }

    /**
     * Expects getGroupData to return a model with non-null data. The cover is requested only when
     * the group has a picture, with the default cover shown until Picasso finishes.
     */
    private void populateFields() {
        final DataModel<GroupDataModel> data = groupHandler.getGroupData();
        mGroupNameEditText.setText(data.getData().getName());
        mGroupDescriptionEditText.setText(data.getData().getDescription());

        if (data.getData().getGroupPicture() != null) {
            final RequestCreator creator = Picasso.get()
                .load(data.getData().getGroupPicture().getSecureUrl());
            creator.placeholder(R.drawable.ic_default_group_cover);
            creator.into(mCoverPictureImageView);
        }
    }

    /**
     * The Next handler is written inline; an empty name shows a toast and nothing is sent.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);

        final TextView textView = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_textview));
        textView.setText(stringProvider.getString("Next"));

        textView.setOnClickListener(v -> {
            // The check comes before the dialog, so an empty name never opens a progress dialog.
            if (TextUtils.isEmpty(mGroupNameEditText.getText())) {
                Toast.makeText(EditGroupInformationActivity.this, stringProvider.getString("GroupIncomplete"),
                    Toast.LENGTH_LONG).show();
                return;
            }

            final ProgressDialog progress =
                ViewUtils.createAndShowProgressDialog(EditGroupInformationActivity.this,
                    stringProvider.getString("MessageSubmitting"));

            // Name is sent trimmed and the description as typed; coverBitmap and coverImageUri
            // stay null unless a new photo was loaded.
            groupHandler.updateGroupInformation(mGroupNameEditText.getText().toString().trim(),
                mGroupDescriptionEditText.getText().toString(), coverBitmap, coverImageUri)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    // Success closes the dialog, shows a short confirmation and finishes back to
                    // the previous screen.
                    progress.dismiss();

                    Toast.makeText(EditGroupInformationActivity.this, stringProvider.getString("GroupInfoUpdated"),
                        Toast.LENGTH_SHORT).show();

                    finish();
                }, error -> {
                    // On failure the screen stays open with the edited values, so Next can be
                    // tapped again.
                    progress.dismiss();

                    error.printStackTrace();
                    Toast.makeText(EditGroupInformationActivity.this, stringProvider.getString("MessageSometingWrong"),
                        Toast.LENGTH_LONG).show();
                });
        });

        ColorUtil.applyPrimaryColorToText(textView);

        return true;
    }

    /**
     * The Uri is stored before the restart because onCreateLoader reads it.
     */
    @Override public void onImageCropped(Uri uri, int maxSize) {
        this.coverImageUri = uri;
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    /**
     * Picker results are consumed first; others go to the base class.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (imagePicker.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
        return new BitmapLoader(this, coverImageUri);
    }

    /**
     * A null result keeps the previous bitmap and whatever the ImageView shows, including a
     * Picasso-loaded cover.
     */
    @Override public void onLoadFinished(Loader<Bitmap> loader, Bitmap data) {
        if (data != null) {
            this.coverBitmap = data;
            mCoverPictureImageView.setImageBitmap(data);
        }
    }

    /**
     * Nothing is released; coverBitmap keeps its value.
     */
    @Override public void onLoaderReset(Loader<Bitmap> loader) {

    }
}
