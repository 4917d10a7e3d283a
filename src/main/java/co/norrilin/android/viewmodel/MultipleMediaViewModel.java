/*
 * Holds a feed item with a title and a list of MediaViewModel items. It parcels them after the
 * base fields, the typed list first and then the title. Search reads them as the caption and the
 * media.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MultipleMediaViewModel extends BaseFeedViewModel implements AuthoredContent, Taggable, NewLovable {

    private String title;

    private ArrayList<MediaViewModel> mediaList;

    public MultipleMediaViewModel() {}

    public String getTitle() {
        return title;
    }

    public ArrayList<MediaViewModel> getMediaList() {
        return mediaList;
    }

    public void setMediaTitle(String title) {
        this.title = title;
    }

    public void setMediaList(ArrayList<MediaViewModel> mediaList) {
        this.mediaList = mediaList;
    }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each element with MediaViewModel's own writeToParcel and no class
        // name, and writes a null list as -1, which createTypedArrayList turns back into null. The
        // constructor reads the list before the title, so the order must stay.
        dest.writeTypedList(mediaList);
        dest.writeString(this.title);
    }

    protected MultipleMediaViewModel(Parcel in) {
        super(in);
        this.mediaList = in.createTypedArrayList(MediaViewModel.CREATOR);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<MultipleMediaViewModel> CREATOR = new Parcelable.Creator<MultipleMediaViewModel>() {
        @Override
        public MultipleMediaViewModel createFromParcel(Parcel source) {
            return new MultipleMediaViewModel(source);
        }

        @Override
        public MultipleMediaViewModel[] newArray(int size) {
            return new MultipleMediaViewModel[size];
        }
    };

    // The search screen reads the caption and pictures under these names.
    public String getCaption() {
        return title;
    }

    /**
     * Returns the same list object as getMediaList, so a change made through either is seen by
     * both.
     */
    public ArrayList<MediaViewModel> getMedia() {
        return mediaList;
    }
}
