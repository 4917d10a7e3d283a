/*
 * Base binding for the key behavior layout. It exposes the cover image, progress bar, recycler
 * view, title text and description text as public fields, and it keeps a KeyBehaviorViewModel in
 * mModel, which getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorViewModel;

public abstract class V2ActivityKeyBehaviorBinding extends ViewDataBinding {
    // views
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    // variables
    protected KeyBehaviorViewModel mModel;

    /**
     * Returns mModel, which stays null until a subclass assigns it.
     */
    public KeyBehaviorViewModel getViewModel() {
        return mModel;
    }

    /**
     * localFieldCount is passed to ViewDataBinding unchanged, and the view arguments come from the
     * views the subclass mapped.
     */
    protected V2ActivityKeyBehaviorBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , com.makeramen.roundedimageview.RoundedImageView coverImage
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView summaryText
        , android.widget.TextView titleText
        , android.widget.TextView descriptionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
