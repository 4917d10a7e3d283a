/*
 * Wires the open, closed and private frames of the visibility layout to the matching methods of
 * EditGroupVisibilityActivity through debouncing listeners. A missing view makes the constructor
 * fail with an error naming the method. unbind removes all three listeners once, and a second call
 * throws.
 */
package co.norrilin.android.ui.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class EditGroupVisibilityActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; set to null by unbind, which then rejects any further call.
   */
  private EditGroupVisibilityActivity target;

  /**
   * The three view fields exist only so unbind can clear their listeners.
   */
  private View openGroupView;

  private View closeGroupView;

  private View privateGroupView;

  public EditGroupVisibilityActivity_ViewBinding(final EditGroupVisibilityActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frame_open_group, "method 'openGroup'");
    openGroupView = view;
    // Debouncing keeps a quick double tap from sending two updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.openGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_close_group, "method 'closeGroup'");
    closeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.closeGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_private_group, "method 'privateGroup'");
    privateGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.privateGroup();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener captured the activity; clearing them releases it.
    openGroupView.setOnClickListener(null);
    openGroupView = null;
    closeGroupView.setOnClickListener(null);
    closeGroupView = null;
    privateGroupView.setOnClickListener(null);
    privateGroupView = null;

    // Base class bindings are released after these.
    super.unbind();
  }
}
