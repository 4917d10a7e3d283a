/*
 * Inflates a layout into this horizontal container, keeps the image view with id endorse_button,
 * and lets callers replace that image with a vector drawable built from a resource id. A
 * ButterKnife binding is made when the view attaches to a window and released when it detaches.
 * onDetachedFromWindow therefore relies on onAttachedToWindow having run first.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.norrilin.culture.fsconnect.R;

public class EndorseSkillButton extends LinearLayout {

    private static final Interpolator INTERPOLATOR = new OvershootInterpolator(4);

    private final ImageView endorseButton;

    public EndorseSkillButton(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public EndorseSkillButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot true adds the inflated views as children of this layout, which is what lets
        // the findViewById call below find endorse_button.
        LayoutInflater.from(getContext())
                .inflate(R.layout.include_skill_button, this, true);

        endorseButton = this.findViewById(R.id.endorse_button);
    }

    private Unbinder unbinder;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    public void setLoveIcon(int resId) {
        // The drawable is created with the image view's own resources and theme, so theme
        // attributes in the vector resolve against that context.
        endorseButton.setImageDrawable(
                VectorDrawableCompat.create(endorseButton.getContext().getResources(),
                        resId, endorseButton.getContext().getTheme()));
    }
}
