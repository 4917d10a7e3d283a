/*
 * Lists text labels in a RecyclerView and reports a tap on a row, with that row's position, to a
 * RecyclerViewItemLongClickListener. setLabels replaces the list and refreshes every row, and
 * setting a listener is optional.
 */
package co.norrilin.android.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.ui.util.listener.RecyclerViewItemLongClickListener;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;

public class SelectProfileFilterRecyclerViewAdapter extends
        RecyclerView.Adapter<SelectProfileFilterRecyclerViewAdapter.ViewHolder> {

    /**
     * Null until setLabels is called, so setLabels must run before the adapter is attached and
     * asked for its size.
     */
    private ArrayList<String> labels;
    private RecyclerViewItemLongClickListener itemLongClickListener;

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A plain click on the container is reported through onItemLongClick with the position
        // captured at bind time; with no listener set, the click does nothing.
        holder.container.setOnClickListener(v -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(position);
            }
        });
        holder.label.setText(labels.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_label, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemLongClickListener(RecyclerViewItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
        // Redraws all rows, since the new list may differ in both size and content.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        View container;

        @BindView(R.id.label)
        TextView label;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
