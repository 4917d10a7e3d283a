/*
 * Puts labelled plain text on the system clipboard.
 */
package co.norrilin.android.v2.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object CommonUtil {

    fun copyToClipboard(mContext: Context?, label: String, text: String) {
        // A null mContext makes this cast throw, so a context is required.
        val clipboard =
            mContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }
}
