/*
 * Holds a label with a title, subtitle, description, count, icon URL and link URL, and parcels
 * them as the count followed by the five strings. Other screens read the same six fields under
 * different accessor names, so several getters share one field. Both header getters return the
 * icon URL, and the footer and icon background getters return the link URL.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelViewModel implements Parcelable {
    private String title;
    private String subtitle;
    private String description;
    /**
     * Also returned by getId, so setCount sets what callers read as the id.
     */
    private int count;
    private String iconUrl;
    private String linkUrl;

    public LabelViewModel(){}

    public String getSubtitle() {
        return subtitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single int comes first, then title, subtitle, description, iconUrl and linkUrl. The
        // Parcel constructor reads them in exactly this order.
        dest.writeInt(this.count);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.iconUrl);
        dest.writeString(this.linkUrl);
    }

    protected LabelViewModel(Parcel in) {
        this.count = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.iconUrl = in.readString();
        this.linkUrl = in.readString();
    }

    public static final Creator<LabelViewModel> CREATOR = new Creator<LabelViewModel>() {
        @Override
        public LabelViewModel createFromParcel(Parcel source) {
            return new LabelViewModel(source);
        }

        @Override
        public LabelViewModel[] newArray(int size) {
            return new LabelViewModel[size];
        }
    };

    // The feed, detail and search screens read the label under these names.
    public int getId() {
        // Returns count, so a label built with setCount(7) reports id 7.
        return count;
    }

    public String getName() {
        return title;
    }

    public String getType() {
        // Returns description unchanged; getColor below likewise returns subtitle as set, so any
        // color format is whatever the subtitle holds.
        return description;
    }

    public String getColor() {
        return subtitle;
    }

    public String getHeaderUrl() {
        return iconUrl;
    }

    public String getHeaderImage() {
        return iconUrl;
    }

    /**
     * The two footer getters and getIconBackgroundUrl all return linkUrl, so setLinkUrl changes
     * all three at once.
     */
    public String getFooterUrl() {
        return linkUrl;
    }

    public String getFooterImage() {
        return linkUrl;
    }

    public String getIconBackgroundUrl() {
        return linkUrl;
    }
}
