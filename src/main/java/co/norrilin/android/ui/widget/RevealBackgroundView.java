/*
 * A RelativeLayout that paints a white fill on top of its children. The fill is a circle of
 * settable radius around centerX and centerY, or a full rectangle when animationState is 2 and
 * transitionStart is set.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

public class RevealBackgroundView extends RelativeLayout {
  private static final AccelerateInterpolator INTERPOLATOR = new AccelerateInterpolator();


  private Paint fillPaint;
  private int currentRadius;
  private int centerY;
  private int centerX;
  private int animationState = 0;
  private boolean transitionStart = true;

  public RevealBackgroundView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  public RevealBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }

  private void initPaint() {
    this.fillPaint = new Paint();
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint.setColor(Color.WHITE);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    //Do nothing here, leaving this as a place holder
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // The children draw first, so the fill covers them.
    super.dispatchDraw(canvas);

    if (this.animationState == 2 && transitionStart) {
      canvas.drawRect(0 , 0, getWidth(), getHeight(), fillPaint);
    } else {
      canvas.drawCircle(centerX, centerY, currentRadius, fillPaint);
    }
  }

  public void setCurrentRadius(int currentRadius) {
    // invalidate makes the circle redraw at the new size.
    this.currentRadius = currentRadius;
    invalidate();
  }

  public void setTransitionStart(boolean transitionStart) {
    // No redraw is requested here, so the change shows on the next draw.
    this.transitionStart = transitionStart;
  }

  public void setOnStateChangeListener(OnStateChangeListener listener) {
  }

  public interface OnStateChangeListener {
  }
}
