// Stand-in for CoachMark (com.rizafu.coachmark), which Maven Central does not serve.
package com.rizafu.coachmark;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A hint laid over the screen: a dimmed layer with the content view above the target view. A tap
 * on the target goes to the target listener; a tap elsewhere dismisses the hint.
 */
public class CoachMark {

    /** Receives a tap on the target while the hint shows. */
    public interface OnClickTarget {
        void onClick(CoachMark coachMark);
    }

    private final FrameLayout overlay;
    private boolean showing;

    private CoachMark(FrameLayout overlay) {
        this.overlay = overlay;
    }

    /** Whether the hint is on screen. */
    public boolean isShow() {
        return showing;
    }

    /** Takes the hint off the screen. */
    public void dismiss() {
        if (showing) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            showing = false;
        }
    }

    public static class Builder {
        private final Activity activity;
        private View content;
        private View target;
        private OnClickTarget targetListener;
        private boolean dismissible;
        private int tooltipMargin;
        private int padding;
        private int tooltipColor = Color.DKGRAY;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The view shown as the hint's text. */
        public Builder addTooltipChild(View content) {
            this.content = content;
            return this;
        }

        /** A tap outside the target dismisses the hint. */
        public Builder w() {
            this.dismissible = true;
            return this;
        }

        /** Space, in pixels, between the hint and its target. */
        public Builder x(int margin) {
            this.tooltipMargin = margin;
            return this;
        }

        public Builder C(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder A(int radius) {
            // Corners stay square here.
            return this;
        }

        public Builder D(int duration) {
            // Shown at once, without an animation.
            return this;
        }

        /** The hint's background colour, as "#RRGGBB". */
        public Builder setTooltipBackgroundColor(String color) {
            this.tooltipColor = Color.parseColor(color);
            return this;
        }

        public Builder setOnClickTarget(OnClickTarget listener) {
            this.targetListener = listener;
            return this;
        }

        /** The view the hint points at. */
        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        /** Shows the hint and returns it. */
        public CoachMark show() {
            FrameLayout overlay = new FrameLayout(activity);
            overlay.setBackgroundColor(0x99000000);
            final CoachMark coachMark = new CoachMark(overlay);
            if (content != null) {
                content.setBackgroundColor(tooltipColor);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER);
                params.setMargins(padding, padding, padding, padding + Math.abs(tooltipMargin));
                overlay.addView(content, params);
            }
            overlay.setOnTouchListener((v, event) -> {
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }
                Rect bounds = new Rect();
                if (target != null && targetListener != null && target.getGlobalVisibleRect(bounds)
                        && bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                    targetListener.onClick(coachMark);
                } else if (dismissible) {
                    coachMark.dismiss();
                }
                return true;
            });
            ViewGroup root = activity.findViewById(android.R.id.content);
            root.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            coachMark.showing = true;
            return coachMark;
        }
    }
}
