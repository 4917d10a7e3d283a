/*
 * Inflates the love button layout into this relative layout and lets callers set the icon image.
 * mLoveIcon is assigned by ButterKnife when the view attaches to a window and cleared when it
 * detaches.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.norrilin.culture.fsconnect.R;

public class LoveButton extends RelativeLayout {

    private static final Interpolator INTERPOLATOR = new OvershootInterpolator(4);

    /**
     * This field is null before attach and after detach, so setLoveIcon needs the view to be
     * attached.
     */
    @BindView(R.id.love_icon)
    ImageView mLoveIcon;

    public LoveButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoveButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching the inflated views to this layout makes love_icon a descendant, where the
        // binding can find it.
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_love_button, this, true);
    }

    private Unbinder unbinder;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unbinding sets mLoveIcon back to null.
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    public void setLoveIcon(int resId) {
        mLoveIcon.setImageResource(resId);
    }

    public void setLoved(boolean isLoved) {}
}
