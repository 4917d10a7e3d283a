/*
 * A parcelable sticker with an id and a name, both set through setters after the no-argument
 * constructor.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class FeelingStickerViewModel implements Parcelable {
    private int id;
    private String name;

    /**
     * Leaves id at 0 and name null until the setters run.
     */
    public FeelingStickerViewModel() {
        super();
    }

    /**
     * Reads id and then name, the order writeToParcel writes them. A change to one method must be
     * made in the other.
     */
    protected FeelingStickerViewModel(android.os.Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    /**
     * Recreates stickers from a parcel through the protected constructor, and sizes arrays for
     * typed-array reads.
     */
    public static final Parcelable.Creator<FeelingStickerViewModel> CREATOR = new Parcelable.Creator<FeelingStickerViewModel>() {
        @Override
        public FeelingStickerViewModel createFromParcel(android.os.Parcel source) {
            return new FeelingStickerViewModel(source);
        }

        @Override
        public FeelingStickerViewModel[] newArray(int size) {
            return new FeelingStickerViewModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    // The sticker's picture URL, which the bridge keeps in name.
    public String getUrl() {
        return name;
    }
}
