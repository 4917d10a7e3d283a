/*
 * Attaches the value screen's list, spinner, empty view and its two text views to the activity's
 * fields by id, after the base binding has handled its own views, and detaches them on unbind.
 * unbind clears these five fields first, then calls the base unbind; calling it a second time
 * throws IllegalStateException.
 */
package co.norrilin.android.ui.skill;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class SelectValueActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectValueActivity target;

  public SelectValueActivity_ViewBinding(SelectValueActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'textViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectValueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mProgressBar = null;
    target.emptyView = null;
    target.textViewTitle = null;
    target.textViewMessage = null;

    // The base binding's views are released last, after this screen's own fields.
    super.unbind();
  }
}
