/*
 * Connects GroupConfigurationActivity's layout to its three actions: the delete text goes to
 * deleteGroup and the two frames go to editGroupInformation and editGroupVisibility. Each lookup
 * fails with an error naming the method if the view is missing, and each listener is debounced.
 * unbind clears the three listeners once, and a second call throws.
 */
package co.norrilin.android.ui.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class GroupConfigurationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind nulls it and then refuses any later call.
   */
  private GroupConfigurationActivity target;

  /**
   * Kept with the other two view fields so unbind can clear their listeners.
   */
  private View deleteGroupView;

  private View editGroupInformationView;

  private View editGroupVisibilityView;

  public GroupConfigurationActivity_ViewBinding(final GroupConfigurationActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_view_delete_group, "method 'deleteGroup'");
    deleteGroupView = view;
    // Debouncing stops a fast double tap from sending two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.deleteGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_edit_group_information, "method 'editGroupInformation'");
    editGroupInformationView = view;
    // Debounced, so one tap opens one edit screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.editGroupInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_edit_group_visibility, "method 'editGroupVisibility'");
    editGroupVisibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.editGroupVisibility();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captured the activity, so clearing them releases it.
    deleteGroupView.setOnClickListener(null);
    deleteGroupView = null;
    editGroupInformationView.setOnClickListener(null);
    editGroupInformationView = null;
    editGroupVisibilityView.setOnClickListener(null);
    editGroupVisibilityView = null;

    // Base class bindings are released last.
    super.unbind();
  }
}
