/*
 * Shows a grid whose first tile is a live camera preview and whose other tiles are device images,
 * newest first, and hands the user's pick back to the caller. onCreate binds the views and calls
 * setUpAdapter. On Marshmallow and later, setUpAdapter asks for camera permission and then storage
 * permission, one at a time, and EasyPermissions reruns it after each grant. Once both are held it
 * builds the adapter and fills it through loadImages. A tap ends the activity with either a
 * takePhoto flag or the chosen image's content URI, and onPause releases the adapter's camera.
 */
package co.norrilin.android.ui.imagechooser;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.culture.fsconnect.R;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ImageChooserActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    /**
     * Log tag used when recording the chosen image URI.
     */
    private static String TAG = ImageChooserActivity.class.getSimpleName();

    @BindView(R.id.grid) GridView mGrid;

    private ImageChooserAdapter adapter;
    /**
     * Columns requested for each image row: _ID builds the content URI and DATA gives the file
     * path that the adapter loads.
     */
    private String[] projection = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.ORIENTATION
    };

    /**
     * Appends every image row from the external MediaStore to the adapter, newest first by
     * DATE_ADDED. It must run after setUpAdapter has created the adapter, because it uses the
     * adapter without a null check.
     */
    private void loadImages() {
        Cursor cursor = null;

        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");

            // The _ID column index is looked up once before the loop, while the DATA index is
            // looked up again for each row.
            int image_column_index = 0;
            if (cursor != null) {
                image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(image_column_index);
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    // For an id of 42, this yields the external images content URI with "/42"
                    // appended.
                    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
                    adapter.addImage(new Image(uri, path));
                }
            }
        } catch (Exception e) {
            // A query or cursor failure is only printed, and any rows added before it stay in the
            // adapter.
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // The adapter is notified even after a failure or a null cursor, so the grid still
            // shows whatever was loaded, which is at least the camera tile.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Every pick, whether the camera or an image, is reported as RESULT_OK; the extras tell the
     * caller which one it was.
     */
    private void finishWithResult(Intent data) {
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the method annotated with request code 100.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    /**
     * Camera permission is asked first; once it is granted this method runs again and asks for
     * storage. Only when both are held, or the device is older than Marshmallow, does it create
     * the adapter (which opens the camera) and load the images.
     */
    @AfterPermissionGranted(100)
    private void setUpAdapter()  {
        if(AppUtils.isAtLeastMarshmallow() && !EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)){
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionCamera"), 100, Manifest.permission.CAMERA);
        }else if(AppUtils.isAtLeastMarshmallow() && !EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionReadStorage"), 100, Manifest.permission.READ_EXTERNAL_STORAGE);
        }else {
            adapter = new ImageChooserAdapter(this);
            mGrid.setAdapter(adapter);
            loadImages();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // When the user has blocked a permission for good, the system prompt will not appear
        // again, so this opens the app settings screen instead. An ordinary denial leaves the grid
        // without an adapter.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_chooser);
        ButterKnife.bind(this);

        setTitle(stringProvider.getString("ChoosePicture"));
        setUpAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Position 0 is the camera tile, the rest are gallery images
    @OnItemClick(R.id.grid)
    protected void onItemClick(int position) {
        Intent data = new Intent();
        if (position == 0) {
            data.putExtra("takePhoto", true);
        } else {
            // Non-zero positions map to images.get(position - 1) inside the adapter, so position 1
            // is the newest image.
            Uri imageUri = adapter.getItem(position).uri;
            AppLogger.instance.logVerbose(TAG, imageUri.toString());
            data.putExtra("imageUri", imageUri);
        }
        finishWithResult(data);
    }

    @Override
    protected void onPause() {
        // The adapter is still null if permissions were never granted. Releasing here means the
        // camera is not held while the activity is paused.
        if (adapter != null) {
            adapter.releaseCamera();
        }
        super.onPause();
    }
}
