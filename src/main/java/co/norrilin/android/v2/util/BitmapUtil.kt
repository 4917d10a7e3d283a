/*
 * Decodes the image at a content Uri into a Bitmap through the context's ContentResolver; a null
 * Uri gives null.
 */
package co.norrilin.android.v2.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

object BitmapUtil {
    fun Context.getBitmapFromUri(uri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        // ImageDecoder exists from API 28, and earlier releases use MediaStore. Decoding errors
        // are not caught and reach the caller.
        bitmap = if (Build.VERSION.SDK_INT >= 28) {
            uri?.run {
                val source: ImageDecoder.Source =
                    ImageDecoder.createSource(this@getBitmapFromUri.contentResolver, this)
                ImageDecoder.decodeBitmap(source)
            }
        } else {
            uri?.let { MediaStore.Images.Media.getBitmap(contentResolver, it) }
        }
        return bitmap;
    }
}
