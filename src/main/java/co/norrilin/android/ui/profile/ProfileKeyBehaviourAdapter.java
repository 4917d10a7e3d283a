/*
 * Shows a list of attributes in a RecyclerView, one row per AttributeViewModel, with its name,
 * count, picture and a nested list of key behaviours. onCreateViewHolder inflates a row, and the
 * ViewHolder binds its views by id. onBindViewHolder then fills them from the item at that
 * position, loading the picture through Picasso and rebuilding the key-behaviour rows on every
 * bind. The adapter keeps the list passed to the constructor by reference, so changes to it show
 * only after the adapter is notified.
 */
package co.norrilin.android.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ProfileKeyBehaviourAdapter extends RecyclerView.Adapter<ProfileKeyBehaviourAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in; getItemCount and getItem read it directly.
     */
    private ArrayList<AttributeViewModel> attributes;
    private Context context;

    public ProfileKeyBehaviourAdapter(Context context, ArrayList<AttributeViewModel> items) {
        this.context = context;
        this.attributes = items;
    }

    @Override
    public int getItemCount() {
        return this.attributes.size();
    }

    public AttributeViewModel getItem(int position) {
        return attributes.get(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttributeViewModel model = getItem(position);
        holder.name.setText(model == null ? "" : model.getName());
        holder.count.setText(String.valueOf(model.getCount()));
        // With a URL the image is fetched, reshaped by ImageTransform, resized to 100 by 100
        // pixels and center-cropped, with gray_circle shown while loading and on failure. Each
        // call below configures the same RequestCreator before into starts the load.
        if (model.getImageUrl() != null) {
            RequestCreator creator = Picasso.get()
                    .load(
                            model.getImageUrl());
            creator.transform(
                    new ImageTransform());
            creator.resize(100, 100);
            creator.centerCrop();
            creator.placeholder(
                    R.drawable.gray_circle);
            creator.error(R.drawable.gray_circle);
            creator.into(holder.picture);
        } else {
            // Without a URL the placeholder drawable itself is loaded, so a recycled holder does
            // not keep the previous item's picture.
            Picasso.get().load(R.drawable.gray_circle).into(holder.picture);
        }

        // Recycled holders still carry the rows of the previous item.
        holder.keyBehaviourContainer.removeAllViews();
        for (AttributeViewModel viewModel : model.getKeyBehaviours()) {
            // Passing the container as parent with attachToRoot false gives the row the
            // container's layout parameters without adding it, and addView below adds it. Example:
            // three key behaviours give three rows in the container, in list order.
            ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_key_behaviour, holder.keyBehaviourContainer, false);
            TextView keyBehaviourName = (TextView) view.findViewById(R.id.key_behaviour_name);
            TextView keyBehaviourCount = (TextView) view.findViewById(R.id.key_behaviour_count);
            keyBehaviourName.setText(viewModel.getName());
            keyBehaviourCount.setText(String.valueOf(viewModel.getCount()));
            holder.keyBehaviourContainer.addView(view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_key_behaviour, parent,
                        false);
        return new ViewHolder(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.value_image)
        ImageView picture;

        @BindView(R.id.value_name)
        TextView name;

        @BindView(R.id.value_count)
        TextView count;

        @BindView(R.id.key_behaviour_container)
        LinearLayout keyBehaviourContainer;

        public ViewHolder(View v) {
            super(v);
            // Fills the four annotated fields from the row's views; they are null until this runs.
            ButterKnife.bind(this, v);
        }

    }
}
