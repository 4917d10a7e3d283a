/*
 * Finds and type-checks the picture, name, job_title and sub_title views under an employee row for
 * EmployeeViewHolder, and nulls those fields on unbind, which may run only once.
 * EmployeeViewHolder keeps no Unbinder, so its bindings last as long as the holder does.
 */
package co.norrilin.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeeViewHolder target;

  public EmployeeViewHolder_ViewBinding(EmployeeViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing any of these four ids fails while the
    // holder is built.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'jobTitle'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeViewHolder target = this.target;
    // Because target is cleared first, a repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.name = null;
    target.jobTitle = null;
    target.subTitle = null;
  }
}
