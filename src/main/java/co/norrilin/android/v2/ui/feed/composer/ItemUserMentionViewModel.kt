/*
 * Represents a mentioned user as a Spyglass mention and as a Parcelable. The display name drives
 * suggestions and the full mention text, while the partial mode shortens it to "@" plus the first
 * word. Within this class, username is only carried through the parcel. The id is written with
 * writeValue, so a null id survives a round trip. The parcel constructor must read the three
 * fields in the order writeToParcel writes them.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.linkedin.android.spyglass.mentions.Mentionable

class ItemUserMentionViewModel() : Mentionable, Parcelable {

    val mentionId = ObservableField<Int>()
    val displayName = ObservableField<String>()
    val username = ObservableField<String>()

    constructor(parcel: Parcel) : this() {
        mentionId.set(parcel.readValue(Int::class.java.classLoader) as Int?)
        displayName.set(parcel.readString())
        username.set(parcel.readString())
    }

    override fun getSuggestiblePrimaryText(): String {
        return this.displayName.get() ?: ""
    }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return when (mode) {
            Mentionable.MentionDisplayMode.FULL -> {
                this.displayName.get() ?: ""
            }

            Mentionable.MentionDisplayMode.PARTIAL -> {
                // First word of the display name, only when the name has more than one word
                val name = this.displayName.get()?.split(" ".toRegex())?.dropLastWhile { split -> split.isEmpty() }?.toTypedArray()

                // For "Ann Lee" the split gives ["Ann", "Lee"], so the result is "@Ann"; for "Ann"
                // it is "". dropLastWhile removes empty pieces left by a trailing space, so "Ann "
                // still counts as one word.
                if (name != null && name.size > 1) {
                    "@" + name[0]
                } else {
                    ""
                }
            }

            Mentionable.MentionDisplayMode.NONE -> {
                ""
            }

            else -> {
                ""
            }
        }
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.FULL_DELETE
    }

    override fun getSuggestibleId(): Int {
        // An unset id reads as -1 here, though the parcel keeps it as null.
        return mentionId.get() ?: -1
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeValue(mentionId.get())
        parcel?.writeString(displayName.get())
        parcel?.writeString(username.get())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemUserMentionViewModel> {
        override fun createFromParcel(parcel: Parcel): ItemUserMentionViewModel {
            return ItemUserMentionViewModel(parcel)
        }

        override fun newArray(size: Int): Array<ItemUserMentionViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
