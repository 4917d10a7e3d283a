/*
 * Wraps a deep link URL together with its query parameters, which URLParser parses once into a
 * map, and can be passed in a Parcel. writeToParcel writes the URL and then the map, and the
 * Parcel constructor reads them in that order, rebuilding the map from the URL before adding the
 * parcelled entries.
 */
package co.norrilin.android.v2.ui.learning.detail

import android.os.Parcel
import android.os.Parcelable
import co.norrilin.android.v2.util.URLParser

class LearningDetailParameter(private val deepLinkUri: String = "") : Parcelable {
    private var params: HashMap<String, String> = URLParser(deepLinkUri).getQueryParams()

    // the string is written before the map, so it is read first as well
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        parcel.readMap(params as MutableMap<Any?, Any?>, String::class.java.classLoader)
    }

    fun getParam(key: String): String {
        // An absent key gives an empty string, never null.
        return params[key] ?: ""
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deepLinkUri)
        parcel.writeMap(params as Map<Any?, Any?>)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearningDetailParameter> {
        override fun createFromParcel(parcel: Parcel): LearningDetailParameter {
            return LearningDetailParameter(parcel)
        }

        override fun newArray(size: Int): Array<LearningDetailParameter?> {
            return arrayOfNulls(size)
        }
    }


}
