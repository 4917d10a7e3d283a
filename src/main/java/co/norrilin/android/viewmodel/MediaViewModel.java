/*
 * Holds a single media feed item: a URL, a thumbnail URL, a caption and a MediaResourceDataModel,
 * on top of the base feed fields. It parcels the base fields, then the three strings, then the
 * resource as a nested Parcelable, and the Parcel constructor restores them in that order. The
 * share screen reads the URL and the caption through aliases.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import co.norrilin.android.model.datamodel.MediaResourceDataModel;

public class MediaViewModel extends BaseFeedViewModel implements AuthoredContent, Taggable, NewLovable {

    private String url;

    private String thumbnailUrl;

    private String caption;

    /**
     * Parcelled as a nested object, so MediaResourceDataModel must itself be Parcelable.
     */
    private MediaResourceDataModel resource;

    public MediaViewModel() { }

    public String getCaption() {
        return caption;
    }

    public String getUrl() {
        return url;
    }

    public MediaResourceDataModel getResource() { return resource; }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setResource(MediaResourceDataModel resource) { this.resource = resource; }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.caption);
        // writeParcelable records the object's class so readParcelable can find its CREATOR; a
        // null resource is written as null and read back as null.
        dest.writeParcelable(this.resource, flags);
    }

    protected MediaViewModel(Parcel in) {
        super(in);
        this.url = in.readString();
        this.thumbnailUrl = in.readString();
        this.caption = in.readString();
        // The class loader of MediaResourceDataModel is passed so the nested class can be resolved
        // while unparcelling.
        this.resource = in.readParcelable(MediaResourceDataModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<MediaViewModel> CREATOR = new Parcelable.Creator<MediaViewModel>() {
        @Override
        public MediaViewModel createFromParcel(Parcel source) {
            return new MediaViewModel(source);
        }

        @Override
        public MediaViewModel[] newArray(int size) {
            return new MediaViewModel[size];
        }
    };

    // The share screen reads the picture and its caption under these names.
    public String getImageUrl() {
        // Returns url; the thumbnail URL has no getter in this class.
        return url;
    }

    public String getOriginalText() {
        return caption;
    }
}
