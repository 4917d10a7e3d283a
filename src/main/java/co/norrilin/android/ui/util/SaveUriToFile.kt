/*
 * Copies the data behind a content Uri into a new timestamped file in the app's external documents
 * folder, on a background thread, then hands the file, or null on failure, to a callback. Start it
 * with execute, either directly or after create: doInBackground does the copy and onPostExecute
 * delivers its result.
 */
package co.norrilin.android.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaveUriToFile(
    private val context: Context,
    private val mUri: Uri,
    private val fileExtension: String,
    private val suffix: String?,
    private val onFinish: (File?) -> Unit
) : AsyncTask<Any, Void, File?>() {

    companion object {

        fun create(
            context: Context,
            uri: Uri,
            fileExtension: String,
            suffix: String?,
            onFinish: (File?) -> Unit
        ): SaveUriToFile {
            return SaveUriToFile(context, uri, fileExtension, suffix, onFinish)
        }

    }

    @SuppressLint("NewApi")
    override fun doInBackground(vararg params: Any?): File? {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        // Create the output directory
        val parentDir = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            "Happy5"
        )
        parentDir.mkdirs()

        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // A null suffix adds nothing to the name, so two saves in the same second with equal
        // suffix and extension get the same name, and the later one overwrites the earlier.
        val filename: String = "${timestamp}${suffix ?: ""}.${fileExtension}"

        try {
            inputStream = context.contentResolver.openInputStream(mUri)
            val file = File(parentDir, filename)

            outputStream = FileOutputStream(file)
            val fileReader = ByteArray(1024)
            // If openInputStream gave null, this yields 0, so the loop is skipped and an empty
            // file is returned. The loop also stops when read returns -1 at the end of the stream.
            var numRead = inputStream?.read(fileReader) ?: 0
            while (numRead > 0) {
                outputStream.write(fileReader, 0, numRead)
                numRead = inputStream?.read(fileReader) ?: 0
            }

            return file
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            outputStream?.close()
            inputStream?.close()
        }
    }

    override fun onPostExecute(file: File?) {
        super.onPostExecute(file)
        // The callback gets null whenever the copy threw an exception.
        onFinish(file)
    }
}
