/*
 * Holds the state shared by feed items and parcels it in one fixed order: flags, like, comment and
 * share counts, author, groups, tagged users, labels, comments and mentions. Many setters store
 * into a field whose name differs from the setter's name, so follow the field, not the method
 * name, to see which getter returns a value. like and unlike change likeCount and liked together,
 * and refresh, reset and markViewed call them. Subclasses such as FeelingViewModel call this
 * class's writeToParcel and parcel constructor first, then add their own fields.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class BaseFeedViewModel implements Parcelable {
    protected boolean seen;
    protected boolean liked, muted, verified, bookmarked, reported;
    protected boolean featured;
    protected boolean published;
    /**
     * Nullable: getOptionalFlag returns null until setLocked is called, but a parceled copy reads
     * it back as false.
     */
    protected Boolean optionalFlag;
    protected boolean anonymous, blocked, commentsDisabled, sponsored, pinned, promoted;
    protected boolean flagged, archived, locked;
    protected boolean hidden, highlighted;
    protected Date createdDate;
    /**
     * feedType also serves as the item's id: setId writes it, and getId, getPostId, getFeedType
     * and getFeedTypeText read it.
     */
    protected int likeCount, commentCount, shareCount, feedType;
    protected String title;
    protected String link;
    protected String visibility;
    protected boolean newHighlight;
    /**
     * Set by setSourcePostId and read by getRank. It may be null.
     */
    protected Integer rank;
    protected UserViewModel[] taggedUsers;
    protected CoreGroupViewModel group, sourceGroup;
    protected List<HashtagViewModel> hashtags;
    protected ArrayList<MentionViewModel> mentions;
    protected UserViewModel author;
    protected LabelViewModel label;
    protected ArrayList<LabelViewModel> labels;
    protected BaseCommentViewModel[] comments;

    public BaseFeedViewModel() {
        seen = false;
    }

    public boolean isReported() {
        return reported;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setUser(UserViewModel author) {
        this.author = author;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    // The bridge sets it as viewed; the feed list reads it as endorsed.
    public void setViewed(boolean viewed) {
        this.bookmarked = viewed;
    }

    public boolean isEndorsed() {
        return bookmarked;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setNewHighlight(boolean newHighlight) {
        this.newHighlight = newHighlight;
    }

    /**
     * Stored in commentCount, which getCommentCount and getViewCount return.
     */
    public void setViewersCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public boolean isCommentsDisabled() {
        return commentsDisabled;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isSeen() {
        return seen;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    /**
     * Stored in published, which isPublished reads.
     */
    public void setAdminPost(boolean published) {
        this.published = published;
    }

    public void setComments(BaseCommentViewModel[] comments) {
        this.comments = comments;
    }

    /**
     * Stored in shareCount, which getShareCount reads.
     */
    public void setCommentsCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setCreatedAt(Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Stored in featured, which isFeatured reads.
     */
    public void setCurrentPopUp(boolean featured) {
        this.featured = featured;
    }

    /**
     * Stored in muted, which isMuted reads.
     */
    public void setDeletable(boolean muted) {
        this.muted = muted;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Stored in reported, which isReported reads. reported is not parceled, so it is false on an
     * unparceled copy.
     */
    public void setEditable(boolean reported) {
        this.reported = reported;
    }

    public CoreGroupViewModel getGroup() {
        return group;
    }

    /**
     * Stored in pinned, which isPinned reads. pinned is not parceled.
     */
    public void setEdited(boolean pinned) {
        this.pinned = pinned;
    }

    public UserViewModel getUser() {
        return author;
    }

    public void setGroup(CoreGroupViewModel group) {
        this.group = group;
    }

    public Date getDate() {
        return createdDate;
    }

    public void setHashtags(List<HashtagViewModel> hashtags) {
        this.hashtags = hashtags;
    }

    /**
     * Lowers likeCount by one with no lower bound, so 0 becomes -1, and clears liked.
     */
    public void unlike() {
        likeCount--;
        liked =  false;
    }

    /**
     * Stored in archived, which isArchived reads.
     */
    public void setHighlightable(boolean archived) {
        this.archived = archived;
    }


    public int getFeedType() {
        return feedType;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public LabelViewModel getLabel() {
        return label;
    }

    /**
     * Stored in feedType, which getId, getPostId and getFeedType all return.
     */
    public void setId(int feedType) {
        this.feedType = feedType;
    }

    public ArrayList<LabelViewModel> getLabels() {
        return labels;
    }

    public void setLabel(LabelViewModel label) {
        this.label = label;
    }

    /**
     * Returns a new list on each call, and an empty one when no comments are set, so adding to it
     * does not change the stored array.
     */
    public List<BaseCommentViewModel> getComments() {
        return comments == null ? new ArrayList<BaseCommentViewModel>() : new ArrayList<>(Arrays.asList(comments));
    }

    public void setLabels(ArrayList<LabelViewModel> labels) {
        this.labels = labels;
    }

    public Boolean getOptionalFlag() {
        return optionalFlag;
    }

    /**
     * Stored in optionalFlag, which getOptionalFlag reads. The locked field is set by setPopUpAble
     * instead.
     */
    public void setLocked(Boolean optionalFlag) {
        this.optionalFlag = optionalFlag;
    }

    public ArrayList<MentionViewModel> getMentions() {
        return mentions;
    }

    /**
     * Stored in liked, which isLiked and isLoved read. like and unlike also change it.
     */
    public void setLoved(boolean liked) {
        this.liked = liked;
    }

    public String getFeedTypeText() {
        return String.valueOf(feedType);
    }

    /**
     * Stored in likeCount, which getLikeCount and getLoveCount read.
     */
    public void setLoversCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public CoreGroupViewModel getSourceGroup() {
        return sourceGroup;
    }

    public void setMentions(ArrayList<MentionViewModel> mentions) {
        this.mentions = mentions;
    }

    public String getLink() {
        return link;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        // the older detail screens read it as hidden
        this.hidden = highlighted;
    }

    public Integer getRank() {
        return rank;
    }

    /**
     * Stored in anonymous, which isAnonymous reads.
     */
    public void setPinnable(boolean anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * Unlike getComments, this returns null for a null array. Otherwise it returns a new list
     * copy.
     */
    public List<UserViewModel> getTaggedUsers() {
        if (taggedUsers == null){
            return null;
        } else {
            return new ArrayList<>(Arrays.asList(taggedUsers));
        }
    }

    /**
     * Stored in blocked, which isBlocked reads, not in pinned. isPinned reads what setEdited
     * stores.
     */
    public void setPinned(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * Stored in locked, which isLocked reads.
     */
    public void setPopUpAble(boolean locked) {
        this.locked = locked;
    }

    public UserViewModel[] getTaggedUserArray() {
        return taggedUsers;
    }

    /**
     * Stored in verified, which isVerified reads.
     */
    public void setRepostable(boolean verified) {
        this.verified = verified;
    }

    public int getShareCount() {
        return shareCount;
    }

    /**
     * Stored in promoted, which isPromoted and isRepost read.
     */
    public void setReposted(boolean promoted) {
        this.promoted = promoted;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Stored in commentsDisabled, which isCommentsDisabled reads.
     */
    public void setSaveable(boolean commentsDisabled) {
        this.commentsDisabled = commentsDisabled;
    }

    public UserViewModel getAuthor() {
        return author;
    }

    /**
     * Stored in sponsored, which isSponsored reads.
     */
    public void setSaved(boolean sponsored) {
        this.sponsored = sponsored;
    }

    /**
     * Raises likeCount by one and sets liked, so 3 becomes 4. Calling it twice counts twice.
     */
    public void like() {
        likeCount++;
        liked = true;
    }

    public void setSourceGroup(CoreGroupViewModel sourceGroup) {
        this.sourceGroup = sourceGroup;
    }

    public boolean isPublished() {
        return published;
    }

    /**
     * Stored in link, which getLink and FeelingViewModel.getOriginalAuthorName read.
     */
    public void setSourcePostCreatorName(String link) {
        this.link = link;
    }

    public boolean isFeatured() {
        return featured;
    }

    /**
     * Stored in rank, which getRank reads.
     */
    public void setSourcePostId(Integer rank) {
        this.rank = rank;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Stored in flagged, which isFlagged reads.
     */
    public void setSubscribed(boolean flagged) {
        this.flagged = flagged;
    }

    public void setTaggedUsers(UserViewModel[] taggedUserArray) {
        this.taggedUsers = taggedUserArray;
    }

    // The older screens read the fields below under these names too.
    public int getId() {
        return feedType;
    }

    /**
     * Returns the same feedType value as getId.
     */
    public int getPostId() {
        return feedType;
    }

    /**
     * Returns the same commentCount value as getCommentCount.
     */
    public int getViewCount() {
        return commentCount;
    }

    public int getLoveCount() {
        return likeCount;
    }

    public boolean isLoved() {
        return liked;
    }

    public Date getCreatedAt() {
        return createdDate;
    }

    public CoreGroupViewModel getOriginalGroup() {
        return sourceGroup;
    }

    public boolean isRepost() {
        return promoted;
    }

    // The detail handlers take back (refresh) or give (reset, markViewed) the user's love on the
    // cached post once the request is done.
    public void refresh() {
        unlike();
    }

    public void reset() {
        like();
    }

    public void markViewed() {
        like();
    }

    /***
     * parcel
     */

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base fields in a fixed order that the parcel constructor reads back. Subclasses
     * append their fields after the final flagged byte, so a new base field must go into both
     * methods at the same position. seen, reported, pinned, highlighted, visibility and
     * newHighlight are not written.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.feedType);
        // -1 stands for a null date, so a createdDate of exactly -1 ms also comes back null.
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bookmarked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.muted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.commentsDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sponsored ? (byte) 1 : (byte) 0);
        dest.writeByte(this.verified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promoted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.archived ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.featured ? (byte) 1 : (byte) 0);
        dest.writeByte(this.published ? (byte) 1 : (byte) 0);
        // A null optionalFlag is written as 0, so it comes back as false, not null.
        dest.writeByte(optionalFlag != null && optionalFlag ? (byte) 1 : (byte) 0);
        dest.writeTypedArray(this.taggedUsers, flags);
        dest.writeTypedList(this.labels);
        dest.writeParcelable(this.author, flags);
        dest.writeTypedArray(this.comments, flags);
        // A null rank is written as -1 and is read back as the Integer -1, not null.
        dest.writeInt(rank != null ? rank : -1);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.shareCount);
        dest.writeString(this.title);
        dest.writeString(this.link);
        dest.writeTypedList(this.hashtags);
        dest.writeParcelable(this.label, flags);
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.sourceGroup, flags);
        dest.writeTypedList(this.mentions);
        dest.writeByte(flagged ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field for field. A subclass constructor calls this before it reads its
     * own fields.
     */
    protected BaseFeedViewModel(android.os.Parcel in) {
        this.feedType = in.readInt();
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        this.liked = in.readByte() != 0;
        this.bookmarked = in.readByte() != 0;
        this.muted = in.readByte() != 0;
        this.anonymous = in.readByte() != 0;
        this.blocked = in.readByte() != 0;
        this.commentsDisabled = in.readByte() != 0;
        this.sponsored = in.readByte() != 0;
        this.verified = in.readByte() != 0;
        this.promoted = in.readByte() != 0;
        this.archived = in.readByte() != 0;
        this.hidden = in.readByte() != 0;
        this.locked = in.readByte() != 0;
        this.featured = in.readByte() != 0;
        this.published = in.readByte() != 0;
        this.optionalFlag = in.readByte() != 0;
        this.taggedUsers = in.createTypedArray(UserViewModel.CREATOR);
        this.labels = in.createTypedArrayList(LabelViewModel.CREATOR);
        this.author = in.readParcelable(UserViewModel.class.getClassLoader());
        this.comments = in.createTypedArray(BaseCommentViewModel.CREATOR);
        this.rank = in.readInt();
        this.likeCount = in.readInt();
        this.commentCount = in.readInt();
        this.shareCount = in.readInt();
        this.title = in.readString();
        this.link = in.readString();
        this.hashtags = in.createTypedArrayList(HashtagViewModel.CREATOR);
        this.label = in.readParcelable(LabelViewModel.class.getClassLoader());
        this.group = in.readParcelable(CoreGroupViewModel.class.getClassLoader());
        this.sourceGroup = in.readParcelable(CoreGroupViewModel.class.getClassLoader());
        this.mentions = in.createTypedArrayList(MentionViewModel.CREATOR);
        // seen is not in the parcel, so every unparceled item starts unseen.
        this.seen = false;
        this.flagged = in.readByte() != 0;
    }
}
