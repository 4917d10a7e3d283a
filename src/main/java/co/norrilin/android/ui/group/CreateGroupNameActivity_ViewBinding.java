/*
 * Connects CreateGroupNameActivity to its layout. The constructor looks up the three bound fields
 * and the photo frame in the source view, failing with an error that names the member if a view is
 * missing, and wires the frame's click to onPhotoClick. unbind undoes this exactly once: it clears
 * the activity's fields and the listener, and a second call throws.
 */
package co.norrilin.android.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class CreateGroupNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private CreateGroupNameActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View choosePhotoView;

  public CreateGroupNameActivity_ViewBinding(final CreateGroupNameActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mCoverPictureImageView = Utils.findRequiredViewAsType(source, R.id.cover_picture, "field 'mCoverPictureImageView'", ImageView.class);
    target.mGroupNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_group_name, "field 'mGroupNameEditText'", EditText.class);
    target.mGroupDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_group_description, "field 'mGroupDescriptionEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frame_choose_photo, "method 'onPhotoClick'");
    choosePhotoView = view;
    // The debouncing listener drops a repeat tap that arrives before it resets, so a quick double
    // tap opens the picker once.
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
    CreateGroupNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverPictureImageView = null;
    target.mGroupNameEditText = null;
    target.mGroupDescriptionEditText = null;

    // The anonymous listener captured the activity, so clearing it drops that reference.
    choosePhotoView.setOnClickListener(null);
    choosePhotoView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
