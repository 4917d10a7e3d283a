/*
 * Keeps a loved flag and shows the liked or unliked drawable to match it. The icon is looked up
 * directly in the constructor, so it can be used without attaching the view first.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.norrilin.culture.fsconnect.R;

public class NewLoveButton extends RelativeLayout {

    ImageView loveIcon;
    /**
     * Starts false. The icon keeps the inflated layout's image until setLoved or setLoveIcon is
     * called.
     */
    private  boolean loved;

    public boolean isLoved() {
        return loved;
    }

    public NewLoveButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void showLikedIcon(){
        setLoveIcon(R.drawable.ic_post_liked);
    }

    private void showUnlikedIcon(){
        setLoveIcon(R.drawable.ic_post_like);
    }

    public NewLoveButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_new_love_button, this, true);

        loveIcon = this.findViewById(R.id.love_icon);;
    }

    /**
     * Changes only the image, so the loved flag and the shown icon can stop matching.
     */
    public void setLoveIcon(int resId) {
        loveIcon.setImageResource(resId);
    }

    /**
     * Stores the flag first, then picks the icon from it, so isLoved reflects the last value
     * passed here.
     */
    public void setLoved(boolean isLoved) {
        this.loved = isLoved;
        if (isLoved) {
            showLikedIcon();
        }else {
            showUnlikedIcon();
        }
    }
}
