/*
 * Callback for a long press on a list row, given the row's position.
 */
package co.norrilin.android.ui.util.listener;

public interface RecyclerViewItemLongClickListener {
    void onItemLongClick(int position);
}
