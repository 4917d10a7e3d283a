/*
 * Abstract binding for a recognition-info bottom sheet that exposes five TextFont fields for
 * title, group, value, detail and extra text and holds the current RecognitionInfoViewModel. The
 * handle and icon image views arrive through the constructor together with the text views.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class BsdFragmentRecognitionInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextFont detailText;

    @NonNull
    public final TextFont extraText;

    @NonNull
    public final TextFont groupText;

    @NonNull
    public final TextFont titleText;

    @NonNull
    public final TextFont valueText;

    protected RecognitionInfoViewModel mViewModel;

    public RecognitionInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass passes views by position, so this parameter order must match its argument list.
     */
    protected BsdFragmentRecognitionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bsdHandle, AppCompatImageView imageRecognitionGroupIcon, AppCompatImageView imageRecognitionValueIcon, TextFont titleText, TextFont groupText, TextFont valueText, TextFont detailText, TextFont extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.groupText = groupText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.extraText = extraText;
    }
}
