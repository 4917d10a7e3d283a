package co.norrilin.android.viewmodel

import android.os.Parcel
import android.os.Parcelable

class MultipleContentViewModel : BaseFeedViewModel, AuthoredContent, Taggable, NewLovable, Parcelable {

    var mediaList: ArrayList<MediaViewModel>? = null
    var files: ArrayList<FileViewModel>? = null
    var caption: String? = null

    @JvmOverloads
    constructor(
        mediaList: ArrayList<MediaViewModel>? = null,
        files: ArrayList<FileViewModel>? = null,
        caption: String? = null) : super() {
        this.mediaList = mediaList
        this.files = files
        this.caption = caption
    }

    /**
     * Reads in the order writeToParcel writes: the base fields first, then the three constructor
     * fields; change both together. A null list comes back as an empty list, not null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        mediaList = ArrayList<MediaViewModel>().apply { parcel.readList(this as MutableList<Any?>, MediaViewModel::class.java.classLoader) }
        files = ArrayList<FileViewModel>().apply { parcel.readList(this as MutableList<Any?>, FileViewModel::class.java.classLoader) }
        caption = parcel.readString()
    }


    /**
     * The base fields are written first and the three constructor fields follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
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
