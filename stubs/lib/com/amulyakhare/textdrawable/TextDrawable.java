// Stand-in for TextDrawable (com.amulyakhare:textdrawable), which Maven Central does not serve.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round drawable of one colour with a short text (initials) centred on it in white.
 */
public class TextDrawable extends ShapeDrawable {

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), baseline, textPaint);
    }

    public static class Builder {
        /** The round drawable of the text on the colour. */
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(text, color);
        }
    }
}
