/*
 * Holds one group record as Gson maps it from JSON, and lets it travel between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order. The two methods must change together, because a field added,
 * removed or reordered on one side shifts every read after it. Nullable objects are written as an
 * int flag followed by the object. Lists are written as their size followed by each element. The
 * nested FeedTabsConfig and Filter follow the same scheme.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Each constructor default is the value a property keeps when it is left out of the constructor
 * call.
 */
data class GroupDataModel (

		@SerializedName("id")
		val id: Int = 0,
		@SerializedName("name")
		var name: String = "",
		@SerializedName("description")
		var description: String = "",
		@SerializedName("group_type")
		var groupType: String = "",
		@SerializedName("created_at")
		val createdAt: String = "",
		@SerializedName("use_group_labels")
		val useGroupLabels: Boolean = false,
		@SerializedName("group_picture")
		var groupPicture: PictureDataModel? = null,
		@SerializedName("downloadable")
		val downloadable: Boolean = false,
		@SerializedName("allow_extensions")
		val allowExtensions: ArrayList<String> = arrayListOf(),
		@SerializedName("admin_count")
		val adminCount: Int = 0,
		@SerializedName("member_count")
		val memberCount: Int = 0,
		@SerializedName("members")
		val members: ArrayList<UserDataModel> = arrayListOf(),
		@SerializedName("creator")
		val creator: UserDataModel? = null,
		@SerializedName("membership_status")
		val membershipStatus: String = "",
		@SerializedName("allow_post_as_admin")
		val allowPostAsAdmin: Boolean = false,
		@SerializedName("membership_type")
		val membershipType: String = "",
		@SerializedName("last_post")
		val lastPost: LastPostDataModel? = null,
		@SerializedName("feed_tabs_config")
		val feedTabsConfig: ArrayList<FeedTabsConfig> = arrayListOf(),
		@SerializedName("notification")
		var notification: Boolean = false,
		@SerializedName("allow_post")
		val allowPost: Boolean = false,
		@SerializedName("toggle_group_notification")
		val toggleGroupNotification: Boolean = true
):Parcelable {
	// Zero means the parcel carries no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Booleans are written as 1 or 0.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
		parcel.writeString(description)
		parcel.writeString(groupType)
		parcel.writeString(createdAt)
		parcel.writeInt(if(useGroupLabels) 1 else 0)
		// Writes the flag 1 and then the picture, or only the flag 0 when there is no picture, so
		// the reader knows whether to expect a PictureDataModel.
		groupPicture?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, 0)
		} ?: run {
			parcel.writeInt(0)
		}
		parcel.writeInt(if(downloadable) 1 else 0)
		// The count goes first so the reader knows how many strings follow; for example,
		// ["jpg","png"] is written as 2, "jpg", "png".
		parcel.writeInt(allowExtensions.size)
		for(allowExtension in allowExtensions) {
			parcel.writeString(allowExtension)
		}
		parcel.writeInt(adminCount)
		parcel.writeInt(memberCount)
		parcel.writeInt(members.size)
		for(member in members) {
			member.writeToParcel(parcel, 0)
		}
		creator?.let {
			parcel.writeInt(1)
			creator.writeToParcel(parcel, 0)
		} ?: run {
			parcel.writeInt(0)
		}
		parcel.writeString(membershipStatus)
		parcel.writeInt(if(allowPostAsAdmin) 1 else 0)
		parcel.writeString(membershipType)
		// Unlike the other objects, lastPost goes through writeValue, which stores its own type
		// tag, so no separate presence flag is written.
		parcel.writeValue(lastPost)
		parcel.writeInt(feedTabsConfig.size)
		for (feedTabConfig in feedTabsConfig) {
			feedTabConfig.writeToParcel(parcel, 0)
		}
		parcel.writeInt(if (notification) 1 else 0)
		parcel.writeInt(if (allowPost) 1 else 0)
		parcel.writeInt(if (toggleGroupNotification) 1 else 0)
	}

	// Rebuilds a GroupDataModel by reading the parcel in exactly the order that writeToParcel
	// wrote it.
	companion object CREATOR : Parcelable.Creator<GroupDataModel> {
		override fun createFromParcel(`in`: Parcel):GroupDataModel {
			val id = `in`.readInt()
			// The string fields are non-null, so they are written non-null; the !! throws only if
			// the parcel is out of step or was written by other code.
			val name = `in`.readString()!!
			val description = `in`.readString()!!
			val groupType = `in`.readString()!!
			val createdAt = `in`.readString()!!
			// Any nonzero int reads as true, which matches the 1 or 0 written on the other side.
			val useGroupLabels = `in`.readInt() != 0
			// The flag decides whether a PictureDataModel follows; reading it when the flag was 0
			// would consume the next fields' bytes.
			val groupPicture = if(`in`.readInt() != 0) PictureDataModel.CREATOR.createFromParcel(`in`) else null
			val downloadable = `in`.readInt() != 0
			val allowExtensionsSize = `in`.readInt()
			val allowExtensions = arrayListOf<String>()
			for(i in 0 until allowExtensionsSize) {
				val allowExtension = `in`.readString()!!
				allowExtensions.add(allowExtension)
			}
			val adminCount = `in`.readInt()
			val memberCount = `in`.readInt()
			val membersSize = `in`.readInt()
			val members = arrayListOf<UserDataModel>()
			for(i in 0 until membersSize) {
				// The loop runs exactly membersSize times, so an empty list writes 0 and reads
				// back nothing.
				val member = parcelizeCreator<UserDataModel>().createFromParcel(`in`)
				members.add(member)
			}
			val creator = if(`in`.readInt() != 0) parcelizeCreator<UserDataModel>().createFromParcel(`in`) else null
			val membershipStatus = `in`.readString()!!
			val allowPostAsAdmin = `in`.readInt() != 0
			val membershipType = `in`.readString()!!
			// The class loader lets readValue find LastPostDataModel for the tag that writeValue
			// stored; a null written there comes back as null.
			val lastPost = `in`.readValue(LastPostDataModel::class.java.classLoader) as LastPostDataModel?
			val feedTabConfigSize = `in`.readInt()
			val feedTabConfigs = arrayListOf<FeedTabsConfig>()
			for(i in 0 until feedTabConfigSize) {
				val feedTabConfig = FeedTabsConfig.createFromParcel(`in`)
				feedTabConfigs.add(feedTabConfig)
			}
			val notification = `in`.readInt() != 0
			val allowPost = `in`.readInt() != 0
			val toggleGroupNotification = `in`.readInt() != 0

			// Builds the model through named arguments, so the order here need not match the read
			// order.
			return GroupDataModel(
					id = id,
					name = name,
					description = description,
					groupType = groupType,
					createdAt = createdAt,
					useGroupLabels = useGroupLabels,
					groupPicture = groupPicture,
					downloadable = downloadable,
					allowExtensions = allowExtensions,
					adminCount = adminCount,
					memberCount = memberCount,
					members = members,
					creator = creator,
					membershipStatus = membershipStatus,
					allowPostAsAdmin = allowPostAsAdmin,
					membershipType = membershipType,
					lastPost = lastPost,
					feedTabsConfig = feedTabConfigs,
					notification = notification,
					allowPost = allowPost,
					toggleGroupNotification = toggleGroupNotification
			)
		}

		/**
		 * Lets Parcel allocate a typed array whose slots start as null.
		 */
		override fun newArray(size: Int): Array<GroupDataModel?> {
			return arrayOfNulls(size)
		}
	}

	// Describes one feed tab: a name and the filters it applies. It is parcelled as the name, then
	// the filter count, then each filter.
	data class FeedTabsConfig (
			@SerializedName("locale_name")
			var name: String = "",
			@SerializedName("filter")
			var filter: ArrayList<Filter>
	):Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Writes the list size before the elements so createFromParcel can loop that many times.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(name)
			parcel.writeInt(filter.size)
			for(eachFilter in filter) {
				eachFilter.writeToParcel(parcel, 0)
			}
		}

		/**
		 * Reads the name, then the count, then that many Filter entries, mirroring writeToParcel.
		 */
		companion object CREATOR: Parcelable.Creator<FeedTabsConfig> {
			override fun createFromParcel(`in`: Parcel): FeedTabsConfig {
				val name = `in`.readString()!!
				val filterSize = `in`.readInt()
				val filters = arrayListOf<Filter>()
				for (i in 0 until filterSize) {
					val filter = Filter.createFromParcel(`in`)
					filters.add(filter)
				}
				return FeedTabsConfig(
						name = name,
						filter = filters
				)
			}

			override fun newArray(size: Int): Array<FeedTabsConfig?> {
				return arrayOfNulls(size)
			}

		}

		/**
		 * Describes one filter, a post type and a popular flag, parcelled as a string followed by
		 * an int that is 1 or 0.
		 */
		data class Filter (
				@SerializedName("post_type")
				var postType: String = "",
				@SerializedName("popular")
				var popular: Boolean = false
		):Parcelable {
			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(postType)
				parcel.writeInt(if(popular) 1 else 0)
			}

			companion object CREATOR: Parcelable.Creator<Filter> {
				/**
				 * Reads postType before popular, the same order writeToParcel used.
				 */
				override fun createFromParcel(`in`: Parcel): Filter {
					val postType = `in`.readString()!!
					val popular = `in`.readInt() != 0
					return Filter(postType = postType, popular = popular)
				}

				override fun newArray(size: Int): Array<Filter?> {
					return arrayOfNulls(size)
				}
			}
		}
	}
}
