/*
 * Base adapter that keeps its rows in an ArrayList and maps each position to its row; subclasses
 * supply the views.
 */
package co.norrilin.android.ui;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected ArrayList<T> items = new ArrayList<>();

    /**
     * Appends the rows and refreshes. If items is null, a null list gives an empty list, and a
     * non-null list is adopted as the storage itself rather than copied. A null list added to
     * existing items changes nothing but still notifies.
     */
    public void addItems(List<? extends T> list) {
        if (items == null && list == null) {
            items = new ArrayList<>();
        } else if (items == null) {
            items = (ArrayList<T>) list;
        } else if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public BaseListAdapter() {
    }

    @Override public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Positions at or past getCount() give null instead of throwing.
     */
    @Override public T getItem(int position) {
        if (position < getCount()) {
            return items.get(position);
        }
        return null;
    }

    @Override public long getItemId(int position) {
        return position;
    }
}
