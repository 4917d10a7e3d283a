/*
 * Represents one hashtag in two ways: as a Spyglass mention, shown in text as "#" plus the tag and
 * deleted whole, and as a Parcelable so it can travel in a Bundle or Intent. The id and tag live
 * in observable fields. The parcel constructor reads them in the same order that writeToParcel
 * writes them.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.linkedin.android.spyglass.mentions.Mentionable

class ItemHashtagMentionViewModel() : Mentionable, Parcelable {

    val mentionId = ObservableField<Int>()
    val tag = ObservableField<String>()

    constructor(parcel: Parcel) : this() {
        mentionId.set(parcel.readInt())
        tag.set(parcel.readString())
    }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return "#" + tag.get()
    }

    override fun getSuggestiblePrimaryText(): String {
        // A null tag gives an empty string, so suggestion matching gets text rather than null.
        return tag.get() ?: ""
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.FULL_DELETE
    }

    override fun getSuggestibleId(): Int {
        // Gives -1 when no id is set. writeToParcel writes the same -1, so an unset id comes back
        // from a parcel as -1, not as null.
        return mentionId.get() ?: -1
    }

    /**
     * Returns this so calls can chain, e.g.
     * ItemHashtagMentionViewModel().setTag("news").setMentionId(3).
     */
    fun setTag(s: String?): ItemHashtagMentionViewModel {
        tag.set(s)
        return this
    }

    fun setMentionId(id: Int?): ItemHashtagMentionViewModel {
        mentionId.set(id)
        return this
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeInt(mentionId.get() ?: -1)
        parcel?.writeString(tag.get())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemHashtagMentionViewModel> {
        override fun createFromParcel(parcel: Parcel): ItemHashtagMentionViewModel {
            return ItemHashtagMentionViewModel(parcel)
        }

        override fun newArray(size: Int): Array<ItemHashtagMentionViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
