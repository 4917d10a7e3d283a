/*
 * Draws overlayBitmap over the children. The subclass hook creates it the first time the view is
 * drawn with a nonzero size.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Dim layer with a clear hole that subclasses draw into overlayBitmap once the view has its size.
 */
public abstract class CircleOverlayView extends LinearLayout {
    protected Bitmap overlayBitmap;

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip their own drawing by default; clearing the flag lets draw passes run for
        // this view.
        setWillNotDraw(false);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    protected abstract void createOverlayBitmap();

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Width and height are 0 before layout, so the bitmap is built once they are known. Once
        // it is non-null it is never rebuilt; if the hook leaves it null, it is tried again on
        // each draw.
        if (overlayBitmap == null && getWidth() > 0 && getHeight() > 0) {
            createOverlayBitmap();
        }
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        }
    }
}
