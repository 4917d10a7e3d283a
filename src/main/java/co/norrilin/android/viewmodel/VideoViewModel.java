/*
 * Holds a video: its url, thumbnail, caption and source url, on top of BaseFeedViewModel. It
 * travels between screens as a Parcelable, with the base's part written and read before these four
 * strings. The alias getters at the end return the stored fields or inherited ones.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoViewModel extends BaseFeedViewModel
		implements AuthoredContent,
				Taggable,
				NewLovable {

	private String url;
	private String thumbnailUrl;
	private String caption;
	private String sourceUrl;

	public VideoViewModel() {
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(url);
		dest.writeString(thumbnailUrl);
		dest.writeString(caption);
		dest.writeString(sourceUrl);
	}

	/**
	 * Reads url, thumbnailUrl, caption and sourceUrl in the order writeToParcel writes them, after
	 * the base has read its part.
	 */
	protected VideoViewModel(Parcel in) {
		super(in);
		url = in.readString();
		thumbnailUrl = in.readString();
		caption = in.readString();
		sourceUrl = in.readString();
	}

	public static final Parcelable.Creator<VideoViewModel> CREATOR = new Parcelable.Creator<VideoViewModel>() {
		@Override
		public VideoViewModel createFromParcel(Parcel in) {
			return new VideoViewModel(in);
		}

		@Override
		public VideoViewModel[] newArray(int size) {
			return new VideoViewModel[size];
		}
	};

    // The screens read the caption (sourceUrl) and thumbnail under these names.
    public String getCaption() {
        return sourceUrl;
    }

    /**
     * Returns the same sourceUrl as getCaption, so one setSourceUrl call sets both.
     */
    public String getOriginalText() {
        return sourceUrl;
    }

    public String getThumbnail() {
        return thumbnailUrl;
    }

    public boolean isSkipViewRecording() {
        // Reads the bookmarked field inherited from BaseFeedViewModel.
        return bookmarked;
    }

    public boolean hasRibbon() {
        // A ribbon shows only when the inherited labels list exists and has at least one entry;
        // null and empty both give false.
        return labels != null && !labels.isEmpty();
    }
}
