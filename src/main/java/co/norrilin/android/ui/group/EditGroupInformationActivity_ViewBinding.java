/*
 * Binds EditGroupInformationActivity to the shared create-group layout. The constructor assigns
 * the cover ImageView and both EditTexts, failing with an error naming the field if a view is
 * absent, and routes taps on the photo frame to onPhotoClick. unbind may run once; it nulls those
 * fields and the listener, and a second call throws.
 */
package co.norrilin.android.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class EditGroupInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity while bound; null afterwards, which is how unbind detects a repeat call.
   */
  private EditGroupInformationActivity target;

  /**
   * Stored so unbind can detach the listener.
   */
  private View choosePhotoView;

  public EditGroupInformationActivity_ViewBinding(final EditGroupInformationActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mCoverPictureImageView = Utils.findRequiredViewAsType(source, R.id.cover_picture, "field 'mCoverPictureImageView'", ImageView.class);
    target.mGroupNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_group_name, "field 'mGroupNameEditText'", EditText.class);
    target.mGroupDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_group_description, "field 'mGroupDescriptionEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frame_choose_photo, "method 'onPhotoClick'");
    choosePhotoView = view;
    // Repeat taps arriving before the debouncer resets are dropped, so the picker opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onPhotoClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditGroupInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverPictureImageView = null;
    target.mGroupNameEditText = null;
    target.mGroupDescriptionEditText = null;

    // The listener captured the activity, so removing it releases that reference.
    choosePhotoView.setOnClickListener(null);
    choosePhotoView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
