package co.norrilin.android.model.datamodel

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize generates for T. Kotlin sources can't name it, so it is read the way
 * the framework reads it.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelizeCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
