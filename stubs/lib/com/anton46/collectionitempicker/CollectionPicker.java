// Stand-in for CollectionPicker (not on Maven Central): a column of checkable labels, limited to a number of checked ones.
package com.anton46.collectionitempicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionPicker extends LinearLayout {

    public interface OnItemClickListener {
        void onClick(Item item, int position);
    }

    public interface DrawItemObserver {
        void onDrawItem();
    }

    private final List<Item> items = new ArrayList<>();
    private Map<String, Object> checkedItems;
    private OnItemClickListener listener;
    private DrawItemObserver drawItemObserver;
    private String errorMessage;
    private int limitSelected = Integer.MAX_VALUE;
    private int checkedColor = Color.DKGRAY;
    private int textColor = Color.BLACK;

    public CollectionPicker(Context context) {
        this(context, null);
    }

    public CollectionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Copies the list: callers refill one list for several pickers. */
    public void setItems(List<Item> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setCheckedItems(Map<String, Object> checkedItems) {
        this.checkedItems = checkedItems;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDrawItemObserver(DrawItemObserver drawItemObserver) {
        this.drawItemObserver = drawItemObserver;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setLimitSelected(int limitSelected) {
        this.limitSelected = limitSelected;
    }

    /** Labels are not animated here. */
    public void setLockedAnimation(boolean lockedAnimation) {
    }

    /** Background of checked labels. */
    public void z(int color) {
        checkedColor = color;
        drawItemView();
    }

    /** Text colour of unchecked labels. */
    public void A(int color) {
        textColor = color;
        drawItemView();
    }

    /** Drops the items and their views. */
    public void clearItems() {
        items.clear();
        removeAllViews();
    }

    /** Draws one label per item, checked when the shared checked set holds its id. */
    public void drawItemView() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            item.isSelected = checkedItems != null && checkedItems.containsKey(item.id);
            TextView label = new TextView(getContext());
            label.setText(item.text);
            style(label, item.isSelected);
            final int position = i;
            label.setOnClickListener(view -> click(item, position));
            addView(label);
        }
    }

    private void style(TextView label, boolean checked) {
        label.setBackgroundColor(checked ? checkedColor : Color.TRANSPARENT);
        label.setTextColor(checked ? Color.WHITE : textColor);
    }

    private void click(Item item, int position) {
        if (!item.isSelected && checkedCount() >= limitSelected) {
            if (errorMessage != null) {
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        item.isSelected = !item.isSelected;
        style((TextView) getChildAt(position), item.isSelected);
        if (listener != null) {
            listener.onClick(item, position);
        }
        if (drawItemObserver != null) {
            drawItemObserver.onDrawItem();
        }
    }

    private int checkedCount() {
        if (checkedItems != null) return checkedItems.size();
        int count = 0;
        for (Item item : items) {
            if (item.isSelected) count++;
        }
        return count;
    }
}
