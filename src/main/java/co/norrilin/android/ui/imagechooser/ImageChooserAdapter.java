/*
 * Supplies the chooser grid's tiles: position 0 is a live camera preview, and each later position
 * shows one Image from an in-memory list, loaded by Picasso. The constructor opens one camera,
 * which the camera tiles share. The first preview view created is remembered so releaseCamera can
 * detach its surface callback after stopping and releasing the camera. Callers fill the list with
 * addImage and must call notifyDataSetChanged themselves.
 */
package co.norrilin.android.ui.imagechooser;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.ui.util.CameraUtils;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.CroppedCameraPreview;
import co.norrilin.android.ui.widget.chips.picker.Utils;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import uudashr.labs.android.common.util.ViewUtils;

public class ImageChooserAdapter extends BaseAdapter {
    /**
     * Images in display order; a list index equals the grid position minus one.
     */
    private List<Image> images = new ArrayList<>();
    private Context context;
    /**
     * Shared by the camera tiles; it is opened in the constructor and set to null by
     * releaseCamera.
     */
    private Camera camera;
    /**
     * The preview adopted from the first camera tile; it is offered to later camera tiles and
     * unhooked in releaseCamera.
     */
    private CroppedCameraPreview cameraPreview;

    public ImageChooserAdapter(Context context) {
        this.context = context;
        if (camera == null) {
            camera = CameraUtils.openCamera();
        }
    }

    /**
     * Side length of a square tile: a third of the screen width minus twice a 5 dp padding. For
     * example, with a 1080 px screen and 5 dp equal to 15 px, 1080 / 3 - 30 = 330 px.
     */
    private int getItemSize() {
        final int screenWidth = ViewUtils.getScreenWidth(context);
        final int numOfColumns = 3;
        final int extraPadding = Utils.dpToPx(context, 5.0F);
        final int spacePadding = extraPadding * 2;
        return screenWidth / numOfColumns - spacePadding;
    }

    private void setItemLayoutParams(View view) {
        // Only the camera tile gets this square size; image tiles keep their layout's own size.
        view.setLayoutParams(new AbsListView.LayoutParams(getItemSize(), getItemSize()));
    }

    public void addImage(Image image) {
        images.add(image);
    }

    @Override
    public int getCount() {
        // The extra slot is the camera tile, so an empty list still gives a count of 1.
        return images.size() + 1; //+1 camera
    }

    @Override
    public Image getItem(int i) {
        // Position 0 has no Image, so callers must not read fields from this result.
        if (i == 0) {
            return null;
        }
        return images.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The preview is stopped before the camera is released. Setting camera to null makes a second
     * call do nothing, and removing the preview's surface callback stops its holder's surface
     * events from reaching it.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.lock();
            camera.release();
            camera = null;
            if (cameraPreview != null) {
                cameraPreview.getHolder().removeCallback(cameraPreview);
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let the grid recycle camera tiles and image tiles separately.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the camera tile and type 0 an image; a negative position throws.
        if (position == 0) {
            return 1;
        } else if (position > 0) {
            return 0;
        } else {
            throw new IllegalArgumentException(String.format("Type is not handled : %s", position));
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int type = getItemViewType(i);

        switch (type) {
            case 1: {
                CameraViewHolder holder;
                if (view == null) {
                    // Only a freshly inflated camera tile is sized here; a recycled one keeps its
                    // tagged holder and its existing preview.
                    view = View.inflate(context, R.layout.item_camera_preview, null);
                    setItemLayoutParams(view);
                    holder = new CameraViewHolder(context, view);
                    view.setTag(holder);
                } else {
                    holder = (CameraViewHolder) view.getTag();
                }

                // The overlay image is loaded again each time the tile is bound.
                Picasso.get().load(R.drawable.pic_glass_layer).into(holder.mGlassLayer);
                holder.showCameraPreview(camera, cameraPreview);
                // The first preview is the one shown (the grid measures spare tiles too); releaseCamera unhooks it.
                if (cameraPreview == null) {
                    cameraPreview = holder.preview;
                }
            }
            break;
            case 0: {
                ViewHolder holder;
                if (view == null) {
                    view = View.inflate(context, R.layout.item_images, null);
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                Image image = getItem(i);
                if (image != null) {
                    // The image loads from its file path, passes through ImageTransform, is
                    // resized to a maxPixels square and is center-cropped to fill that square.
                    final RequestCreator creator = Picasso.get().load("file://" + image.path);
                    creator.transform(new ImageTransform());
                    final int maxPixels = ImageTransform.getMaxPixels();
                    creator.resize(maxPixels,maxPixels);
                    creator.centerCrop();
                    creator.into(holder.mImageView);
                }
            }
            break;
            default:
                throw new RuntimeException(String.format("Unhandled notificationType %s",i));

        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.image) ImageView mImageView;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    static class CameraViewHolder {
        @BindView(R.id.camera_preview) FrameLayout mCameraPreview;
        @BindView(R.id.glass_layer) ImageView mGlassLayer;

        Context context;
        /**
         * Set on the first showCameraPreview call, so a recycled tile keeps its preview instead of
         * building another.
         */
        boolean previewInitialized;
        CroppedCameraPreview preview;

        public CameraViewHolder(Context context, View v) {
            ButterKnife.bind(this, v);
            this.context = context;
        }

        public void showCameraPreview(Camera camera, CroppedCameraPreview cameraPreview) {
            if (!previewInitialized) {
                previewInitialized = true;
                // Element 0 is the maximum picture width and element 1 the height; both are passed
                // to a newly built preview.
                final int[] dimensions = ImageUtils.getMaxPictureSize(context);
                final int maxPictureWidth = dimensions[0];
                final int maxPictureHeight = dimensions[1];
                // A preview shown in another tile can't be added here too.
                CroppedCameraPreview localPreview = cameraPreview == null || cameraPreview.getParent() != null ?
                        new CroppedCameraPreview(context, camera, maxPictureWidth, maxPictureHeight) : cameraPreview;
                // Clears any earlier child before adding this holder's preview.
                mCameraPreview.removeAllViews();
                mCameraPreview.setBackgroundColor(Color.BLACK);
                mCameraPreview.addView(localPreview);
                // Stored so getView can adopt it as the shared preview.
                preview = localPreview;
            }
        }
    }
}
