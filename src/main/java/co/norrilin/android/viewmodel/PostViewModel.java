/*
 * Holds a text post feed item, adding a body string to the base feed fields and writing it to a
 * Parcel after them.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class PostViewModel extends BaseFeedViewModel implements AuthoredContent, Taggable, NewLovable {
    private String body;

    public PostViewModel() { }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The body follows the base fields, matching the constructor, which calls super(in) before
        // it reads the body.
        super.writeToParcel(dest, flags);
        dest.writeString(this.body);
    }

    protected PostViewModel(Parcel in) {
        super(in);
        this.body = in.readString();
    }

    public static final Parcelable.Creator<PostViewModel> CREATOR = new Parcelable.Creator<PostViewModel>() {
        @Override
        public PostViewModel createFromParcel(Parcel source) {
            return new PostViewModel(source);
        }

        @Override
        public PostViewModel[] newArray(int size) {
            return new PostViewModel[size];
        }
    };

    // The search, share and highlight screens read the body under these names.
    public String getText() {
        // All three getters return body, so setBody changes the text seen by the search, share and
        // highlight screens alike.
        return body;
    }

    public String getDescription() {
        return body;
    }

    public String getOriginalText() {
        return body;
    }
}
