/*
 * Holds one poll as Gson reads it from JSON under the serialized keys, and lets it be passed
 * between Android components as a Parcelable. writeToParcel emits the fields in a fixed sequence,
 * with each option's own record nested inline after a count. CREATOR reads the values back in
 * exactly that sequence to rebuild the poll. Any field added, removed or reordered must change in
 * both places at once, or every later read gets the wrong value.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PollDataModel (
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("question")
    val question: String = "",
    @SerializedName("expiration")
    val expiration: String = "",
    @SerializedName("voted")
    val voted: Boolean = false,
    @SerializedName("voter_count")
    val voterCount: Int = 0,
    @SerializedName("participant_count")
    val participantCount: Int = 0,
    @SerializedName("order_level")
    val orderLevel: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("poll_options")
    val pollOptions: java.util.ArrayList<PollOptionDataModel> = arrayListOf(),
    @SerializedName("answer")
    val answer: String = "",
    @SerializedName("question_point")
    val questionPoint: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(question)
        parcel.writeString(expiration)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as "not
        // zero".
        parcel.writeInt(if (voted) 1 else 0)
        parcel.writeInt(voterCount)
        parcel.writeInt(participantCount)
        parcel.writeInt(orderLevel)
        parcel.writeString(type)
        // The count goes first so the reader knows how many option records to consume; with two
        // options the stream holds 2 followed by two four-value option records.
        parcel.writeInt(pollOptions.size)
        // Options write into this same parcel with no separator, so their exact field count
        // decides where answer starts when reading.
        for (data in pollOptions) data.writeToParcel(parcel, 0)

        parcel.writeString(answer)
        parcel.writeInt(questionPoint)
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<PollDataModel> = object : Parcelable.Creator<PollDataModel> {
            override fun createFromParcel(parcel: Parcel): PollDataModel {
                val id = parcel.readInt()
                // readString can return null, but the !! at construction throws in that case; the
                // writer always stores non-null strings here.
                val question = parcel.readString()
                val expiration = parcel.readString()
                val voted = parcel.readInt() != 0
                val voterCount = parcel.readInt()
                val participantCount = parcel.readInt()
                val orderLevel = parcel.readInt()
                val type = parcel.readString()
                val pollOptionSize = parcel.readInt()
                // Capacity is preset to the read count so adding the options does not resize the
                // list.
                val pollOptions = ArrayList<PollOptionDataModel>(pollOptionSize)
                var loopVar = pollOptionSize
                // Counts down from the stored size; a size of 0 skips the loop and reads no option
                // records.
                while (loopVar != 0) {
                    pollOptions.add(PollOptionDataModel.CREATOR.createFromParcel(parcel))
                    loopVar--
                }
                // These two values sit after all option records, so they read correctly only once
                // the loop has consumed every option.
                val answer = parcel.readString()
                val questionPoint = parcel.readInt()

                return PollDataModel(
                    id,
                    question!!,
                    expiration!!,
                    voted,
                    voterCount,
                    participantCount,
                    orderLevel,
                    type!!,
                    pollOptions,
                    answer!!,
                    questionPoint
                )
            }

            // Supplies an empty typed array for bulk unparcelling of polls.
            override fun newArray(size: Int): Array<PollDataModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
