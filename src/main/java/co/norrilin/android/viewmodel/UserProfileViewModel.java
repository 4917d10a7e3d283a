/*
 * Holds a user's profile for display and editing: names, text fields, picture links, three
 * attribute lists and counts, passed between screens as a Parcelable. Callers build it with the
 * empty constructor and setters. The CREATOR rebuilds it through the protected constructor, which
 * must read in the order writeToParcel writes. Not every field crosses a parcel: headline,
 * biography, fullName, username, followerCount, followingCount and layerId aren't written, so they
 * come back null or zero. The editor getters at the end are aliases over the same fields.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserProfileViewModel implements Parcelable {

    private int level;
    private String displayName;
    private String headline;
    private String biography;
    private String location;
    private String companyName;
    private String photoUrl;
    private String coverUrl;
    private ArrayList<AttributeViewModel> followers;
    private ArrayList<AttributeViewModel> following;
    private ArrayList<AttributeViewModel> activities;
    /**
     * Set only through their setters; neither count is written to the parcel.
     */
    private int followerCount;
    private int followingCount;
    private int flags;
    private String fullName;
    private int postCount;
    private int replyCount;
    private int likeCount;
    private String username;

    /**
     * Reads the thirteen values writeToParcel writes, in the same order; a new field has to go in
     * at the same place on both sides.
     */
    protected UserProfileViewModel(Parcel in) {
        level = in.readInt();
        displayName = in.readString();
        location = in.readString();
        companyName = in.readString();
        photoUrl = in.readString();
        coverUrl = in.readString();
        // Each list is rebuilt with AttributeViewModel's CREATOR; a list written as null comes
        // back null rather than empty.
        followers = in.createTypedArrayList(AttributeViewModel.CREATOR);
        following = in.createTypedArrayList(AttributeViewModel.CREATOR);
        activities = in.createTypedArrayList(AttributeViewModel.CREATOR);
        flags = in.readInt();
        postCount = in.readInt();
        replyCount = in.readInt();
        likeCount = in.readInt();
    }

    /**
     * Android calls this to rebuild profiles from a parcel and to size arrays of them.
     */
    public static final Creator<UserProfileViewModel> CREATOR = new Creator<UserProfileViewModel>() {
        @Override
        public UserProfileViewModel createFromParcel(Parcel in) {
            return new UserProfileViewModel(in);
        }

        @Override
        public UserProfileViewModel[] newArray(int size) {
            return new UserProfileViewModel[size];
        }
    };

    /**
     * Leaves every field at its default, null or zero, for the setters to fill.
     */
    public UserProfileViewModel() {

    }

    public void setActivities(ArrayList<AttributeViewModel> activities) {
        this.activities = activities;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setFollowers(ArrayList<AttributeViewModel> followers) {
        this.followers = followers;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFollowing(ArrayList<AttributeViewModel> following) {
        this.following = following;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getBiography() {
        return biography;
    }

    public String getLocation() {
        return location;
    }

    public int getLevel() {
        return level;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getHeadline() {
        return headline;
    }

    public ArrayList<AttributeViewModel> getActivities() {
        return activities;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public ArrayList<AttributeViewModel> getFollowers() {
        return followers;
    }

    public String getUsername() {
        return username;
    }

    public ArrayList<AttributeViewModel> getFollowing() {
        return following;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the parcel constructor: level first, then five strings,
        // three typed lists and four ints.
        dest.writeInt(level);
        dest.writeString(displayName);
        dest.writeString(location);
        dest.writeString(companyName);
        dest.writeString(photoUrl);
        dest.writeString(coverUrl);
        dest.writeTypedList(followers);
        dest.writeTypedList(following);
        dest.writeTypedList(activities);
        // The parameter named flags hides the field, so this.flags is needed to write the stored
        // value instead of the parcel flags.
        dest.writeInt(this.flags);
        dest.writeInt(postCount);
        dest.writeInt(replyCount);
        dest.writeInt(likeCount);
    }

    public void placeholderText(String text) {

    }

    /**
     * Set through setLayerId but not written to the parcel.
     */
    private String layerId;

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    // The profile editor reads the fields under these names.
    public String getName() {
        // getName returns location, getEmail returns displayName, getPhoneNumber returns fullName,
        // and so on, so a setter for one field changes its alias too. After a parcel round trip,
        // getFirstName, getLastName and getPhoneNumber return null, since headline, biography and
        // fullName aren't written.
        return location;
    }

    public String getFirstName() {
        return headline;
    }

    public String getLastName() {
        return biography;
    }

    public String getJobTitle() {
        return companyName;
    }

    public String getPhoneNumber() {
        return fullName;
    }

    public String getEmail() {
        return displayName;
    }

    public String getPictureUrl() {
        return photoUrl;
    }
}
