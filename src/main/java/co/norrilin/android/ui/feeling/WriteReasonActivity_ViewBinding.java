/*
 * Looks up WriteReasonActivity's container, text input and counter in the inflated layout and
 * assigns them to its fields, throwing if any is missing or has the wrong type. unbind clears them
 * and then the base bindings, and a second call throws IllegalStateException.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.culture.fsconnect.R;

public class WriteReasonActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WriteReasonActivity target;

    public WriteReasonActivity_ViewBinding(WriteReasonActivity target, View view) {
        super(target, view);

        this.target = target;

        target.mContainer = Utils.findRequiredView(view, R.id.container, "field 'mContainer'");
        // The input must be a MultiAutoCompleteTextView; any other TextView type fails the lookup.
        target.mTextInput = Utils.findRequiredViewAsType(view, R.id.text_input, "field 'mTextInput'",
                MultiAutoCompleteTextView.class);
        target.mTextCounter = Utils.findRequiredViewAsType(view, R.id.text_counter, "field 'mTextCounter'",
                TextView.class);
    }

    @Override
    public void unbind() {
        WriteReasonActivity target = this.target;
        // target is null after the first unbind, so a second call fails immediately instead of
        // clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mContainer = null;
            target.mTextInput = null;
            target.mTextCounter = null;

            // The base binding clears its own fields after this class clears its own.
            super.unbind();
        }
    }
}
