/*
 * Holds a survey that Gson builds from JSON, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes fields in a fixed order: a presence flag and the id, three
 * strings, then each list as a count followed by each PollDataModel's own parcel data. CREATOR
 * reads them back in that same order, so the two must always change together.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The data model for survey.
 *
 * @param id The id of survey data.
 * @param title The title of survey data.
 * @param description The description of survey data.
 * @param thankMessage The thank message of survey data.
 * @param polls The array of polls, if exists.
 * @param questions The array of questions, if exists.
 */
data class SurveyDataModel(
        @SerializedName("id")
        val id: Int? = 0,

        @SerializedName("title")
        val title: String = "",

        @SerializedName("description")
        val description: String = "",

        @SerializedName("thank_message")
        val thankMessage: String = "",

        @SerializedName("polls")
        val polls: ArrayList<PollDataModel> = ArrayList(),

        @SerializedName("questions")
        val questions: ArrayList<PollDataModel> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A 1 or 0 flag comes before the id so the reader can restore null. For example, id 5
            // writes 1 then 5, while a null id writes only 0.
            id?.let {
                writeInt(1)
                writeInt(id)
            } ?: writeInt(0)
            writeString(title)
            writeString(description)
            writeString(thankMessage)
            // The size goes first so the reader knows how many PollDataModel entries follow before
            // the questions list begins.
            writeInt(polls.size)
            polls.forEach {
                it.writeToParcel(parcel, 0)
            }

            writeInt(questions.size)
            questions.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyDataModel> = object : Parcelable.Creator<SurveyDataModel> {
            // Reads must follow writeToParcel's order exactly, because a mismatch would shift
            // every later field.
            override fun createFromParcel(parcel: Parcel): SurveyDataModel = SurveyDataModel(
                    id = if (parcel.readInt() != 0) parcel.readInt() else null,
                    title = parcel.readString(),
                    description = parcel.readString(),
                    thankMessage = parcel.readString(),
                    polls = parcel.readInt().let { size ->
                        ArrayList<PollDataModel> (size).apply {
                            // Each poll is read by PollDataModel.CREATOR, which relies on
                            // PollDataModel.writeToParcel having written the matching layout.
                            repeat(size) {
                                add(PollDataModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    questions = parcel.readInt().let { size ->
                        ArrayList<PollDataModel> (size).apply {
                            repeat(size) {
                                add(PollDataModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    })


            override fun newArray(size: Int): Array<SurveyDataModel?> {
                return arrayOfNulls(size)
            }

        }
    }

}
