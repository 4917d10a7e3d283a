/*
 * Holds a link's URL, title, description and image URL together with view and click counters, and
 * can be passed between Android components as a Parcelable.
 */
package co.norrilin.android.tldr;

import android.os.Parcel;
import android.os.Parcelable;

public class UrlInfo implements Parcelable {

    private final String url;
    private final String title;
    private final String description;
    private final String imageUrl;

    /**
     * Both counters start at zero and have no setters here.
     */
    private int viewCount;
    private int clickCount;

    public UrlInfo(String url, String title, String description, String imageUrl) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;

        this.viewCount = 0;
        this.clickCount = 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getDescription() {
        return description;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the four strings are written, so an instance rebuilt from a parcel always has its
        // counters back at zero.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }

    public static final Parcelable.Creator<UrlInfo> CREATOR = new Parcelable.Creator<UrlInfo>() {
        @Override
        public UrlInfo createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the four reads match the write order
            // above. Reordering either side would put values in the wrong fields.
            return new UrlInfo(source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public UrlInfo[] newArray(int size) {
            return new UrlInfo[size];
        }
    };
}
