/*
 * Makes ClickableSpans in a TextView respond to taps. A span fires only when the finger goes down
 * and comes up on the same span, and an optional listener is notified after each click. Per-thread
 * flags let a caller turn on tracking, ask isLinkHandled whether a touch landed on a link, and
 * turn tracking off again.
 */
package co.norrilin.android.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkClickMovementMethod implements MovementMethod
{
    private static LinkClickMovementMethod instance;

    /**
     * ThreadLocal keeps both flags per thread, so enabling tracking, the touch handling and
     * isLinkHandled must all run on the same thread to share values.
     */
    private static final ThreadLocal<Boolean> linkClickEnabled = new ThreadLocal<Boolean>()
    {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };
    private static final ThreadLocal<Boolean> linkHandled = new ThreadLocal<Boolean>()
    {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    private ClickableSpan pressedSpan;
    private LinkClickListener listener;

    public LinkClickMovementMethod() {
    }

    /**
     * Resets linkHandled before enabling, so a link touched in an earlier round is not reported.
     */
    public static void enableLinkClickHandling()
    {
        linkHandled.remove();
        linkClickEnabled.set(true);
    }

    public static void disableLinkClickHandling()
    {
        linkClickEnabled.remove();
        linkHandled.remove();
    }

    /**
     * Lazily creates one shared instance. If an instance already exists, from either factory, that
     * instance is returned, and a listener passed to getInstanceWithListener is then not used.
     */
    public static MovementMethod getInstance()
    {
        if (instance == null) instance = new LinkClickMovementMethod();

        return instance;
    }

    public static MovementMethod getInstanceWithListener(LinkClickListener listener) {
        if (instance == null) {
            instance = new LinkClickMovementMethod(listener);
        }

        return instance;
    }

    public static boolean isLinkHandled() {
        return linkHandled.get();
    }

    public LinkClickMovementMethod(LinkClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
        {
            // Touch coordinates are moved from view space into layout space by removing padding
            // and adding scroll, so the offset lookup matches the text under the finger.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Finds the spans covering the touched character; only the first one is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length != 0)
            {
                if (action == MotionEvent.ACTION_DOWN)
                {
                    // DOWN only records the span and consumes the event; the click waits for UP.
                    pressedSpan = links[0];
                    if (linkClickEnabled.get())
                        linkHandled.set(true);

                    return true;
                }
                else if (action == MotionEvent.ACTION_UP && pressedSpan == links[0])
                {
                    // UP clicks only when it lands on the same span that DOWN recorded, so
                    // pressing one link and releasing on another does nothing.
                    links[0].onClick(widget);
                    if (listener != null) {
                        listener.onHashTagClick();
                    }
                    pressedSpan = null;

                    if (linkClickEnabled.get())
                        linkHandled.set(true);

                    return true;
                }
            }

            // A DOWN or UP not handled above clears the pressed span and returns false, leaving
            // the event to the TextView. MOVE and CANCEL skip this block and keep pressedSpan as
            // it is.
            pressedSpan = null;
        }

        return false;
    }

    @Override
    public boolean canSelectArbitrarily()
    {
        return false;
    }

    @Override
    public void initialize(TextView widget, Spannable text)
    {

    }

    @Override
    public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event)
    {
        return false;
    }

    @Override
    public boolean onKeyDown(TextView widget, Spannable buffer, int keyCode, KeyEvent event)
    {
        return false;
    }

    @Override
    public boolean onKeyOther(TextView widget, Spannable buffer, KeyEvent event)
    {
        return false;
    }

    @Override
    public boolean onKeyUp(TextView widget, Spannable buffer, int keyCode, KeyEvent event)
    {
        return false;
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction)
    {

    }

    @Override
    public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event)
    {
        return false;
    }

    /**
     * Notified after the span's own onClick has run.
     */
    public interface LinkClickListener {
        void onHashTagClick();
    }
}
