/*
 * A share button built from an inflated icon and title. Its icon tint and title color switch
 * between a pink active color and gray when updateActiveState or setIsActive is called.
 * ButterKnife binds the views at construction; they are unbound on detach and bound again on
 * attach, so state changes check the views for null first.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.norrilin.culture.fsconnect.R;

/**
 * Share button whose icon and title change color when it is set active.
 */
public class ShareButton extends RelativeLayout {
    private Unbinder unbinder;
    private String title;
    private int activeColor;
    private int inactiveColor;

    @BindView(R.id.icon)
    protected ImageView mIcon;

    @BindView(R.id.text_view_title)
    protected TextView mTitleTextView;

    public ShareButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        View v = inflate(getContext(), R.layout.layout_share_button, this);

        unbinder = ButterKnife.bind(this, v);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShareButton, defStyle, 0);

        // A resource id of 0 means the attribute is absent, and the layout's own icon is kept.
        int iconDrawableRes = typedArray.getResourceId(3, 0);
        if (iconDrawableRes != 0) {
            mIcon.setImageResource(iconDrawableRes);
        }

        title = typedArray.getString(2);
        mTitleTextView.setText(title);

        activeColor = getContext().getResources().getColor(R.color.primary_pink);
        inactiveColor = Color.GRAY;

        // The button starts in the inactive state.
        mIcon.setColorFilter(inactiveColor);

        typedArray.recycle();
    }

    private void applyIconState(int alphaLevel, boolean isActive) {
        if (isActive) {
            // Set icon's color to pink
            mIcon.setColorFilter(activeColor);
        } else {
            // Set icon's color to gray
            mIcon.setColorFilter(inactiveColor);
        }

        // setImageAlpha needs JELLY_BEAN. On older versions the alpha goes into a color filter
        // built from the inactive color's channels, which replaces the tint chosen above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mIcon.setImageAlpha(alphaLevel);
        } else {
            mIcon.setColorFilter(
                    Color.argb(
                            alphaLevel,
                            Color.red(inactiveColor),
                            Color.green(inactiveColor),
                            Color.blue(inactiveColor)));
        }
    }

    public void updateActiveState(boolean isActive) {
        // The views are null while unbound, so each is checked before use; this path always passes
        // full alpha 255.
        if(mIcon != null)
            applyIconState(255, isActive);

        if(mTitleTextView == null)
            return;

        if(isActive) {
            mTitleTextView.setTextColor(getResources().getColor(R.color.primary_pink));
        } else {
            mTitleTextView.setTextColor(getResources().getColor(R.color.slate_gray));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds only after onDetachedFromWindow has cleared the unbinder, so the first attach
        // keeps the binding made at construction.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the bound views. They are bound again on reattach.
        unbinder.unbind();
        unbinder = null;
        super.onDetachedFromWindow();
    }

    public void setIsActive(boolean isActive) {
        updateActiveState(isActive);
    }

    public void setTitleText(String titleText) {
        this.mTitleTextView.setText(titleText);
    }
}
