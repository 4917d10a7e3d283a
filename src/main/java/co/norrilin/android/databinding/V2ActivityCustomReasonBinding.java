/*
 * Declares the view references and the CustomReasonViewModel variable for a custom-reason screen
 * binding. Five views reach the constructor, of which only textPreview and inputReason are kept as
 * fields.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonViewModel;

public abstract class V2ActivityCustomReasonBinding extends ViewDataBinding {
    public final co.norrilin.android.v2.util.textfont.TextFont textPreview;
    public final co.norrilin.android.v2.util.textfont.MultiAutoCompleteTextFont inputReason;
    /**
     * Written only by the subclass's setViewModel, so getViewModel returns null before that call.
     */
    protected CustomReasonViewModel mViewModel;

    public CustomReasonViewModel getViewModel() {
        return mViewModel;
    }

    protected V2ActivityCustomReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout actionContainer
        , android.widget.LinearLayout container
        , co.norrilin.android.v2.util.textfont.TextFont textPreview
        , co.norrilin.android.v2.util.textfont.MultiAutoCompleteTextFont inputReason
        , android.view.View toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPreview = textPreview;
        this.inputReason = inputReason;
    }
}
