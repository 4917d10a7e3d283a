/*
 * Binds RecognitionComposerActivity's view fields from the source view and wires its two click
 * handlers, then undoes both in unbind. Each required lookup throws when its id is missing, naming
 * the quoted field or method in the message.
 */
package co.norrilin.android.ui.appreciation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class RecognitionComposerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RecognitionComposerActivity target;

    private View photoButtonView;
    private View removePhotoView;

    public RecognitionComposerActivity_ViewBinding(RecognitionComposerActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mPicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
        target.mPictureContainer = Utils.findRequiredView(source, R.id.picture_container, "field 'mPictureContainer'");
        // The photo button is both a field and the click target for onAddImageClick, so the found
        // view is kept in photoButtonView for unbind to detach its listener.
        View photoButton = Utils.findRequiredView(source, R.id.photoButton, "field 'mPhotoButton' and method 'onAddImageClick'");
        target.mPhotoButton = Utils.castView(photoButton, R.id.photoButton, "field 'mPhotoButton'", LinearLayout.class);
        photoButtonView = photoButton;
        // DebouncingOnClickListener ignores clicks that follow too quickly after an earlier one,
        // so a fast double tap opens the options dialog once.
        photoButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddImageClick();
            }
        });
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.icon_photo, "field 'ivPhoto'", ImageView.class);
        target.tvTitlePhoto = Utils.findRequiredViewAsType(source, R.id.text_view_title_photo, "field 'tvTitlePhoto'", TextView.class);
        target.mStatusText = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'mStatusText'", EditText.class);
        target.mProgressDialogLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressDialogLayout'", RelativeLayout.class);
        // remove_photo is only a click target, not a field; its view is kept so unbind can remove
        // the listener.
        View removePhotoButton = Utils.findRequiredView(source, R.id.remove_photo, "method 'removePhoto'");
        removePhotoView = removePhotoButton;
        removePhotoButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.removePhoto();
            }
        });
    }

    /**
     * Clears every bound field, detaches both click listeners, then lets the base class unbind its
     * part; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        RecognitionComposerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPicture = null;
        target.mPictureContainer = null;
        target.mPhotoButton = null;
        target.ivPhoto = null;
        target.tvTitlePhoto = null;
        target.mStatusText = null;
        target.mProgressDialogLayout = null;

        photoButtonView.setOnClickListener(null);
        photoButtonView = null;
        removePhotoView.setOnClickListener(null);
        removePhotoView = null;

        super.unbind();
    }
}
