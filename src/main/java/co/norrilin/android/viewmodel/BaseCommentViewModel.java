package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

/**
 * Comment data. It is parcelable, but only part of its state is written.
 */
public class BaseCommentViewModel implements AuthoredContent, Parcelable {
    protected int replyCount;
    protected String text;
    protected Date createdDate;
    protected UserViewModel user;
    protected boolean edited;
    protected boolean pinned;
    protected boolean hidden;
    protected int count;
    protected ArrayList<MentionViewModel> mentions;
    protected int likes;

    public BaseCommentViewModel(){
        super();
    }

    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Always null; a comment carries no group of its own.
     */
    @Override
    public CoreGroupViewModel getGroup() {
        return null;
    }

    @Override
    public UserViewModel getUser() {
        return user;
    }

    @Override
    public Date getDate() {
        return createdDate;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<MentionViewModel> getMentions() {
        return mentions;
    }

    public int getLikes() {
        return likes;
    }

    public String getText() {
        return text;
    }

    public boolean isEdited() {
        return edited;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setUser(UserViewModel user) {
        this.user = user;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMentions(ArrayList<MentionViewModel> mentions) {
        this.mentions = mentions;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setText(String text) {
        this.text = text;
    }

    /***
     * parcel
     */

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only text, user, date, count and mentions are written. replyCount, edited, pinned, hidden
     * and likes come back as 0 or false after a round trip. Keep this order in step with the
     * parcel constructor.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeParcelable(this.user, flags);
        // -1 stands for a null date. For example, a createdDate of 1000 ms is written as 1000.
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1);
        dest.writeInt(this.count);
        dest.writeTypedList(this.mentions);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A read of -1 restores a null
     * date.
     */
    protected BaseCommentViewModel(android.os.Parcel in) {
        this.text = in.readString();
        // UserViewModel's class loader is needed so readParcelable can build the right type.
        this.user = in.readParcelable(UserViewModel.class.getClassLoader());
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        this.count = in.readInt();
        // mentions are rebuilt with MentionViewModel.CREATOR to match writeTypedList on the write
        // side.
        this.mentions = in.createTypedArrayList(MentionViewModel.CREATOR);
    }

    public static final Creator<BaseCommentViewModel> CREATOR = new Creator<BaseCommentViewModel>() {
        @Override
        public BaseCommentViewModel createFromParcel(android.os.Parcel source) {
            return new BaseCommentViewModel(source);
        }

        @Override
        public BaseCommentViewModel[] newArray(int size) {
            return new BaseCommentViewModel[size];
        }
    };
}
