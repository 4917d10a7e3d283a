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
    protected String content;
    protected Date createdAt;
    protected UserViewModel user;
    protected boolean edited;
    protected boolean editable;
    protected boolean deleted;
    protected int id;
    protected ArrayList<MentionViewModel> mentions;
    protected int parentId;
    protected int position;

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
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public ArrayList<MentionViewModel> getMentions() {
        return mentions;
    }

    public int getParentId() {
        return parentId;
    }

    public String getContent() {
        return content;
    }

    public boolean isEdited() {
        return edited;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    // Only the commenter may edit or delete, which is what the server's editable flag says.
    public boolean isOwner() {
        return editable;
    }

    // No screen turns copy-text mode on, so the comment row keeps its dividers hidden.
    public boolean isCopyTextMode() {
        return false;
    }

    public void setUser(UserViewModel user) {
        this.user = user;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMentions(ArrayList<MentionViewModel> mentions) {
        this.mentions = mentions;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    // A reply, which has a parent, sits one level below its comment.
    public int getLevel() {
        return parentId == 0 ? 0 : 1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /***
     * parcel
     */

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only content, user, date, id and mentions are written. replyCount, edited, editable, deleted
     * and parentId come back as 0 or false after a round trip. Keep this order in step with the
     * parcel constructor.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeParcelable(this.user, flags);
        // -1 stands for a null date. For example, a createdAt of 1000 ms is written as 1000.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeInt(this.id);
        dest.writeTypedList(this.mentions);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A read of -1 restores a null
     * date.
     */
    protected BaseCommentViewModel(android.os.Parcel in) {
        this.content = in.readString();
        // UserViewModel's class loader is needed so readParcelable can build the right type.
        this.user = in.readParcelable(UserViewModel.class.getClassLoader());
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        this.id = in.readInt();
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
