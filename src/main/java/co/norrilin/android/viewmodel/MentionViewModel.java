/*
 * Records one mention within a text: the mentioned item's id, its start and end offsets, and an
 * ordinal. All four are ints, parcelled in the order id, start, end, ordinal, which the Parcel
 * constructor mirrors. The comment editor reads the id as the user id and the ordinal as the
 * length.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MentionViewModel implements Parcelable {
    private int id;
    private int start;
    private int end;
    private int ordinal;

    public MentionViewModel() {}

    public int getEnd() {
        return end;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public int getStart() {
        return start;
    }

    public int getId() {
        return id;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setId(int itemId) {
        this.id = itemId;
    }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.start);
        dest.writeInt(this.end);
        dest.writeInt(this.ordinal);
    }

    /**
     * Leaves ordinal at 0, so getLength returns 0 until setOrdinal is called.
     */
    public MentionViewModel(int itemId, int start, int end) {
        this.id = itemId;
        this.start = start;
        this.end = end;
    }

    protected MentionViewModel(Parcel in) {
        this.id = in.readInt();
        this.start = in.readInt();
        this.end = in.readInt();
        this.ordinal = in.readInt();
    }

    public static final Parcelable.Creator<MentionViewModel> CREATOR = new Parcelable.Creator<MentionViewModel>() {
        @Override
        public MentionViewModel createFromParcel(Parcel source) {
            return new MentionViewModel(source);
        }

        @Override
        public MentionViewModel[] newArray(int size) {
            return new MentionViewModel[size];
        }
    };

    // The mentioned user's id and the mention's length, as the comment editor reads them.
    public int getUserId() {
        return id;
    }

    public int getLength() {
        // Returns the stored ordinal, not end minus start. A mention with start 4 and end 9 still
        // reports whatever ordinal was set.
        return ordinal;
    }
}
