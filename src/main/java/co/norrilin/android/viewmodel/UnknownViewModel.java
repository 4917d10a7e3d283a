/*
 * Holds a post of a type the app doesn't otherwise model, adding one text field to
 * BaseFeedViewModel. It travels between screens as a Parcelable: the base writes and reads its
 * part first, then this class adds the text. The alias getters at the end return inherited fields
 * directly and keep no state of their own.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class UnknownViewModel extends BaseFeedViewModel
		implements AuthoredContent,
				Taggable,
				NewLovable {

	public static final Parcelable.Creator<UnknownViewModel> CREATOR = new Parcelable.Creator<UnknownViewModel>() {
		@Override
		public UnknownViewModel createFromParcel(Parcel in) {
			return new UnknownViewModel(in);
		}

		@Override
		public UnknownViewModel[] newArray(int size) {
			return new UnknownViewModel[size];
		}
	};
	private String text;

	public UnknownViewModel() {
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * super must write before the text to match the read order in the parcel constructor; swapping
	 * either side shifts every value read back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(text);
	}

	protected UnknownViewModel(Parcel in) {
		super(in);
		text = in.readString();
	}

	// The unknown post's detail screen reads its fields under these names.
	public String getContent() {
		return text;
	}

	public UserViewModel getPostOwner() {
		return author;
	}

	public LabelViewModel getTopic() {
		return label;
	}

	public UserViewModel[] getMentionedUsers() {
		return taggedUsers;
	}

	public java.util.ArrayList<MentionViewModel> getMentionMetas() {
		return mentions;
	}

	public int getTotalComments() {
		return shareCount;
	}

	public int getTotalLoves() {
		return likeCount;
	}

	public int getTotalViewers() {
		return commentCount;
	}

	public boolean isEdited() {
		return pinned;
	}

	public String getOriginalPosterName() {
		return link;
	}

	public Integer getOriginalPostId() {
		return rank;
	}

	public boolean canHighlight() {
		return archived;
	}

	public boolean shouldShowUnpinConfirmation() {
		return hidden;
	}

	public boolean isPinOnly() {
		return blocked;
	}

	public boolean canShare() {
		return verified;
	}

	public boolean canRepost() {
		return verified;
	}

	/**
	 * isOwner and canDelete both return muted, and canReport returns its negation, so exactly one
	 * of canDelete and canReport is true.
	 */
	public boolean isOwner() {
		return muted;
	}

	public boolean canDelete() {
		return muted;
	}

	public boolean isSaved() {
		return sponsored;
	}

	public boolean canSave() {
		return commentsDisabled;
	}

	// Posts the user can't delete are someone else's, and those can be reported.
	public boolean canReport() {
		return !muted;
	}
}
