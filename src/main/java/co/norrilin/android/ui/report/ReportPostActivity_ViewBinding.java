/*
 * Attaches the report screen's three checkmarks, three reason texts and comment field to views
 * found by id in the given layout, and releases them again. It extends the base activity's
 * binding, whose constructor runs first and whose unbind runs last, after this class has nulled
 * its own fields. Each lookup fails if its id is missing or the view is not of the expected type.
 */
package co.norrilin.android.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.culture.fsconnect.R;

public class ReportPostActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ReportPostActivity target;

  public ReportPostActivity_ViewBinding(ReportPostActivity target, View source) {
    super(target, source);

    this.target = target;

    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'",
        ImageView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'",
        ImageView.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'",
        ImageView.class);
    target.text1 = Utils
        .findRequiredViewAsType(source, R.id.text1, "field 'text1'", HappyTextView.class);
    target.text2 = Utils
        .findRequiredViewAsType(source, R.id.text2, "field 'text2'", HappyTextView.class);
    target.text3 = Utils
        .findRequiredViewAsType(source, R.id.text3, "field 'text3'", HappyTextView.class);
    target.textAdditionalComment = Utils
        .findRequiredViewAsType(source, R.id.text_additional_comment, "field 'textAdditionalComment'",
            EditText.class);
  }

  @Override
  public void unbind() {
    // A repeated unbind throws, since target was set to null by the first call.
    ReportPostActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.textAdditionalComment = null;

    // Called only after this class's fields are cleared, so the base releases its own bindings
    // last.
    super.unbind();
  }
}
