/*
 * Callback receiving the clicked row's view and its adapter position.
 */
package co.norrilin.android.ui;

import android.view.View;

public interface RecyclerViewItemClickListener {
    void onItemClick(View view, int position);
}
