/*
 * Declares the typed base for the floating main-menu binding: it holds the MainViewModel that menu
 * clicks go to and exposes the six layout containers that the subclass makes clickable.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.main.MainViewModel;

import com.ogaclejapan.arclayout.ArcLayout;

public abstract class IncludeFabMainMenuBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read only when a click arrives; while it is null,
     * clicks do nothing.
     */
    protected MainViewModel mViewModel;

    public MainViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Public so that callers can reach the menu entries directly; layoutOne is the layout's root.
     */
    public final LinearLayout layoutFive;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutSix;
    public final FrameLayout layoutOne;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its observable registrations; the
     * subclass passes 0.
     */
    protected IncludeFabMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArcLayout _arcLayout
        , TextView _buttonAdmin
        , TextView _buttonPersonal
        , LinearLayout _containerSegmentedHr
        , LinearLayout _layoutFive
        , LinearLayout _layoutTwo
        , LinearLayout _layoutThree
        , LinearLayout _layoutFour
        , LinearLayout _layoutSix
        , FrameLayout _layoutOne
        , AppCompatImageView _imageViewFeeling
        , AppCompatImageView _imageViewPhoto
        , AppCompatImageView _imageViewPolling
        , AppCompatImageView _imageViewRecognition
        , AppCompatImageView _imageViewThought
        , HappyTextView _textViewFeeling
        , HappyTextView _textViewRecognition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFive = _layoutFive;
        this.layoutTwo = _layoutTwo;
        this.layoutThree = _layoutThree;
        this.layoutFour = _layoutFour;
        this.layoutSix = _layoutSix;
        this.layoutOne = _layoutOne;
    }
}
