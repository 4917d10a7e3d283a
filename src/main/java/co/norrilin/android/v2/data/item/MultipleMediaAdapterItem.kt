/*
 * Pairs media data with whether its video is still loading.
 */
package co.norrilin.android.v2.data.item

import co.norrilin.android.v2.data.event.MultipleMediaData

data class MultipleMediaAdapterItem(val data: MultipleMediaData, val isVideoLoading: Boolean)
