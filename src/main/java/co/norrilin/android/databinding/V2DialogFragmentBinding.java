/*
 * Abstract binding base for a dialog layout of four TextFont views; its constructor hands the
 * binding component, root view and observed-field count to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2DialogFragmentBinding extends ViewDataBinding {
    protected V2DialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextFont tvDescription, TextFont tvNegativeAction, TextFont tvPositiveAction, TextFont tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
