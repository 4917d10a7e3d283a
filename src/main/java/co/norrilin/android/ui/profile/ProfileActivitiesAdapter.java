/*
 * RecyclerView adapter that shows one row per ProfileActivities item, with its name as the label
 * and its count as text, and reports row taps with the row's position to the listener given at
 * construction. The list starts empty and is replaced wholesale by setItems.
 */
package co.norrilin.android.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.ui.RecyclerViewItemClickListener;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivitiesAdapter extends RecyclerView.Adapter<ProfileActivitiesAdapter.ProfileActivitiesViewHolder> {

    private List<ProfileActivities> items = new ArrayList<>();
    protected RecyclerViewItemClickListener itemClickListener;

    /**
     * Construct a new adapter.
     *
     * @param context to be used
     * @param itemClickListener an event listener
     */
    public ProfileActivitiesAdapter(Context context, RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProfileActivitiesViewHolder holder, int i) {
        holder.mLabel.setText(items.get(i).getName());
        // The int count becomes text through String.valueOf, so 12 shows as "12"; setText with a
        // bare int would instead treat it as a resource id.
        holder.mCount.setText(String.valueOf(items.get(i).getCount()));
    }

    @Override
    public ProfileActivitiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile_activities, parent, false);
        final ProfileActivitiesViewHolder holder = new ProfileActivitiesViewHolder(view);

        // The position is read at tap time, not at bind time, so it follows later moves; it is
        // RecyclerView.NO_POSITION (-1) if the row was removed but not yet laid out again.
        view.setOnClickListener(view1 -> itemClickListener.onItemClick(view, holder.getAdapterPosition()));

        return holder;
    }

    /**
     * Set of profile activities items
     *
     * @param items to be set
     */
    public void setItems(List<ProfileActivities> items) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show only
        // after another notify call; a null list makes getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    public class ProfileActivitiesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label)
        TextView mLabel;

        @BindView(R.id.count)
        TextView mCount;

        public ProfileActivitiesViewHolder(View itemView) {
            super(itemView);
            // Binding fills mLabel and mCount once per holder, so each bind call only sets text.
            ButterKnife.bind(this, itemView);
        }

    }
}
