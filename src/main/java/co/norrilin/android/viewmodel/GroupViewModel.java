/*
 * Describes a group that can be offered in a spyglass mention suggestion list, with its id as the
 * suggestion id and its name as the primary text. It also writes itself to a Parcel as id, name,
 * avatar URL, cover URL and member count, and the Parcel constructor reads them back in that
 * order. The picture getters at the end both return the avatar URL.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.linkedin.android.spyglass.mentions.Mentionable;

public class GroupViewModel implements Mentionable {

    protected String name;
    protected int groupId;
    protected String avatarUrl;
    protected String coverUrl;
    /**
     * Carried through the parcel, but this class has no accessor for it.
     */
    private int memberCount;

    public GroupViewModel() {}

    public Mentionable.MentionDeleteStyle getDeleteStyle() {
        // FULL_DELETE makes deleting a mention remove it as a whole.
        return Mentionable.MentionDeleteStyle.FULL_DELETE;
    }

    public String getName() {
        return name;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are not tagged, so the Parcel constructor must read groupId, name,
        // avatarUrl, coverUrl and memberCount in exactly this order.
        dest.writeInt(this.groupId);
        dest.writeString(this.name);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.coverUrl);
        dest.writeInt(memberCount);
    }

    protected GroupViewModel(Parcel in) {
        this.groupId = in.readInt();
        this.name = in.readString();
        this.avatarUrl = in.readString();
        this.coverUrl = in.readString();
        this.memberCount = in.readInt();
    }

    public static final Parcelable.Creator<GroupViewModel> CREATOR = new Parcelable.Creator<GroupViewModel>() {
        @Override
        public GroupViewModel createFromParcel(Parcel source) {
            return new GroupViewModel(source);
        }

        @Override
        public GroupViewModel[] newArray(int size) {
            return new GroupViewModel[size];
        }
    };

    @Override
    public int getSuggestibleId() {
        return groupId;
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return name;
    }

    @Override
    public String getTextForDisplayMode(Mentionable.MentionDisplayMode mode) {
        String displayName = "";
        // FULL returns the whole name. PARTIAL splits on single spaces and returns the first word
        // with an @ only when there are at least two words, so "Ada Lovelace" gives "@Ada" and
        // "Ada" gives "". Any other mode returns the empty displayName.
        switch (mode) {
            case FULL:
                return getName();
            case PARTIAL:
                String[] names = getName().split(" ");
                return names.length > 1 ? "@" + names[0] : "";
        }
        return displayName;
    }

    // The search and highlight screens read the round picture under these names.
    public String getPictureUrl() {
        return avatarUrl;
    }

    public String getLogoPath() {
        return avatarUrl;
    }
}
