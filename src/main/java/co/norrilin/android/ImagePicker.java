package co.norrilin.android;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Picks an image from the gallery or the camera, or a file, for the activity that created it. The
 * activity forwards onActivityResult and its saved state; results come back through Callback
 * (images) and FileCallback (files), with the picker id the request was made with.
 */
public class ImagePicker {

    public interface Callback {
        void onImageCropped(Uri uri, int pickerId);
    }

    public interface FileCallback {
        void onFilePicked(Uri uri, int pickerId);
    }

    // Request codes stay clear of the screens' own (1000, 2000...); the picker id rides in the
    // low byte.
    private static final int REQUEST_PICK_IMAGE = 0x3100;
    private static final int REQUEST_CAPTURE_IMAGE = 0x3200;
    private static final int REQUEST_PICK_FILE = 0x3300;
    private static final String STATE_CAPTURE_PATH = "image_picker_capture_path";

    private final Activity activity;
    private Callback callback;
    private File captureFile;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void pickImage(int pickerId) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE | pickerId);
    }

    /**
     * The picture is written to a file of the app's cache; there is no cropping step, so the
     * picture comes back whole whatever crop asks for.
     */
    public void captureImage(int pickerId, boolean crop) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = newCaptureUri();
        if (output == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE | pickerId);
    }

    /**
     * Lets the user choose between the gallery and the camera in one system chooser.
     */
    public void chooseImage(Activity from, int pickerId) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent chooser = Intent.createChooser(gallery, null);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = newCaptureUri();
        if (output == null) {
            return;
        }
        camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
        camera.setClipData(ClipData.newRawUri("", output));
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        // The capture branch takes a gallery answer's uri as is, and falls back to the file.
        from.startActivityForResult(chooser, REQUEST_CAPTURE_IMAGE | pickerId);
    }

    /**
     * A new file of the app's cache for the camera to write to, as the uri the camera gets; null
     * when no file can be made.
     */
    private Uri newCaptureUri() {
        try {
            captureFile = File.createTempFile("capture_", ".jpg", activity.getCacheDir());
        } catch (IOException e) {
            return null;
        }
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", captureFile);
    }

    public void pickFile(int pickerId) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_PICK_FILE | pickerId);
    }

    /**
     * Forgets a capture in progress; its result, if it still arrives, is dropped.
     */
    public void cancel() {
        captureFile = null;
    }

    /**
     * Returns true when the result answers one of this picker's requests.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        int kind = requestCode & 0xff00;
        int pickerId = requestCode & 0xff;
        if (kind != REQUEST_PICK_IMAGE && kind != REQUEST_CAPTURE_IMAGE && kind != REQUEST_PICK_FILE) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            return true;
        }
        if (kind == REQUEST_CAPTURE_IMAGE) {
            // A camera that answers with its own content uri is taken at its word.
            Uri uri = data != null && data.getData() != null ? data.getData()
                    : captureFile != null ? Uri.fromFile(captureFile) : null;
            captureFile = null;
            if (uri != null && callback != null) callback.onImageCropped(uri, pickerId);
        } else if (data != null && data.getData() != null) {
            if (kind == REQUEST_PICK_FILE) {
                if (activity instanceof FileCallback) ((FileCallback) activity).onFilePicked(data.getData(), pickerId);
            } else if (callback != null) {
                callback.onImageCropped(data.getData(), pickerId);
            }
        }
        return true;
    }

    public void saveState(Bundle outState) {
        if (captureFile != null) outState.putString(STATE_CAPTURE_PATH, captureFile.getPath());
    }

    public void restoreState(Bundle savedState) {
        if (savedState != null && savedState.getString(STATE_CAPTURE_PATH) != null) {
            captureFile = new File(savedState.getString(STATE_CAPTURE_PATH));
        }
    }
}
