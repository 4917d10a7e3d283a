/*
 * Declares a group-member item binding that holds a GroupMemberItem; subclasses store it through
 * setItem, and getItem returns the last one stored, or null before any.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.data.item.GroupMemberItem;

public abstract class V2ItemGroupMemberBinding extends ViewDataBinding {
  protected GroupMemberItem mItem;

  public GroupMemberItem getItem() {
    return mItem;
  }

  protected V2ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(GroupMemberItem item);
}
