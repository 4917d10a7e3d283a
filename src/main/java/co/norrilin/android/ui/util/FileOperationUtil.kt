/*
 * Builds attachment records from picked documents, creates intents for choosing openable files,
 * and reads pages of the device's images and videos from MediaStore as gallery picker items. For a
 * picked document, the name and type come from its URI. On Android Q and later the content is
 * copied to a file through SaveUriToFile; on older versions the URI is resolved to a filesystem
 * path. Either way the result goes to a callback. The media query runs on the IO dispatcher, once
 * for each requested media type. It drops rows by size, excluded path and allowed extensions, then
 * appends the remaining rows in the order of the mediaTypes list.
 */
package co.norrilin.android.ui.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import co.norrilin.android.datamodel.item.AttachmentItem
import co.norrilin.android.ui.util.FileOperationUtil.MediaType.IMAGE
import co.norrilin.android.ui.util.FileOperationUtil.MediaType.VIDEO
import co.norrilin.android.v2.data.item.GalleryPickerItem
import co.norrilin.android.v2.util.ActivityUtil
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileOperationUtil {

    /**
     * Returns nothing: the record reaches the caller only through onFinish. On Q and later that
     * happens after SaveUriToFile finishes, and the file passed in may be null, which leaves the
     * record's path null.
     */
    fun Context.getDocumentFile(data: Uri, onFinish: (attachmentItem: AttachmentItem) -> Unit) {
        val fileName = FileUtil.getFileName(this, data)
        val fileType = FileUtil.getFileType(fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SaveUriToFile.create(this, data, fileType, null) { file: File? ->
                onFinish.invoke(AttachmentItem()
                    .withFileName(fileName)
                    .withPath(file?.path)
                    .withType(fileType).withSize(FileUtil.formatSize(file?.length().toString())))
            }.execute()
        } else {
            // On versions before Q, if the URI cannot be resolved to a path, onFinish is never
            // invoked, so callers must not wait on it unconditionally.
            val path = FileUtil.getPathFromUri(this, data)
            if (null != path) {
                val file = File(path)
                onFinish.invoke(AttachmentItem()
                    .withFileName(fileName)
                    .withPath(path)
                    .withType(fileType).withSize(FileUtil.formatSize(file.length().toString())))
            }
        }
    }

    fun createOpenIntent(intentType: String) =
        Intent(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent.ACTION_OPEN_DOCUMENT
            } else {
                Intent.ACTION_GET_CONTENT
            }
        ).apply {
            type = intentType
            // EXTRA_LOCAL_ONLY asks for data already on the device, and CATEGORY_OPENABLE limits
            // choices to URIs that can be opened as streams.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            addCategory(Intent.CATEGORY_OPENABLE)
        }

    /**
     * Suspends while the queries run on Dispatchers.IO. Each media type is queried separately with
     * its own 40-row page, so a page with both IMAGE and VIDEO can return up to 80 items.
     * Repeating a type in mediaTypes queries its collection again.
     */
    @SuppressLint("InlinedApi", "SimpleDateFormat", "Recycle")
    suspend fun queryMediasOnDevice(
            context: Context,
            mediaTypes: ArrayList<MediaType>,
            selection: String?,
            selectionArgs: Array<String>?,
            page: Int?,
            extensions: ArrayList<String>?,
            videoExtensions: ArrayList<String>?,
            filteredPath: ArrayList<String>?
    ): List<GalleryPickerItem> {

        // Shared by all media types; rows are appended in the order of mediaTypes, with the newest
        // first within each type.
        val items = arrayListOf<GalleryPickerItem>()

        // Determine start and length to limit result
        val start = (page ?: 1).minus(1).times(40)
        // With page 3, start is (3 - 1) * 40 = 80, so rows 81 to 120 are returned. With a null
        // page, start is 0 but no limit is applied at all.
        val length = 40

        // Run the queries on the IO dispatcher
        withContext(Dispatchers.IO) {
            // Retrieve media from the mediaTypes arrays
            for (i in mediaTypes.indices) {
                // Define projection for each media type
                var projection = when (mediaTypes[i]) {
                    IMAGE -> arrayOf(
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT
                    )
                    // DURATION is projected only for videos; the duration read further down relies
                    // on this.
                    VIDEO -> arrayOf(
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.WIDTH,
                        MediaStore.Video.Media.HEIGHT,
                        MediaStore.Video.Media.DURATION
                    )
                }

                // Add additional fields to projection based on Android version availability
                projection += if (ActivityUtil.isAtLeastApi(Build.VERSION_CODES.Q)) {
                    // RELATIVE_PATH on Q and later and DATA before Q are the columns that fileUri
                    // is read from. Only one of them is projected, so the read must use the same
                    // version check.
                    arrayOf(MediaStore.MediaColumns.RELATIVE_PATH)
                } else {
                    arrayOf(MediaStore.MediaColumns.DATA)
                }

                /**
                 * Using MediaStore Class to query all medias on the external storage.
                 * Variable "selection" is used to filter the actual query : a null value = no filter, retrieve everything,
                 * a value = keep only rows satisfying the request
                 *
                 * Start & length are used to paginate the response if required
                 */
                var sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
                // The LIMIT/OFFSET suffix only takes effect through the pre-Q query, which
                // receives sortOrder; the Q query ignores this string.
                page?.let {
                    sortOrder += " LIMIT $length OFFSET $start"
                }

                val collection = when (mediaTypes[i]) {
                    IMAGE -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    VIDEO -> {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                }

                // The selection arguments relative to any bindings present in the selection.
                val selectionArgsQuery = Bundle()
                // These bundle limits are read only by the Q and later query, which mirrors the
                // LIMIT/OFFSET suffix used on older versions.
                page?.let {
                    selectionArgsQuery.putInt(ContentResolver.QUERY_ARG_LIMIT, length)
                    selectionArgsQuery.putInt(ContentResolver.QUERY_ARG_OFFSET, start)
                }

                // The Images constant is used for both types because DATE_MODIFIED is the shared
                // MediaColumns column name.
                selectionArgsQuery.putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.Images.Media.DATE_MODIFIED)
                )

                selectionArgsQuery.putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )

                /**
                 * Filter results with query arg related from ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS :
                 * These selection arguments are not subject to any further interpretation.Each argument will be bound as a String.
                 */
                selectionArgsQuery.putString(
                    ContentResolver.QUERY_ARG_SQL_SELECTION,
                    selection
                )

                selectionArgsQuery.putStringArray(
                    ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                    selectionArgs
                )

                // Query elements on devices
                val query =
                    if (ActivityUtil.isAtLeastApi(Build.VERSION_CODES.Q)) {
                        // The Bundle overload carries selection, arguments, sort and paging
                        // together.
                        context.contentResolver.query(
                            collection,
                            projection,
                            selectionArgsQuery,
                            null
                        )
                    } else {
                        // The older overload takes selection and arguments directly, with paging
                        // embedded in the sort string.
                        context.contentResolver.query(
                            collection,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder
                        )
                    }


                /**
                 * Iterate the data and create a GalleryPickerItem for each row
                 */

                query?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // Get values of interesting row columns.
                        val id = cursor.getLong(
                            cursor.getColumnIndex(
                                if (mediaTypes[i] == IMAGE) {
                                    MediaStore.Images.Media._ID
                                } else {
                                    MediaStore.Video.Media._ID
                                }
                            )
                        )

                        val displayName = cursor.getString(
                            cursor.getColumnIndex(
                                if (mediaTypes[i] == IMAGE) {
                                    MediaStore.Images.Media.DISPLAY_NAME
                                } else {
                                    MediaStore.Video.Media.DISPLAY_NAME
                                }
                            )
                        )

                        // Size is read as a string; a null value excludes the row in the filter
                        // below.
                        val size = cursor.getString(
                            cursor.getColumnIndex(
                                if (mediaTypes[i] == IMAGE) {
                                    MediaStore.Images.Media.SIZE
                                } else {
                                    MediaStore.Video.Media.SIZE
                                }
                            )
                        )

                        val width = cursor.getString(
                            cursor.getColumnIndex(
                                if (mediaTypes[i] == IMAGE) {
                                    MediaStore.Images.Media.WIDTH
                                } else {
                                    MediaStore.Video.Media.WIDTH
                                }
                            )
                        )

                        val height = cursor.getString(
                            cursor.getColumnIndex(
                                if (mediaTypes[i] == IMAGE) {
                                    MediaStore.Images.Media.HEIGHT
                                } else {
                                    MediaStore.Video.Media.HEIGHT
                                }
                            )
                        )

                        // The duration in milliseconds is read only for video rows, and the
                        // DURATION column exists only in the video projection.
                        val duration = if (mediaTypes[i] != IMAGE) {
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                        } else {
                            null
                        }
                        // A content URI is built from the row id, e.g. id 42 gives the collection
                        // URI followed by "/42".
                        val uri = ContentUris.withAppendedId(
                            if (mediaTypes[i] == IMAGE) {
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            } else {
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            },
                            id
                        )

                        // On Q and later this is the relative folder plus the display name, e.g.
                        // "DCIM/Camera/" + "a.jpg" gives "DCIM/Camera/a.jpg". Before Q it is the
                        // absolute DATA path. filteredPath entries are compared against this exact
                        // string, so they must use the same form as the running version.
                        val fileUri = when {
                            ActivityUtil.isAtLeastApi(Build.VERSION_CODES.Q) -> {
                                cursor.getString(
                                    cursor.getColumnIndex(
                                        if (mediaTypes[i] == IMAGE) {
                                            MediaStore.Images.Media.RELATIVE_PATH
                                        } else {
                                            MediaStore.Video.Media.RELATIVE_PATH
                                        }
                                    )
                                ) + displayName
                            }
                            else -> cursor.getString(
                                cursor.getColumnIndex(
                                    if (mediaTypes[i] == IMAGE) {
                                        MediaStore.Images.Media.DATA
                                    } else {
                                        MediaStore.Video.Media.DATA
                                    }
                                )
                            )
                        }

                        // The extension is taken from the display name; the same lowercased value
                        // is checked against the extension lists and stored on the item.
                        val fileDisplayExt = FileUtil.getFileType(displayName)
                        // Extensions are lowercased with the root locale, so entries in
                        // extensions and videoExtensions must be lowercase to match.
                        val itemExtensionLower = fileDisplayExt.toLowerCase(Locale.ROOT)

                        // 125000 ms gives 2 minutes, then 125 - 120 = 5 seconds, producing "02 :
                        // 05". Minutes are not reduced to hours, so 3700000 ms gives "61 : 40".
                        val itemDuration = if (duration != null) {
                            String.format(
                                "%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes(duration),
                                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        duration
                                    )
                                )
                            )
                        } else {
                            null
                        }

                        // Don't add the item if is it in the filtered list or if it is no compatible with the
                        // extensions of given to the MediaPicker
                        if (null != size && (filteredPath == null || !filteredPath.contains(fileUri))
                            && (mediaTypes[i] != IMAGE || extensions == null || extensions.contains(itemExtensionLower))
                            && (mediaTypes[i] != VIDEO || videoExtensions == null || videoExtensions.contains(itemExtensionLower))
                        ) {
                            // A row reaches here only when its size is present, its fileUri is not
                            // in filteredPath, and its extension is allowed for its type. A null
                            // list imposes no restriction.
                            val photoItem = GalleryPickerItem(
                                id, uri, fileUri, displayName,
                                FileUtil.formatSize(size),
                                itemExtensionLower,
                                width,
                                height,
                                itemDuration
                            )
                            items.add(photoItem)
                        }
                    }
                }
            }

        }

        // This is empty when mediaTypes is empty, when no row passes the filter, or when every
        // query returns a null cursor.
        return items
    }


    /**
     * Selects the collection, projection, column names and extension list used for each query.
     */
    enum class MediaType {
        IMAGE, VIDEO
    }

}
