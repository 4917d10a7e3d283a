/*
 * Renders the group picker's rows and reports taps to a Callback. Each position is bound by its
 * holder's bind, which reads the shared items list. A row is highlighted in the primary colour
 * when its group id equals selectedGroupId, and it shows the point icon when showPoint is on and
 * predefinedAttribute names that group. getCoverUrl() selects a localized visibility label, with a
 * special private look for "anonymous". Cover images load through Picasso from getCategory().
 */
package co.norrilin.android.ui.selection;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.widget.BaseViewHolder;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.ui.learning.detail.PredefinedAttribute;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.culture.fsconnect.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class SelectGroupAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private ArrayList<SelectGroupItem> items;
    /**
     * Shared StringProvider instance that supplies the localized visibility labels.
     */
    private final StringProvider stringProvider = StringProvider.getInstance();
    private Callback callback;
    /**
     * 0 until setSelectedGroupId runs, so no row is highlighted unless a group's id is 0.
     */
    private int selectedGroupId = 0;
    /**
     * When this is true, predefinedAttribute must be non-null before binding, because bind
     * dereferences it whenever showPoint is set.
     */
    private boolean showPoint = false;
    private PredefinedAttribute predefinedAttribute;

    public interface Callback {
        void onGroupSelected(SelectGroupItem item);
    }

    SelectGroupAdapter(Callback callback, ArrayList<SelectGroupItem> items) {
        this.callback = callback;
        this.items = items;
    }

    /**
     * Delegates to the holder, which reads items.get(position) itself.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * View type 0 inflates the header row; 1 and every other value inflate the group row.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View headerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_selectable_group_header, parent, false);

            return new HeaderViewHolder(headerView);
        } else if (viewType == 1) {
            View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_selectable_group, parent, false);

            return new GroupViewHolder(rootView);
        }

        View rootView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_selectable_group, parent, false);

        return new GroupViewHolder(rootView);
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
    }

    public void setPredefinedAttribute(PredefinedAttribute predefinedAttribute) {
        this.predefinedAttribute = predefinedAttribute;
    }

    /**
     * Redraws every row, so the old highlight clears and the new one appears.
     */
    public void setSelectedGroupId(int selectedGroupId) {
        this.selectedGroupId = selectedGroupId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns 1 for every position, so every row is created as a GroupViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.header)
        public TextView textViewHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void reset() {
            textViewHeader.setText("");
        }

        /**
         * A null item or a null title leaves the header text unchanged.
         */
        @Override
        public void bind(int position) {
            super.bind(position);
            SelectGroupItem header = items.get(position);

            if (header != null && header.getTitle() != null) {
                textViewHeader.setText(header.getTitle());
            }
        }
    }

    public class GroupViewHolder extends BaseViewHolder {
        @BindView(R.id.container)
        public View container;

        @BindView(R.id.image_view_group)
        public ImageView groupImageView;

        @BindView(R.id.text_view_group_visibility)
        public TextView visibilityTextView;

        @BindView(R.id.text_view_group_name)
        public TextView groupNameTextView;

        @BindView(R.id.image_view_group_point)
        public ImageView pointImageView;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the texts are cleared here; colours, background, icon visibility and image are all
         * set again in bind.
         */
        @Override
        protected void reset() {
            visibilityTextView.setText("");
            groupNameTextView.setText("");
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            SelectGroupItem groupItem = items.get(position);

            if (groupItem != null) {
                CoreGroupViewModel model = groupItem.getGroup();
                if (model != null) {
                    // Resolves the theme's selectableItemBackground. A recycled row that was once
                    // highlighted needs it to get its normal background back.
                    TypedValue outValue = new TypedValue();
                    Resources.Theme theme = itemView.getContext().getTheme();
                    theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true);

                    // Example: if selectedGroupId is 7 and the model id is 7, the container gets
                    // the primary colour and both texts turn white; for any other id the texts are
                    // black and slate_gray on the theme background.
                    if (selectedGroupId == model.getId()) {
                        String primaryColor = Prefs.getString("primaryColor", container.getContext().getString(R.string.primary_color));
                        container.setBackgroundColor(Color.parseColor(primaryColor));
                        groupNameTextView.setTextColor(ContextCompat.getColor(groupNameTextView.getContext(), R.color.white));
                        visibilityTextView.setTextColor(ContextCompat.getColor(visibilityTextView.getContext(), R.color.white));
                    } else {
                        groupNameTextView.setTextColor(ContextCompat.getColor(groupNameTextView.getContext(), R.color.black));
                        visibilityTextView.setTextColor(ContextCompat.getColor(visibilityTextView.getContext(), R.color.slate_gray));
                        container.setBackgroundResource(outValue.resourceId);
                    }

                    // getGroupId() is a boxed Integer, so null is checked before intValue().
                    // Example: with showPoint on, a group id of 12 and a model id of 12, the icon
                    // shows; otherwise it is GONE.
                    if (showPoint && predefinedAttribute.getGroupId() != null
                            && predefinedAttribute.getGroupId().intValue() == model.getId()) {
                        pointImageView.setVisibility(View.VISIBLE);
                    } else {
                        pointImageView.setVisibility(View.GONE);
                    }

                    // A null name leaves the label as it was.
                    if (model.getName() != null) {
                        groupNameTextView.setText(model.getName());
                    }

                    // getCoverUrl() is compared against visibility codes, and an unmatched code
                    // leaves the label unchanged. "anonymous" also replaces the name with "Me
                    // Only" and the image with ic_private, cancelling any pending Picasso load
                    // into this view first so the load cannot overwrite the icon.
                    if (model.getCoverUrl() != null) {
                        switch (model.getCoverUrl()) {
                            case "open":
                                visibilityTextView.setText(stringProvider.getString("OpenGroup"));
                                break;
                            case "private_group":
                                visibilityTextView.setText(stringProvider.getString("PrivateGroup"));
                                break;
                            case "closed":
                                visibilityTextView.setText(stringProvider.getString("ClosedGroup"));
                                break;
                            case "closed_moderated":
                                visibilityTextView.setText(stringProvider.getString("Closed Moderated"));
                                break;
                            case "private_moderated":
                                visibilityTextView.setText(stringProvider.getString("Private Moderated"));
                                break;
                            case "open_moderated":
                                visibilityTextView.setText(stringProvider.getString("Open Moderated"));
                                break;
                            case "anonymous":
                                visibilityTextView.setText(stringProvider.getString("Private"));
                                groupNameTextView.setText(stringProvider.getString("Me Only"));
                                VectorDrawableCompat vectorCompat = VectorDrawableCompat.create(groupImageView.getContext().getResources(),
                                    R.drawable.ic_private, groupImageView.getContext().getTheme());
                                Picasso.get().cancelRequest(groupImageView);
                                groupImageView.setImageDrawable(vectorCompat);
                                break;
                        }
                    }

                    // The request is built for every row, but it is started only when the code is
                    // not "anonymous", so the private icon stays. Any exception from building or
                    // starting the request is logged and the row keeps its current image.
                    try {
                        RequestCreator builder = Picasso.get()
                            .load(model.getCategory())
                            .transform(new ImageTransform())
                            .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_group_cover)
                            .error(R.drawable.ic_default_group_cover);
                        if (!"anonymous".equals(model.getCoverUrl())) {
                            builder.into(groupImageView);
                        }
                    } catch (Exception e) {
                        AppLogger.instance.logVerbose("SELECT GROUP ERROR ", e.getMessage());
                    }

                    // Re-set on each bind, so the listener always carries this row's current item;
                    // with a null callback, taps do nothing.
                    itemView.setOnClickListener(v -> {
                        if (callback != null) {
                            callback.onGroupSelected(groupItem);
                        }
                    });
                }
            }
        }
    }
}
