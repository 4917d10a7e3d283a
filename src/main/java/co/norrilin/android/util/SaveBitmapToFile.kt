/*
 * Saves a bitmap as a JPEG in an app-named folder under the shared Pictures directory and hands
 * the file, or null when opening or closing it fails, to a callback. doInBackground scales, writes
 * and closes the file on a worker thread. onPostExecute then calls onFinish on the main thread, so
 * the callback may touch the UI.
 */
package co.norrilin.android.util

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Environment

import co.norrilin.android.ui.post.photo.PhotoUtils
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.culture.fsconnect.R

import io.sentry.Sentry

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaveBitmapToFile(
        private val context: Context,
        private val mBitmap: Bitmap,
        private val onFinish: (File?) -> Unit
) : AsyncTask<Any, Void?, File>() {
    private val tag = "SaveBitmapToFileTask"

    override fun doInBackground(vararg params: Any?): File? {
        var outputStream: OutputStream? = null
        var file: File? = null
        try {
            // Scale the bitmap down, falling back to the original when scaling yields nothing
            val scaledBitmap = PhotoUtils.scaleToMaxWidth(mBitmap) ?: mBitmap

            val sdCard = File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), context.resources.getString(R.string.app_name))
            // The mkdirs result is ignored: an existing folder is fine, and a folder that cannot
            // be made shows up as a FileNotFoundException when the stream is opened.
            sdCard.mkdirs()
            // Names only go down to the second, so two saves in the same second map to the same
            // file and the later one replaces the earlier.
            val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "$name.jpg"
            file = File(sdCard, fileName)
            outputStream = BufferedOutputStream(FileOutputStream(file))
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
            // The finally block closes and flushes the stream before this return completes; if
            // closing throws, its return null replaces the file.
            return file
        } catch (e: FileNotFoundException) {
            // Only FileNotFoundException is caught here; it is reported and logged, and the method
            // falls through to return null.
            Sentry.captureException(e)
            AppLogger.logDebug(tag, "File not found : " + e.toString())
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                Sentry.captureException(e)
                return null
            }
        }
        return null
    }

    override fun onPostExecute(file: File?) {
        super.onPostExecute(file)
        onFinish(file)
    }

    companion object {
        fun create(context: Context, bitmap: Bitmap, onFinish: (file: File?) -> Unit): SaveBitmapToFile {
            return SaveBitmapToFile(context, bitmap, onFinish)
        }
    }
}
