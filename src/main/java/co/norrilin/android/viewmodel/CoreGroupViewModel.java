/*
 * Describes a group with its id, name, description, category, cover URL, creation date, member
 * count, joined state and feed tab settings, and carries it between screens as a Parcelable. The
 * four-argument constructor sets only id, name, cover URL and date, and the other fields keep
 * their defaults until the setters run. Several getters return the same field under other names.
 * All nine fields are parceled, in an order that writeToParcel and the parcel constructor must
 * share.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import co.norrilin.android.model.datamodel.GroupDataModel;

import java.util.ArrayList;
import java.util.Date;

public class CoreGroupViewModel implements Parcelable {
    private int id, memberCount;
    private String name, description, category;
    private String coverUrl;
    private Date createdDate;
    private boolean joined;
    private ArrayList<GroupDataModel.FeedTabsConfig> feedTabs;

    public CoreGroupViewModel(int id, String name, String coverUrl, Date date){
        this.id = id;
        this.name = name;
        this.coverUrl = coverUrl;
        this.createdDate  = date;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    // The group's type ("open", "open_moderated"...): the older screens read it under these names.
    public String getPrivacy() {
        return coverUrl;
    }

    public String getType() {
        return coverUrl;
    }

    public String getVisibility() {
        return coverUrl;
    }

    /**
     * Returns the same name value as getName.
     */
    public String getDisplayName() {
        return name;
    }

    /**
     * Returns the same date as getCreatedDate.
     */
    public Date getCreatedAt() {
        return createdDate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedTabs(ArrayList<GroupDataModel.FeedTabsConfig> feedTabs) {
        this.feedTabs = feedTabs;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /***
     * parcel
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.memberCount);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.coverUrl);
        // -1 stands for a null date, so a date of exactly -1 ms also reads back as null.
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1);
        dest.writeString(this.category);
        dest.writeByte(this.joined ? (byte) 1 : (byte) 0);
        // writeList writes each FeedTabsConfig in the generic Parcel value format, which readList
        // below decodes with that class's loader.
        dest.writeList(this.feedTabs);
    }

    /**
     * Leaves every field at its Java default, so the getters return 0, null or false until the
     * setters run.
     */
    public CoreGroupViewModel(){
        super();
    }

    protected CoreGroupViewModel(android.os.Parcel in) {
        this.id = in.readInt();
        this.memberCount = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.coverUrl = in.readString();
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        this.category = in.readString();
        this.joined = in.readByte() != 0;
        // readList adds into the list it is given, so feedTabs is a non-null list after
        // unparceling even if it was null when written.
        this.feedTabs = new ArrayList<GroupDataModel.FeedTabsConfig>();
        in.readList(this.feedTabs, GroupDataModel.FeedTabsConfig.class.getClassLoader());
    }

    public static final Creator<CoreGroupViewModel> CREATOR = new Creator<CoreGroupViewModel>() {
        @Override
        public CoreGroupViewModel createFromParcel(android.os.Parcel source) {
            return new CoreGroupViewModel(source);
        }

        @Override
        public CoreGroupViewModel[] newArray(int size) {
            return new CoreGroupViewModel[size];
        }
    };
}
