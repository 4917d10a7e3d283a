/*
 * Represents a hashtag that can be suggested and inserted into text through the spyglass
 * Mentionable interface, shown as "#" plus its name. Its position, not its id, serves as the
 * suggestion id. Only position and tag name are written to a Parcel.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.linkedin.android.spyglass.mentions.Mentionable;

public class HashtagViewModel implements Parcelable, Mentionable {
    private int id;
    private String tagName;
    private int position;

    public Mentionable.MentionDeleteStyle getDeleteStyle() {
        return Mentionable.MentionDeleteStyle.FULL_DELETE;
    }

    public String getTagName() {
        return tagName;
    }

    public int getId() {
        return id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HashtagViewModel(){}

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // position goes before tagName, and the Parcel constructor reads them in that same order.
        dest.writeInt(this.position);
        dest.writeString(this.tagName);
    }

    protected HashtagViewModel(Parcel in) {
        this.position = in.readInt();
        this.tagName = in.readString();
    }

    public static final Creator<HashtagViewModel> CREATOR = new Creator<HashtagViewModel>() {
        @Override
        public HashtagViewModel createFromParcel(Parcel source) {
            return new HashtagViewModel(source);
        }

        @Override
        public HashtagViewModel[] newArray(int size) {
            return new HashtagViewModel[size];
        }
    };

    @Override
    public int getSuggestibleId() {
        // Uses position, so two tags with the same position share a suggestion id whatever their
        // ids are.
        return position;
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return tagName;
    }

    @Override
    public String getTextForDisplayMode(Mentionable.MentionDisplayMode mode) {
        // Ignores the mode, so "travel" shows as "#travel" in every mode; a null tagName
        // concatenates to "#null".
        return "#" + tagName;
    }


}
