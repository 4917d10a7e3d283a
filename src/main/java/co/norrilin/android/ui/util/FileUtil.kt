package co.norrilin.android.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import java.io.File
import java.util.Locale

/**
 * File names, kinds, sizes and paths of picked and posted files. Kinds are told by extension.
 */
object FileUtil {
    private val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
    private val videoExtensions = listOf("mp4", "3gp", "mkv", "mov", "webm", "avi")
    private val documentExtensions = listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv", "rtf", "zip")

    /**
     * The display name the content provider reports, else the last path segment. With
     * withExtension false the extension is dropped: "report 1.pdf" gives "report 1".
     */
    fun getFileName(context: Context, uri: Uri?, withExtension: Boolean = true): String {
        if (uri == null) return ""
        var name: String? = null
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) name = it.getString(0)
            }
        }
        val fileName = name ?: uri.lastPathSegment ?: ""
        return if (withExtension || !fileName.contains('.')) fileName else fileName.substringBeforeLast('.')
    }

    /**
     * The extension without its dot, "" when there is none.
     */
    fun getFileType(fileName: String?): String {
        val name = fileName?.substringBefore('?')?.substringAfterLast('/') ?: return ""
        return if (name.contains('.')) name.substringAfterLast('.') else ""
    }

    private fun extensionOf(path: String?) = getFileType(path).toLowerCase(Locale.ROOT)

    fun isImage(path: String?) = extensionOf(path) in imageExtensions

    fun isGif(path: String?) = extensionOf(path) == "gif"

    fun isVideo(path: String?) = extensionOf(path) in videoExtensions

    fun isVideoFile(path: String?) = isVideo(path)

    fun isDocument(path: String?) = extensionOf(path) in documentExtensions

    /**
     * Documents open in another app; pictures and videos have their own viewers here.
     */
    fun isOpenableFile(url: String?) = isDocument(url)

    /**
     * A web page rather than a file: an http(s) address whose last segment has no extension.
     */
    fun isUrl(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        return (uri.scheme == "http" || uri.scheme == "https") && getFileType(uri.path).isEmpty()
    }

    /** Any http(s) address, whatever its last segment. */
    fun isWebLink(url: String?) = url != null && Uri.parse(url).scheme.let { it == "http" || it == "https" }

    /**
     * Size in bytes, 0 when the provider does not know it.
     */
    fun getFileSize(context: Context, uri: Uri): Long {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) return it.getLong(0)
            }
            return 0
        }
        return uri.path?.let { File(it).length() } ?: 0
    }

    /**
     * Bytes as text with one decimal and a unit: "1536" gives "1.5 KB". Unreadable input gives "".
     */
    fun formatSize(size: String?): String {
        var value = size?.toDoubleOrNull() ?: return ""
        val units = listOf("B", "KB", "MB", "GB")
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "${value.toLong()} ${units[unit]}" else String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    fun formatFileSize(size: String?) = formatSize(size)

    /**
     * A filesystem path for the uri: a file uri's own path, or the media store's DATA column.
     * Null when neither is known.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        try {
            context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getPathFromUri(context: Context, uri: Uri?) = getPath(context, uri)

    /**
     * Like getPath, falling back to the uri text so an upload still has a name to read.
     */
    fun getRealPath(context: Context, uri: Uri) = getPath(context, uri) ?: uri.toString()

    /**
     * Names of the folders directly inside path; none when it is not a readable folder.
     */
    fun getSubDirectories(path: String): ArrayList<String> {
        val folders = File(path).listFiles { file -> file.isDirectory } ?: return arrayListOf()
        return ArrayList(folders.map { it.name }.sorted())
    }

    /**
     * Opens the file in whatever app handles its type; nothing happens when no app does.
     */
    fun openFile(context: Context, url: String?) {
        if (url == null) return
        val uri = Uri.parse(url)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionOf(url))
        val intent = Intent(Intent.ACTION_VIEW).apply {
            if (mimeType != null) setDataAndType(uri, mimeType) else data = uri
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
