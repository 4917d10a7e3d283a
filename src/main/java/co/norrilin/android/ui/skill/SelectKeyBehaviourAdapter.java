/*
 * Shows attribute view models as rows with code, title and picture, highlighting the row whose id
 * equals selectedValueId. The highlighted row gets the stored primary colour with white text. Taps
 * on a row's container go to the listener given to setItemClickListener, with that row's position.
 */
package co.norrilin.android.ui.skill;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.ui.RecyclerViewItemClickListener;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class SelectKeyBehaviourAdapter extends RecyclerView.Adapter<SelectKeyBehaviourAdapter.SelectKeyBehaviourViewHolder> {
    private RecyclerViewItemClickListener itemClickListener;
    private Context context;
    private ArrayList<AttributeViewModel> items;
    /**
     * The id to highlight, compared with each item's getId during binding.
     */
    private int selectedValueId;

    public SelectKeyBehaviourAdapter(Context context, ArrayList<AttributeViewModel> items, int selectedValueId){
        this.context = context;
        this.items = items;
        this.selectedValueId = selectedValueId;
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    @Override
    public void onBindViewHolder(SelectKeyBehaviourViewHolder holder, int position){
        AttributeViewModel baseViewModel = getItem(position);
        // The listener is read when the row is tapped, so setItemClickListener must be called
        // before any tap.
        holder.container.setOnClickListener((v) -> itemClickListener.onItemClick(v, position));

        TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground for unselected rows; the highlighted row
        // gets a flat colour instead.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);

        if(selectedValueId == baseViewModel.getId()) {
            // primaryColor from Prefs falls back to R.string.primary_color; Color.parseColor
            // throws on a malformed colour string.
            holder.container.setBackgroundColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.description.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else {
            // Both branches set the background and both text colours, because a recycled holder
            // keeps the previous row's styling.
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            holder.description.setTextColor(ContextCompat.getColor(context, R.color.slate_gray));
            holder.container.setBackgroundResource(typedValue.resourceId);
        }

        holder.name.setText(baseViewModel != null ? baseViewModel.getCode() : "");
        holder.description.setText(baseViewModel != null ? baseViewModel.getTitle() : "");

        if(baseViewModel.getValue() != null) {
            RequestCreator requestCreator  = Picasso.get().load(baseViewModel.getValue());
            requestCreator.transform(new ImageTransform());
            requestCreator.resize(100, 100);
            requestCreator.centerCrop();
            requestCreator.placeholder(R.drawable.gray_circle);
            requestCreator.error(R.drawable.gray_circle);
            requestCreator.into(holder.picture);
        }
        else {
            Picasso.get().load(R.drawable.gray_circle).into(holder.picture);
        }
        // The picture is made visible on every bind.
        holder.picture.setVisibility(View.VISIBLE);
    }

    @Override
    public SelectKeyBehaviourViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_value_list, parent, false);
        return new SelectKeyBehaviourViewHolder(itemLayoutView);
    }

    public void setItemClickListener(RecyclerViewItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public AttributeViewModel getItem(int position){
        return this.items.get(position);
    }

    public static class SelectKeyBehaviourViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.container)
        View container;
        @BindView(R.id.image_view_value)
        ImageView picture;
        @BindView(R.id.text_view_value_name)
        TextView name;
        @BindView(R.id.text_view_value_description)
        TextView description;

        public SelectKeyBehaviourViewHolder(View itemView){
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
