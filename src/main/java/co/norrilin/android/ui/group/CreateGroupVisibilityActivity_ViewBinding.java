/*
 * Wires the three option frames of the visibility layout to openGroup, closeGroup and privateGroup
 * on CreateGroupVisibilityActivity, each through its own debouncing listener. Each lookup fails
 * with an error naming the method if the layout lacks that view. unbind clears the three listeners
 * once and throws if called again.
 */
package co.norrilin.android.ui.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class CreateGroupVisibilityActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind nulls it, so a later unbind throws.
   */
  private CreateGroupVisibilityActivity target;

  private View openGroupView;

  private View closeGroupView;

  private View privateGroupView;

  public CreateGroupVisibilityActivity_ViewBinding(final CreateGroupVisibilityActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // One local is reused for each lookup, and each view is also kept in its own field so unbind
    // can reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.frame_open_group, "method 'openGroup'");
    openGroupView = view;
    // Debounced, so a fast double tap on an option starts the next screen only once.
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

    // Clearing each listener releases the anonymous listener and the activity it captured.
    openGroupView.setOnClickListener(null);
    openGroupView = null;
    closeGroupView.setOnClickListener(null);
    closeGroupView = null;
    privateGroupView.setOnClickListener(null);
    privateGroupView = null;

    // The base class's bindings are released after these.
    super.unbind();
  }
}
