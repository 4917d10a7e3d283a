/*
 * Holds a skill read from JSON, which may nest a parent skill and a list of key-behaviour skills
 * of the same type, and lets it pass through an Android Parcel. writeToParcel writes the fields in
 * a fixed order, and Creator.createFromParcel reads them back in that same order, so the two must
 * change together. Nullable objects are preceded by a 1/0 presence flag, and lists by their
 * element count.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkillDataModel(



        @field:SerializedName("id")
        val id: Int = 0 ,

        @field:SerializedName("title")
        val title: String="",

        @field:SerializedName("description")
        val description: String="",

        @field:SerializedName("count")
        val count: Int = 0 ,

        @field:SerializedName("endorsed")
        val endorsed : Boolean = false ,

        @field:SerializedName("icon_image")
        val iconImage: PictureDataModel? = null,

        @field:SerializedName("icon_image_attributes")
        val iconImageAttributes: PictureDataModel? = null,

        @field:SerializedName("endorsers")
        val endorsers: ArrayList<UserDataModel> = ArrayList() ,

        @field:SerializedName("deleted")
        val deleted: Boolean = false ,


        /* Parent value, a self reference to SkillDataModel */
        @field:SerializedName("parent_value")
        val parentValue: SkillDataModel? = null ,


        @field:SerializedName("key_behaviors")
        val keyBehaviours: ArrayList<SkillDataModel> = ArrayList()): Parcelable {

    /**
     * Nested skills are written by recursive calls, so a parent or key behaviour is written out in
     * full inside this skill.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(count)
        parcel.writeInt(if (endorsed) 1 else 0)
        // Flag 1 means an image follows; the reader checks this int before asking the picture
        // creator to read one.
        if(iconImage != null)
        {
            parcel.writeInt(1)
            iconImage?.writeToParcel(parcel, 0)
        }
        else
        {
            parcel.writeInt(0)
        }
        if(iconImageAttributes != null)
        {
            parcel.writeInt(1)
            iconImageAttributes?.writeToParcel(parcel, 0)
        }
        else
        {
            parcel.writeInt(0)
        }
        // The count goes first, then each endorser; with two endorsers the parcel holds 2 followed
        // by two user records.
        val endorserSize= endorsers.size
        parcel.writeInt(endorserSize)
        endorsers.map {
            it.writeToParcel(parcel,0)
        }
        parcel.writeInt(if (deleted) 1 else 0)
        if(parentValue != null)
        {
            parcel.writeInt(1)
            parentValue?.writeToParcel(parcel, 0)
        }
        else
        {
            parcel.writeInt(0)
        }
        // Same count-then-items layout as the endorsers, here holding whole skills written
        // recursively.
        val keyBehavioursSize= keyBehaviours.size
        parcel.writeInt(keyBehavioursSize)
        keyBehaviours.map {
           it.writeToParcel(parcel,0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a skill by reading values in the order writeToParcel wrote them; one read out of
     * step shifts every later field.
     */
    class Creator : Parcelable.Creator<SkillDataModel> {
        override fun createFromParcel(`in`: Parcel): SkillDataModel {
            val id = `in`.readInt()
            val title = `in`.readString()
            val description = `in`.readString()
            val count = `in`.readInt()
            val endorsed = `in`.readInt() != 0
            val iconImage = if (`in`.readInt() != 0) PictureDataModel.CREATOR.createFromParcel(`in`) else null
            val iconImageAttributes = if (`in`.readInt() != 0) PictureDataModel.CREATOR.createFromParcel(`in`) else null
            // The stored count drives the loop: with 3 it reads three users, counting down 3, 2, 1
            // to 0.
            var endorsersSize = `in`.readInt()
            val endorsers = ArrayList<UserDataModel>(endorsersSize)
            while (endorsersSize != 0) {
                endorsers.add(parcelizeCreator<UserDataModel>().createFromParcel(`in`) as UserDataModel)
                endorsersSize--
            }
            val deleted = `in`.readInt() != 0
            // The parent and key behaviours are rebuilt through this same CREATOR, mirroring the
            // recursive writes.
            val parentValue = if (`in`.readInt() != 0) SkillDataModel.CREATOR.createFromParcel(`in`) as SkillDataModel else null
            var keyBehavioursSize = `in`.readInt()
            val keyBehaviours = ArrayList<SkillDataModel>(keyBehavioursSize)
            while (keyBehavioursSize != 0) {
                keyBehaviours.add(SkillDataModel.CREATOR.createFromParcel(`in`) as SkillDataModel)
                keyBehavioursSize--
            }
            // Arguments follow the constructor's parameter order, which matches the order the
            // fields were written to the parcel.
            return SkillDataModel(id, title, description, count, endorsed, iconImage, iconImageAttributes,
                    endorsers, deleted, parentValue, keyBehaviours)
        }

        override fun newArray(size: Int): Array<SkillDataModel?> {
            return arrayOfNulls(size)}

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkillDataModel> = Creator()
    }

}
