/*
 * Declares typed view references and a MainViewModel variable for the floating menu layout: an
 * ArcLayout, five menu item containers, the outer FrameLayout, two text buttons, an inner
 * LinearLayout and five image views. A concrete subclass locates the views and passes them to the
 * protected constructor. It also implements setViewModel, which stores the model in mViewModel for
 * getViewModel to return.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.arclayout.ArcLayout;

/**
 * The view fields are public and final, so callers reach views directly and the references cannot
 * change after construction.
 */
public abstract class V2IncludeFabMainMenuBinding extends ViewDataBinding {
    @NonNull
    public final ArcLayout arcLayout;
    @NonNull
    public final android.widget.TextView buttonAdmin;
    @NonNull
    public final android.widget.TextView buttonPersonal;
    @NonNull
    public final android.widget.LinearLayout containerSegmentedHr;
    @NonNull
    public final android.widget.LinearLayout menuItemContainer1;
    @NonNull
    public final android.widget.LinearLayout menuItemContainer2;
    @NonNull
    public final android.widget.LinearLayout menuItemContainer3;
    @NonNull
    public final android.widget.LinearLayout menuItemContainer4;
    @NonNull
    public final android.widget.LinearLayout menuItemContainer5;
    @NonNull
    public final android.widget.FrameLayout frameMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFeeling;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewPolling;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRecognition;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewThought;
    /**
     * Holds the last model passed to setViewModel. It is protected so the subclass can write it
     * and read it when a click arrives.
     */
    protected co.norrilin.android.v2.ui.main.MainViewModel mViewModel;

    /**
     * Returns the stored model, which is null until a non-null model is set.
     */
    public co.norrilin.android.v2.ui.main.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register. Each view argument that has a matching field is stored in it.
     */
    protected V2IncludeFabMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArcLayout arcLayout
        , android.widget.TextView buttonAdmin
        , android.widget.TextView buttonPersonal
        , android.widget.LinearLayout containerSegmentedHr
        , android.widget.LinearLayout menuItemContainer1
        , android.widget.LinearLayout menuItemContainer2
        , android.widget.LinearLayout menuItemContainer3
        , android.widget.LinearLayout menuItemContainer4
        , android.widget.LinearLayout menuItemContainer5
        , android.widget.FrameLayout frameMenu
        , androidx.appcompat.widget.AppCompatImageView imageViewFeeling
        , androidx.appcompat.widget.AppCompatImageView imageViewPhoto
        , androidx.appcompat.widget.AppCompatImageView imageViewPolling
        , androidx.appcompat.widget.AppCompatImageView imageViewRecognition
        , androidx.appcompat.widget.AppCompatImageView imageViewThought
        , co.norrilin.android.ui.widget.font.HappyTextView textViewFeeling
        , co.norrilin.android.ui.widget.font.HappyTextView textViewRecognition
    ) {
        // ViewDataBinding must be initialised with the root and slot count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcLayout = arcLayout;
        this.buttonAdmin = buttonAdmin;
        this.buttonPersonal = buttonPersonal;
        this.containerSegmentedHr = containerSegmentedHr;
        this.menuItemContainer1 = menuItemContainer1;
        this.menuItemContainer2 = menuItemContainer2;
        this.menuItemContainer3 = menuItemContainer3;
        this.menuItemContainer4 = menuItemContainer4;
        this.menuItemContainer5 = menuItemContainer5;
        this.frameMenu = frameMenu;
        this.imageViewFeeling = imageViewFeeling;
        this.imageViewPhoto = imageViewPhoto;
        this.imageViewPolling = imageViewPolling;
        this.imageViewRecognition = imageViewRecognition;
        this.imageViewThought = imageViewThought;
    }
    /**
     * The implementation shown stores the model, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable co.norrilin.android.v2.ui.main.MainViewModel ViewModel);

}
