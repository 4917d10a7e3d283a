/*
 * Represents a user as the screens and the mention picker see it. It implements spyglass's
 * Mentionable, so one object serves as both a suggestion and an inserted mention, and through it
 * Parcelable. Callers fill it with setters; the CREATOR rebuilds it through the protected
 * constructor, whose reads mirror writeToParcel. Many getters near the end are aliases over other
 * fields, such as getId for userId, getJobTitle for handle and seven picture getters for website.
 * Changing a field through its setter changes every alias over it.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.linkedin.android.spyglass.mentions.Mentionable;

public class UserViewModel implements Mentionable {

    /**
     * Both start empty rather than null, so isComplete and hasBadge give false on a new user
     * without a null check.
     */
    private String firstName = "";
    private String lastName = "";
    private String tagline;
    private String phone;
    protected String email;
    private boolean hidden;
    private boolean active;
    private int score;
    private int rank;
    private int age;
    protected int userId;
    protected String handle;
    protected String name;
    protected String avatarUrl;
    protected boolean verified;
    protected String bio;
    protected String location;
    protected String company;
    protected String website;
    private String layerId;

    /**
     * Android calls this to rebuild users from a parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<UserViewModel> CREATOR = new Parcelable.Creator<UserViewModel>() {
        @Override
        public UserViewModel createFromParcel(Parcel in) {
            return new UserViewModel(in);
        }

        @Override
        public UserViewModel[] newArray(int size) {
            return new UserViewModel[size];
        }
    };

    public UserViewModel() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    /**
     * The suggestion list shows the name; a user with no name set gives null here.
     */
    @Override
    public String getSuggestiblePrimaryText() {
        return name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String getTextForDisplayMode(MentionDisplayMode mentionDisplayMode) {
        // FULL gives the whole name. PARTIAL gives "@" plus the first word only when the name has
        // at least two space-separated words: "Jane Doe" gives "@Jane", while "Jane" gives an
        // empty string. PARTIAL needs a name to split. Any other mode gives an empty string.
        switch (mentionDisplayMode) {
            case FULL:
                return getName();
            case PARTIAL:
                String[] split = getName().split(" ");
                return split.length > 1 ?  "@" + split[0] : "";
            default:
                return "";
        }
    }

    /**
     * True only when both first and last name are non-empty; the result is a boxed Boolean.
     */
    public Boolean isComplete() {
        return !firstName.isEmpty() && !lastName.isEmpty();
    }

    @Override
    public MentionDeleteStyle getDeleteStyle() {
        // Every user returns the same delete style, FULL_DELETE.
        return MentionDeleteStyle.FULL_DELETE;
    }

    public int getScore() {
        return score;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getAge() {
        return age;
    }

    public String getTagline() {
        return tagline;
    }

    public String getName() {
        return name;
    }

    public int getUserId() {
        return userId;
    }

    public String getHandle() {
        return handle;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The id as decimal text, so 42 gives "42", for bindings that need a string.
     */
    public String getUserIdText() {
        return String.valueOf(userId);
    }

    public String getWebsite() {
        return website;
    }

    public String getLocation() {
        return location;
    }

    public int getRank() {
        return rank;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isActive() {
        return active;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * The argument is unboxed into the int field, so it must not be null.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    // The chat id, as the bridge sets it; a conversation names its people by it.
    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public String getLayerId() {
        return layerId;
    }

    // The screens read the fields above under these names as well.
    public int getId() {
        return userId;
    }

    public String getFullName() {
        return name;
    }

    /**
     * Writes name, so getName, getDisplayName, getFullName and the PARTIAL mention text all change
     * together.
     */
    public void setFullName(String fullName) {
        this.name = fullName;
    }

    // First name and the last name's initial, "Jane D.", as the highlight cards show it.
    public String getShortName() {
        // Trims, then splits on runs of whitespace; a null name gives no words. With two or more
        // words it joins the first word, a space, the second word's first letter and a period, so
        // "Jane Doe Smith" gives "Jane D.". With one word or none it returns name as stored,
        // untrimmed.
        String[] words = name == null ? new String[0] : name.trim().split("\\s+");
        return words.length > 1 ? words[0] + " " + words[1].charAt(0) + "." : name;
    }

    public String getDisplayName() {
        return name;
    }

    public String getJobTitle() {
        return handle;
    }

    public String getTitle() {
        return handle;
    }

    public String getDivision() {
        return tagline;
    }

    /**
     * isAdmin reads verified and isAllowShareExternal reads active, so setVerified and setActive
     * drive them.
     */
    public boolean isAdmin() {
        return verified;
    }

    public boolean isAllowShareExternal() {
        return active;
    }

    // The badge's title and icon stand in firstName and lastName; the bridge sets them only for
    // a badge that shows.
    public boolean hasBadge() {
        return isComplete();
    }

    public String getBadgeTitle() {
        return firstName;
    }

    public String getBadgeIconUrl() {
        return lastName;
    }

    // The round picture (website) is the avatar every screen shows; avatarUrl is the full one.
    public String getPictureUrl() {
        return website;
    }

    public String getPhotoUrl() {
        return website;
    }

    public String getPicture() {
        return website;
    }

    public String getAvatar() {
        return website;
    }

    public String getThumbnailUrl() {
        return website;
    }

    public String getProfilePicture() {
        return website;
    }

    public String getProfilePictureUrl() {
        return website;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written; the parcel constructor reads the same 20 values in the same
        // order. Booleans are stored as one byte each, 1 or 0.
        dest.writeInt(userId);
        dest.writeString(avatarUrl);
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeString(bio);
        dest.writeString(name);
        dest.writeString(handle);
        dest.writeString(location);
        dest.writeString(company);
        dest.writeString(website);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(score);
        dest.writeInt(rank);
        dest.writeInt(age);
        dest.writeString(tagline);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(layerId);
    }

    /**
     * The same userId serves as the suggestion's id in mention lists.
     */
    @Override
    public int getSuggestibleId() {
        return userId;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * Reads in exactly writeToParcel's order, and any byte other than 0 reads as true. A new field
     * has to go in at the same place in both methods, or every later value shifts.
     */
    protected UserViewModel(Parcel in) {
        userId = in.readInt();
        avatarUrl = in.readString();
        verified = in.readByte() != 0;
        bio = in.readString();
        name = in.readString();
        handle = in.readString();
        location = in.readString();
        company = in.readString();
        website = in.readString();
        email = in.readString();
        phone = in.readString();
        hidden = in.readByte() != 0;
        active = in.readByte() != 0;
        score = in.readInt();
        rank = in.readInt();
        age = in.readInt();
        tagline = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        layerId = in.readString();
    }
}
