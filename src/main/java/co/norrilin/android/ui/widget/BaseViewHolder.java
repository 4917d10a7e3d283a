package co.norrilin.android.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that clears what a recycled row showed before it binds the next item.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Clears the row's views; rows that show nothing stale need not override it.
     */
    protected void reset() {
    }

    public void bind(int position) {
        reset();
    }
}
