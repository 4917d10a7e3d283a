/*
 * Abstract base for a poll option row binding. It exposes the option text field and its remove
 * button as final public fields set by the subclass constructor.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.HappyEditText;

public abstract class V2ItemPollOptionBinding extends ViewDataBinding {

    public final HappyEditText optionEdit;

    public final ImageView removeButton;

    protected V2ItemPollOptionBinding(Object c, View v, int i, ImageView removeButton, HappyEditText optionEdit) {
        super(c, v, i);
        this.removeButton = removeButton;
        this.optionEdit = optionEdit;
    }
}
