/*
 * Connects GroupInformationActivity's fields to views in source by id and sends clicks on three
 * views to members(), groupConfig() and exitGroup(). Utils.findRequiredView fails when an id is
 * absent from the layout, using the quoted description in its message. Each click listener is a
 * DebouncingOnClickListener, which drops a second click that comes in right after the first.
 * unbind nulls every field, removes the three listeners and can run only once per binding.
 */
package co.norrilin.android.ui.group;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class GroupInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; the null check in unbind relies on that.
   */
  private GroupInformationActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View membersFrameView;

  private View configFrameView;

  private View exitView;

  public GroupInformationActivity_ViewBinding(GroupInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.text_view_group_name, "field 'mGroupName'", TextView.class);
    target.mGroupMembers = Utils.findRequiredViewAsType(source, R.id.text_view_group_members, "field 'mGroupMembers'", TextView.class);
    target.mGroupVisiblity = Utils.findRequiredViewAsType(source, R.id.text_view_group_visibility, "field 'mGroupVisiblity'", TextView.class);
    target.mGroupDescrription = Utils.findRequiredViewAsType(source, R.id.text_view_group_description, "field 'mGroupDescrription'", TextView.class);
    View view;
    // One view serves as both a field and a click target; castView checks that it really is a
    // ViewGroup.
    view = Utils.findRequiredView(source, R.id.frame_group_members, "field 'mGroupMembersFrame' and method 'members'");
    target.mGroupMembersFrame = Utils.castView(view, R.id.frame_group_members, "field 'mGroupMembersFrame'", ViewGroup.class);
    membersFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.members();
      }
    });
    target.mCreatorTextView = Utils.findRequiredViewAsType(source, R.id.text_view_creator, "field 'mCreatorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame_group_configuration, "field 'mGroupConfigurationFrame' and method 'groupConfig'");
    // The field is a plain View, so no cast is needed.
    target.mGroupConfigurationFrame = view;
    configFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupConfig();
      }
    });
    target.mGroupNotificationFrame = Utils.findRequiredView(source, R.id.frame_notifications, "field 'mGroupNotificationFrame'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.mNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.switch_notifications, "field 'mNotificationSwitch'", SwitchCompat.class);
    // The exit frame has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.frame_exit_group, "method 'exitGroup'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitGroup();
      }
    });
  }

  @Override
  public void unbind() {
    GroupInformationActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupName = null;
    target.mGroupMembers = null;
    target.mGroupVisiblity = null;
    target.mGroupDescrription = null;
    target.mGroupMembersFrame = null;
    target.mCreatorTextView = null;
    target.mGroupConfigurationFrame = null;
    target.mGroupNotificationFrame = null;
    target.divider = null;
    target.mNotificationSwitch = null;

    membersFrameView.setOnClickListener(null);
    membersFrameView = null;
    configFrameView.setOnClickListener(null);
    configFrameView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
