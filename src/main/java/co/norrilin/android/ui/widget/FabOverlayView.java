/*
 * Draws a translucent black layer over the whole view with one fully transparent circular hole in
 * it. createOverlayBitmap builds the inherited overlayBitmap, and setPosition moves the hole's
 * center and rebuilds it. Until setPosition is called, the hole sits at the bottom center of the
 * view.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import co.norrilin.culture.fsconnect.R;

import uudashr.labs.android.common.util.ViewUtils;

public class FabOverlayView extends CircleOverlayView {
    private int circleX;
    private int circleY;
    private boolean hasPosition;

    public FabOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FabOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void createOverlayBitmap() {
        // Bitmap.createBitmap rejects a zero width or height, so this must only run once the view
        // has a size.
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        RectF overlay = new RectF(0f, 0f, getWidth(), getHeight());
        Paint overLayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int colorBlack = getResources().getColor(android.R.color.black);
        overLayPaint.setColor(colorBlack);
        // 195 of 255 makes the black layer about 76% opaque.
        overLayPaint.setAlpha(195);
        overlayCanvas.drawRect(overlay, overLayPaint);

        overLayPaint.setColor(0x00000000);
        // With SRC_OUT, the output is the source scaled by the inverse of the destination alpha.
        // Because the source colour is fully transparent, every pixel the circle covers becomes
        // fully transparent, which cuts the hole.
        overLayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        // Half the pixel value ViewUtils gives for 48dp. It is used only to place the default
        // center, not as the hole's size.
        int fabRadiusPx = ViewUtils.dpToPx(48, getContext()) / 2;
        if (!hasPosition) {
            circleX = getWidth() / 2;
            // Worked example: height 1000 px at density 2 gives 1000 - 24 - 48 = 928.
            circleY = getHeight() - ViewUtils.dpToPx(12, getContext()) - fabRadiusPx;
        }
        // The hole's drawn radius comes from the fab_radius dimension.
        float radius = getResources().getDimensionPixelSize(R.dimen.fab_radius);
        overlayCanvas.drawCircle(circleX, circleY, radius, overLayPaint);
    }

    /**
     * Sets the position of this overlay with specified {@code x} and {@code y}.
     *
     * @param position position (xy) of the circle
     */
    public void setPosition(int[] position) {
        // position needs at least two elements: index 0 is x and index 1 is y, in this view's
        // pixel coordinates.
        this.circleX = position[0];
        this.circleY = position[1];
        hasPosition = true;
        // Before layout, rebuilding is skipped because of the zero-size rule. The stored point is
        // kept and used the next time the bitmap is built.
        if (getWidth() > 0 && getHeight() > 0) {
            createOverlayBitmap();
        }
        invalidate();
    }
}
