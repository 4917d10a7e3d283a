/*
 * Holds a feed item about a file, with its name, path, MIME type, download URL and size as strings
 * on top of the BaseFeedViewModel fields. It passes through an Android Parcel by writing the base
 * fields first and then its own five strings, and the Parcel constructor reads them back in the
 * same order. Screens read the item through accessors that derive values from the stored fields,
 * such as the file type taken from the name.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class FileViewModel extends BaseFeedViewModel implements AuthoredContent, Taggable, NewLovable{


    private String fileName;

    private String filePath;

    private String mimeType;

    private String fileUrl;
    /**
     * Stored as a String, so no numeric parsing or unit handling happens in this class.
     */
    private String fileSize;

    public FileViewModel(){}

    public String getFilePath() {
        return filePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    // Parcelable related
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading
        // anything. After them come fileName, filePath, mimeType, fileUrl and fileSize, and both
        // sides must keep that sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeString(this.mimeType);
        dest.writeString(this.fileUrl);
        dest.writeString(this.fileSize);
    }

    protected FileViewModel(Parcel in) {
        super(in);
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.mimeType = in.readString();
        this.fileUrl = in.readString();
        this.fileSize = in.readString();
    }

    public static final Parcelable.Creator<FileViewModel> CREATOR = new Parcelable.Creator<FileViewModel>() {
        @Override
        public FileViewModel createFromParcel(Parcel source) {
            return new FileViewModel(source);
        }

        @Override
        public FileViewModel[] newArray(int size) {
            return new FileViewModel[size];
        }
    };

    // The search screen reads the caption (title) as text; the highlight card shows the icon of
    // the file's extension.
    public String getText() {
        // title is not declared in this class, so this returns the inherited feed title rather
        // than fileName.
        return title;
    }

    public String getUrl() {
        return fileUrl;
    }

    public boolean isIconVisible() {
        // True whenever any file name is set, including an empty one.
        return fileName != null;
    }

    public String getFileType() {
        // Takes everything after the last dot, so "report.final.pdf" gives "pdf". With no dot,
        // lastIndexOf returns -1 and the substring starts at 0, so "README" gives "README". A
        // trailing dot gives "".
        return fileName == null ? null : fileName.substring(fileName.lastIndexOf('.') + 1);
    }
}
