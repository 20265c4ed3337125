/*
 * Builds one combined list of image and video MediaEntity values from the external MediaStore.
 * getMediaEntries runs one image query and one video query with fixed projections through
 * Common.application's content resolver. It reads every image row first and then every video row.
 * Rows that throw while being read are dropped, and so are rows missing a bucket id or name.
 * Finally it sorts the combined list by MediaEntity's own ordering.
 */
package kr.pelvara.common.photo

import android.net.Uri
import android.provider.MediaStore
import com.google.common.io.Files
import kr.pelvara.common.common.Common

object MediaDataHelper {

    /**
     * Columns read for each image row. ORIENTATION is read only to decide whether width and height
     * are swapped.
     */
    private val IMAGE_PROJECTION = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.WIDTH,
        MediaStore.Images.Media.HEIGHT,
        MediaStore.Images.Media.ORIENTATION
    )

    private val VIDEO_PROJECTION = arrayOf(
        MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
        MediaStore.Video.VideoColumns._ID,
        MediaStore.Video.VideoColumns.DATA,
        MediaStore.Video.VideoColumns.DATE_ADDED,
        MediaStore.Video.VideoColumns.BUCKET_ID,
        MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Video.VideoColumns.SIZE,
        MediaStore.Video.VideoColumns.WIDTH,
        MediaStore.Video.VideoColumns.HEIGHT
    )

    /**
     * Queries the provider again on every call and returns a new list. The list is empty when both
     * queries return null or no rows.
     */
    fun getMediaEntries(): MutableList<MediaEntity> {
        val contentResolver = Common.application.contentResolver

        // No selection and no sort order, so every image row comes back in the provider's order.
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            IMAGE_PROJECTION,
            null,
            null,
            null
        )

        // Video rows come back with the newest id first, but the final sort sets the returned
        // order.
        val videoCursor = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            VIDEO_PROJECTION,
            null,
            null,
            MediaStore.Video.VideoColumns._ID + " DESC"
        )

        val list = mutableListOf<MediaEntity>()

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Any exception while reading one row skips only that row, and the loop goes on to
                // the next.
                try {
                    val mediaId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)).toLong()
                    val externalUri = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                    // The extension is taken from the file path in DATA, so "/DCIM/a.gif" gives
                    // "gif" and type GIF. The comparison is exact, so "a.GIF" is typed IMAGE.
                    val extension = Files.getFileExtension(externalUri)
                    val orientation = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION))
                    // Example: a 4000x3000 image with orientation 90 is stored as width 3000 and
                    // height 4000.
                    val isRotated = orientation == 90 || orientation == 270
                    val width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
                    val height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
                    // The content uri is the images collection uri with the id appended, for
                    // example ".../images/media/42" for id 42.
                    val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + mediaId)
                    // seconds to milliseconds
                    val dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000
                    val folderId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID))
                    val folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                    val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                    // width and height are swapped for images rotated by 90 or 270 degrees
                    val newWidth = if (isRotated) height else width
                    val newHeight = if (isRotated) width else height
                    val type = if (extension == "gif") {
                        MediaEntity.Type.GIF
                    } else {
                        MediaEntity.Type.IMAGE
                    }
                    val mediaEntity = MediaEntity(
                        mediaId,
                        uri,
                        externalUri,
                        dateAdded = dateAdded,
                        folderId = folderId,
                        folderName = folderName,
                        type = type,
                        displayName = size,
                        width = newWidth,
                        height = newHeight
                    )
                    // Images whose bucket id or bucket name is null are left out of the list.
                    if (mediaEntity.folderId != null && mediaEntity.folderName != null) {
                        list.add(mediaEntity)
                    }

                } catch (e: Exception) {
                }
            } while (cursor.moveToNext())
        }
        // Closed after all rows are read, and also when the query gave no rows.
        cursor?.close()

        // Video rows pass no width or height, so MediaEntity's defaults apply to them. The
        // duration is passed on as MediaStore stores it, in milliseconds.
        if (videoCursor != null && videoCursor.moveToFirst()) {
            do {
                try {
                    val mediaId: Long = videoCursor.getInt(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)).toLong()
                    val uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + mediaId)
                    val externalUri = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA))
                    // Seconds are converted to milliseconds, for example 1700000000 becomes
                    // 1700000000000.
                    val dateAdded = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED)) * 1000
                    val folderId = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID))
                    val folderName = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME))
                    val duration = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))
                    val size = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE))
                    val type = MediaEntity.Type.VIDEO
                    val mediaEntity = MediaEntity(
                        mediaId,
                        uri,
                        externalUri,
                        dateAdded = dateAdded,
                        folderId = folderId,
                        folderName = folderName,
                        type = type,
                        videoDuration = duration,
                        displayName = size
                    )
                    // Like images, videos without a bucket id or bucket name are dropped.
                    if (mediaEntity.folderId != null && mediaEntity.folderName != null) {
                        list.add(mediaEntity)
                    }
                } catch (e: Exception) {
                }
            } while (videoCursor.moveToNext())
        }
        videoCursor?.close()
        try {
            // The sort uses MediaEntity's compareTo. Any exception it throws is ignored, and the
            // list is still returned.
            list.sort()
        } catch (e: Exception) {
        }

        return list
    }
}
