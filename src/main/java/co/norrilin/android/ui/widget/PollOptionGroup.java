package co.norrilin.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.norrilin.culture.fsconnect.R;

import uudashr.labs.android.common.util.ViewUtils;

/**
 * Manages the checked state of the PollOptionButtons in the group so that at
 * most one of them is checked.
 */
public class PollOptionGroup extends LinearLayout {

    // holds the checked id; the selection is empty by default
    private int checkedId = -1;
    // tracks children poll option buttons checked state
    private OptionButton.OnCheckedChangeListener checkedStateListener;
    // when true, checkedStateListener discards events
    private boolean suppressCheckCallbacks = false;
    // listener notified when the checked button changes
    private OnCheckedChangeListener checkedChangeListener;
    // forwards hierarchy changes to the listener set from outside the group
    private PassThroughHierarchyChangeListener passThroughListener;
    // notified after each draw of the group
    private OnDrawObserver drawObserver;

    public PollOptionGroup(Context context, AttributeSet attrs) {
        // Defaults come from the pollOptionGroupStyle theme attribute.
        this(context, attrs, R.attr.pollOptionGroupStyle);
    }

    @TargetApi(11)
    public PollOptionGroup(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PollOptionGroup, defStyleAttr, 0);

        // Attribute 0 names the button checked at start, and -1 means none. It is applied in
        // onFinishInflate, once the children exist.
        int value = a.getResourceId(0, -1);

        if (value != -1) {
            checkedId = value;
        }

        a.recycle();
        setupListeners();
    }

    private void setupListeners() {
        checkedStateListener = new CheckedStateTracker();
        passThroughListener = new PassThroughHierarchyChangeListener();

        super.setOnHierarchyChangeListener(passThroughListener);
    }

    /**
     * findViewById searches the whole subtree, not only direct children. Views that are not
     * PollOptionButtons are ignored. Callers raise suppressCheckCallbacks around this.
     */
    private void setChildChecked(int radioButtonId, boolean checked) {
        View view = findViewById(radioButtonId);

        if (view != null && view instanceof PollOptionButton) {
            ((PollOptionButton) view).setChecked(checked);
        }
    }

    /**
     * The listener is notified even when the id has not changed.
     */
    private void setCheckedId(int id) {
        checkedId = id;

        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A button added already checked takes over the selection. The previous one is unchecked
        // with callbacks suppressed, so the tracker stays quiet, and then the new id is reported.
        if (child instanceof PollOptionButton) {
            final PollOptionButton button = (PollOptionButton) child;
            if (button.isChecked()) {
                suppressCheckCallbacks = true;

                if (checkedId != -1) {
                    setChildChecked(checkedId, false);
                }

                suppressCheckCallbacks = false;
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this group's LayoutParams pass; any others are replaced.
        return p instanceof LayoutParams;
    }

    @Override
    public void draw(Canvas canvas) {
        // The observer runs after every draw, so it must be cheap.
        super.draw(canvas);
        if (drawObserver != null) {
            drawObserver.onDrawn();
        }
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Returns the identifier of the selected PollOptionButton in this group.
     * Upon empty selection, the returned value is -1.
     *
     * @return the unique id of the selected PollOptionButton in this group
     */
    public int getCheckedPollOptionButtonId() {
        return checkedId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Checks the button named in XML with callbacks suppressed, then reports it once to the
        // listener.
        if (checkedId != -1) {
            suppressCheckCallbacks = true;
            setChildChecked(checkedId, true);
            suppressCheckCallbacks = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * Sets the listener to be called when the selected PollOptionButton changes.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        passThroughListener.delegateListener = listener;
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * PollOptionButton changed in this group.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked PollOptionButton has changed.
         *
         * @param group the group in which the checked PollOptionButton has changed
         * @param checkedId the unique identifier of the newly checked
         *            PollOptionButton
         */
        void onCheckedChanged(PollOptionGroup group, int checkedId);
    }

    public interface OnDrawObserver {
        /**
         * Called after the group has been drawn.
         */
        void onDrawn();
    }

    /**
     * <p>
     * This set of layout parameters defaults the width and the height of the
     * children to {@link #WRAP_CONTENT} when they are not specified in the XML
     * file. Otherwise, this class uses the value read from the XML file.
     * </p>
     *
     * @see co.norrilin.android.ui.widget.PollOptionGroup#generateLayoutParams(android.util.AttributeSet)
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context ctx, AttributeSet attrs) {
            super(ctx, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        @Override
        protected void setBaseAttributes(
                TypedArray a, int widthAttr, int heightAttr) {
            // The base class requires both attributes; here a missing one becomes WRAP_CONTENT.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
        }
    }

    /**
     * <p>
     * This listener makes sure that only one child in the group can be
     * checked at a certain time.
     * </p>
     */
    private class CheckedStateTracker implements OptionButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(OptionButton buttonView,
                boolean isChecked) {
            // prevents from infinite recursion
            if (suppressCheckCallbacks) {
                return;
            }

            // Raised so that unchecking the previous button does not re-enter this method.
            suppressCheckCallbacks = true;

            if (checkedId != -1) {
                setChildChecked(checkedId, false);
            }

            suppressCheckCallbacks = false;

            // bubble up to the subscriber
            int buttonId = buttonView.getId();
            setCheckedId(buttonId);
        }
    }

    /**
     * <p>
     * A pass-through listener acts upon the events and dispatches them to
     * another listener. This allows the group to set its own internal
     * hierarchy change listener without preventing the user from setting his
     * own.
     * </p>
     */
    private class PassThroughHierarchyChangeListener implements
            ViewGroup.OnHierarchyChangeListener {

        private ViewGroup.OnHierarchyChangeListener delegateListener;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // checks whether it's a poll option button to track
            if (parent == PollOptionGroup.this && child instanceof PollOptionButton) {
                int id = child.getId();

                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = ViewUtils.generateViewId();
                    child.setId(id);
                }
                ((PollOptionButton) child).setOnCheckedChangeWidgetListener(checkedStateListener);
            }

            if (delegateListener != null) {
                delegateListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == PollOptionGroup.this && child instanceof PollOptionButton) {
                ((PollOptionButton) child).setOnCheckedChangeWidgetListener(null);
            }

            if (delegateListener != null) {
                delegateListener.onChildViewRemoved(parent, child);
            }
        }
    }
}
