/*
 * Fills a RecyclerView grid with attribute values, each item showing a rounded picture, a name and
 * a count. onCreateViewHolder inflates item_values and binds its views. onBindViewHolder loads the
 * picture with Picasso and sets the count's background through ColorUtil. Item ids come from each
 * model's getId.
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

import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.culture.fsconnect.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ProfileValueGridAdapter extends RecyclerView.Adapter<ProfileValueGridAdapter.ProfileValueViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, so the adapter reads whatever
     * list the caller passed.
     */
    private ArrayList<AttributeViewModel> attributes = new ArrayList<>();

    public ProfileValueGridAdapter(Context context, ArrayList<AttributeViewModel> items) {
        this.attributes = items;
    }

    @Override
    public int getItemCount() {
        return this.attributes.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the model's own id rather than the position, so an attribute keeps the same id
        // if the list is reordered.
        return this.attributes.get(position).getId();
    }

    public AttributeViewModel getItem(int position) {
        return attributes.get(position);
    }

    @Override
    public void onBindViewHolder(ProfileValueViewHolder holder, int position) {
        AttributeViewModel model = getItem(position);
        holder.valueName.setText(model.getName());
        holder.valueCount.setText(String.valueOf(getItem(position).getCount()));
        RequestCreator creator;
        // The placeholder and the error drawable are both gray_circle, so an item shows a gray
        // circle until its picture loads and keeps it if loading fails.
        creator = Picasso.get().load(model.getImageUrl());
        creator.placeholder(R.drawable.gray_circle);
        creator.error(R.drawable.gray_circle);
        creator.into(holder.valueImage);
        // Applied on every bind, so recycled holders also get the primary color.
        ColorUtil.applyPrimaryColorBackground(holder.valueCount);
    }

    @Override
    public ProfileValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_values, parent,
                        false);
        return new ProfileValueViewHolder(view);
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class ProfileValueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value_image)
        RoundedImageView valueImage;

        @BindView(R.id.value_name)
        TextView valueName;

        @BindView(R.id.value_count)
        TextView valueCount;

        public ProfileValueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
