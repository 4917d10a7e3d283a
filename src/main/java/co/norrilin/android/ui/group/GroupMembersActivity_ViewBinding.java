/*
 * Binds GroupMembersActivity's pager and tab fields to the views with those ids in source, failing
 * if either is missing. It binds no click listeners. unbind nulls both fields before clearing the
 * parent's bindings, and a second call throws IllegalStateException.
 */
package co.norrilin.android.ui.group;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;

public class GroupMembersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupMembersActivity target;

  public GroupMembersActivity_ViewBinding(GroupMembersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    GroupMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabs = null;

    super.unbind();
  }
}
