/*
 * A share button that shows one of two icon resources from its attributes, the inactive one at
 * first and the active one after setIsActive(true), along with a title. ButterKnife binds the
 * views at construction. onDetachedFromWindow unbinds them, and onAttachedToWindow binds them
 * again once mIcon has been cleared.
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
 * Share button that swaps between an active and an inactive icon instead of
 * tinting the icon like {@link ShareButton}.
 */
public class SharePostingButton extends RelativeLayout {
    private Unbinder unbinder;
    private String title;
    private int activeIconRes;
    private int inactiveIconRes;
    private int tintColor;

    @BindView(R.id.icon)
    protected ImageView mIcon;

    @BindView(R.id.text_view_title)
    protected TextView mTitleTextView;

    public SharePostingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharePostingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        View v = inflate(getContext(), R.layout.layout_share_posting_button, this);

        unbinder = ButterKnife.bind(this, v);

        // Uses the ShareButton styleable, so both button types take their attributes from the same
        // set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShareButton, defStyle, 0);

        inactiveIconRes = typedArray.getResourceId(1, 0);
        activeIconRes = typedArray.getResourceId(0, 0);

        // An absent attribute gives 0, and in that case the layout's own icon stays.
        if (inactiveIconRes != 0) {
            mIcon.setImageResource(inactiveIconRes);
        }

        this.title = typedArray.getString(2);
        mTitleTextView.setText(title);
        typedArray.recycle();
    }

    private void applyIconState(int alphaLevel, boolean isActive) {
        // If the matching attribute was absent its id is 0, and setImageResource(0) leaves the
        // icon empty.
        if (isActive) {
            mIcon.setImageResource(activeIconRes);
        } else {
            mIcon.setImageResource(inactiveIconRes);
        }

        // Before JELLY_BEAN the alpha goes into a color filter made from tintColor's channels.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mIcon.setImageAlpha(alphaLevel);
        } else {
            mIcon.setColorFilter(
                    Color.argb(
                            alphaLevel,
                            Color.red(tintColor),
                            Color.green(tintColor),
                            Color.blue(tintColor)));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIcon == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The bound views are cleared here and bound again on reattach.
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    public void setIsActive(boolean isActive) {
        // mIcon is null while the views are unbound after detach, and the call then does nothing.
        if(mIcon != null) {
            applyIconState(255, isActive);
        }
    }

    public void setTitleText(String titleText) {
        this.mTitleTextView.setText(titleText);
    }
}
