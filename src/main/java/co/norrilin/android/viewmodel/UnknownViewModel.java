package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Feed item of a kind with no dedicated view model; it carries only text.
 */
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

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields are written first and then text; the parcel constructor must read
		// them back in the same order.
		super.writeToParcel(dest, flags);
		dest.writeString(text);
	}

	protected UnknownViewModel(Parcel in) {
		super(in);
		text = in.readString();
	}

}
