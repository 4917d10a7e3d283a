/*
 * Maps four activity counters from JSON and lets them travel in a Parcel by writing and reading
 * them as ints in one fixed order.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivitiesDataModel constructor(
	@SerializedName("feeling")
	val feeling: Int = 0,
	@SerializedName("recognition")
	val recognition: Int = 0,
	@SerializedName("posts")
	val posts: Int = 0,
	@SerializedName("saved_posts")
	val savedPosts: Int = 0
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// createFromParcel reads in this same order, since Parcel values carry no names and a
		// mismatch would swap counters.
		parcel.writeInt(feeling)
		parcel.writeInt(recognition)
		parcel.writeInt(posts)
		parcel.writeInt(savedPosts)
	}

	companion object CREATOR : Parcelable.Creator<ActivitiesDataModel> {
		override fun createFromParcel(parcel: Parcel): ActivitiesDataModel {
			return ActivitiesDataModel(
					feeling = parcel.readInt(),
					recognition = parcel.readInt(),
					posts = parcel.readInt(),
					savedPosts = parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<ActivitiesDataModel?> {
			return arrayOfNulls(size)
		}
	}
}
