/*
 * Binds a learning page layout: a root LinearLayout with one FrameLayout content view. The
 * constructor fills a two-slot view array, passes the content view up, tags the root and sets the
 * dirty flag. Rebinding writes nothing to the views and only resets that flag.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class ActivityLearningPageBindingImpl extends ActivityLearningPageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the content view in slot 1; mapBindings puts the root in slot 0.
    sViewsWithIds.put(R.id.content, 1);
  }

  private final LinearLayout mboundView0;

  /**
   * The initial -1 sets every bit; invalidateAll in the constructor then narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityLearningPageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityLearningPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout after it has been mapped into slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Schedules executeBindings; until it runs, hasPendingBindings returns true.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to zero is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
