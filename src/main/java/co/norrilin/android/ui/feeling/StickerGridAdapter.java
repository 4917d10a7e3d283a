/*
 * Fills a grid with stickers: each Sticker in the list becomes one cell, and Picasso loads the
 * cell's image from the sticker's URL. Row views are recycled through a ViewHolder kept in each
 * view's tag, so a cell is inflated and bound only once.
 */
package co.norrilin.android.ui.feeling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class StickerGridAdapter extends BaseAdapter {

    private final Context context;

    /**
     * The list passed to the constructor replaces this initial value; a null list would make
     * getCount throw.
     */
    private List<Sticker> stickers = new ArrayList<>();


    public StickerGridAdapter(Context context, List<Sticker> list) {
        this.context = context;
        this.stickers = list;
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public Sticker getItem(int position) {
        return stickers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so item ids cannot tell stickers apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and its holder stored in the tag; a recycled cell reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.item_sticker_selection, null);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Sticker sticker = getItem(position);
        // When a URL is present, gray_circle shows while the image loads and also when the load
        // fails.
        if (sticker.getImageUrl() != null) {
            Picasso request = Picasso.get();
            RequestCreator requestCreator = request.load(sticker.getImageUrl());
            requestCreator.placeholder(R.drawable.gray_circle);
            requestCreator.error(R.drawable.gray_circle);
            requestCreator.into(holder.stickerIcon);
        } else {
            // With no URL, any pending load for this recycled view is cancelled so an earlier
            // sticker's image cannot land in it, and the view is blanked.
            Picasso.get().cancelRequest(holder.stickerIcon);
            holder.stickerIcon.setImageDrawable(null);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.sticker)
        ImageView stickerIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
