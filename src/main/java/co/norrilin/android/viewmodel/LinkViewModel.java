/*
 * Holds a shared-link feed item with a title, URL, description, thumbnail URL and site name on top
 * of the base feed fields. It parcels the base fields first and then its five strings, and the
 * Parcel constructor reads them back in that order. Screens read the link through aliases: the
 * domain is the site name, both image getters return the URL, and the original text is the
 * description.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkViewModel extends BaseFeedViewModel implements AuthoredContent, Taggable, NewLovable{

    /**
     * Inside this class, title means this private field, which hides the inherited title that
     * FileViewModel reads. getTitle and setLinkTitle both use this field.
     */
    private String title;

    private String url;

    private String description;

    private String thumbnailUrl;

    private String siteName;

    public LinkViewModel() { }

    public String getDescription() {
        return description;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setLinkTitle(String title) {
        this.title = title;
    }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then title, url, description, thumbnailUrl and siteName, matching the
        // Parcel constructor's reads after super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.description);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.siteName);
    }

    protected LinkViewModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.url = in.readString();
        this.description = in.readString();
        this.thumbnailUrl = in.readString();
        this.siteName = in.readString();
    }

    public static final Parcelable.Creator<LinkViewModel> CREATOR = new Parcelable.Creator<LinkViewModel>() {
        @Override
        public LinkViewModel createFromParcel(Parcel source) {
            return new LinkViewModel(source);
        }

        @Override
        public LinkViewModel[] newArray(int size) {
            return new LinkViewModel[size];
        }
    };

    // The share, search and highlight screens read the link under these names.
    public String getDomain() {
        return siteName;
    }

    public String getImageUrl() {
        // Returns url, the link address itself; the thumbnail is read only through
        // getThumbnailUrl.
        return url;
    }

    public String getImage() {
        return url;
    }

    public String getOriginalText() {
        return description;
    }

    // Without a preview image the card shows the link icon instead.
    public boolean isIconVisible() {
        // True for a null or empty url, so setUrl("") shows the icon and any non-empty url hides
        // it.
        return url == null || url.isEmpty();
    }
}
