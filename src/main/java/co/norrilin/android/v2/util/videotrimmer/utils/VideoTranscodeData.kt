/*
 * Parcelable video item with start and end trim values in milliseconds, both 0 by default; its
 * path and URI are passed to the MultipleMediaData constructor.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

import android.net.Uri

import co.norrilin.android.v2.data.event.MultipleMediaData

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoTranscodeData(
    private val _path: String,
    val trimStartMs: Long = 0,
    val trimEndMs: Long = 0,
    private val _uri: Uri?
) : MultipleMediaData(_path, _uri)
