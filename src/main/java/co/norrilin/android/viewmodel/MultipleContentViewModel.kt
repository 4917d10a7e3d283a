package co.norrilin.android.viewmodel

import android.os.Parcel
import android.os.Parcelable

class MultipleContentViewModel (
        var mediaList: ArrayList<MediaViewModel>? = null,
        var files: ArrayList<FileViewModel>? = null,
        var caption: String? = null) : BaseFeedViewModel(), AuthoredContent, Taggable, NewLovable, Parcelable {

    /**
     * Reads in the order writeToParcel writes; change both together. A null list comes back as an
     * empty list, not null.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<MediaViewModel>().apply { parcel.readList(this as MutableList<Any?>, MediaViewModel::class.java.classLoader) },
        ArrayList<FileViewModel>().apply { parcel.readList(this as MutableList<Any?>, FileViewModel::class.java.classLoader) },
        parcel.readString()
    )


    /**
     * Only the three constructor fields are written to the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(mediaList as List<Any?>?)
        parcel.writeList(files as List<Any?>?)
        parcel.writeString(caption)

    }

    // The detail screen's binding reads the media and a content type under these names.
    val medias: ArrayList<MediaViewModel>?
        get() = mediaList
    val contentType: String?
        get() = feedTypeText

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultipleContentViewModel> {
        override fun createFromParcel(parcel: Parcel): MultipleContentViewModel {
            return MultipleContentViewModel(parcel)
        }

        override fun newArray(size: Int): Array<MultipleContentViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
