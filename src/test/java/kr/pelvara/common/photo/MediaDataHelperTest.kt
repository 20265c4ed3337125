/*
 * Checks MediaDataHelper.getMediaEntries against FakeMediaStore, registered under
 * MediaStore.AUTHORITY. The store answers queries on the images content URI from images and every
 * other URI from videos, and keeps each cursor it returns. The tests cover order, type, URI,
 * rotation, rows without a bucket and the closing of cursors.
 */
package kr.pelvara.common.photo

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaDataHelperTest {

    /** Answers the images and videos queries from the rows a test gives it. */
    class FakeMediaStore : ContentProvider() {
        val images = mutableListOf<Map<String, Any?>>()
        val videos = mutableListOf<Map<String, Any?>>()
        val cursors = mutableListOf<MatrixCursor>()

        /**
         * Returns only the requested columns; a column a row lacks comes back as null. projection
         * must not be null.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                (if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) images else videos).forEach { row -> addRow(projection!!.map { row[it] }) }
            }.also { cursors += it }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Registered at the media authority, so the helper's queries reach this provider.
     */
    private val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)

    /**
     * Only id, path, date and bucket vary between tests by default; size is 10 and duration is
     * 5000 for every row.
     */
    private fun row(id: Long, path: String, date: Long, bucket: String? = "camera", width: Int = 0, height: Int = 0, orientation: Int = 0) = mapOf(
        MediaColumns._ID to id, MediaColumns.DATA to path, MediaColumns.DATE_ADDED to date, MediaColumns.BUCKET_ID to bucket,
        MediaColumns.BUCKET_DISPLAY_NAME to bucket, MediaColumns.SIZE to 10L, MediaColumns.WIDTH to width,
        MediaColumns.HEIGHT to height, MediaColumns.ORIENTATION to orientation, MediaColumns.DURATION to 5000L,
    )

    @Test
    fun imagesAndVideosNewestFirst() {
        store.images += listOf(row(1, "/dcim/a.jpg", 100), row(2, "/dcim/b.gif", 300))
        store.videos += row(3, "/dcim/c.mp4", 200)

        val entries = MediaDataHelper.getMediaEntries()

        // Merged newest first: b.gif at 300 becomes a GIF, c.mp4 at 200 a video and a.jpg at 100
        // an image.
        assertEquals(listOf(MediaEntity.Type.GIF, MediaEntity.Type.VIDEO, MediaEntity.Type.IMAGE), entries.map { it.type })
        // DATE_ADDED is multiplied by 1000, so 300 becomes 300_000.
        assertEquals(listOf(300_000L, 200_000L, 100_000L), entries.map { it.dateAdded })
        // A video's URI is the video content URI with its id appended.
        assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "3"), entries[1].uri)
    }

    @Test
    fun rotatedImageSwapsWidthAndHeight() {
        // Orientation 90 turns 400 × 300 into 300 × 400.
        store.images += listOf(row(1, "/dcim/a.jpg", 100, width = 400, height = 300, orientation = 90))

        val entry = MediaDataHelper.getMediaEntries().single()

        assertEquals(300 to 400, entry.width to entry.height)
    }

    @Test
    fun rowsWithoutBucketAreLeftOut() {
        // Rows with a null bucket are dropped from both images and videos, leaving only id 2.
        store.images += listOf(row(1, "/a.jpg", 100, bucket = null), row(2, "/dcim/b.jpg", 200))
        store.videos += row(3, "/c.mp4", 300, bucket = null)

        assertEquals(listOf(2L), MediaDataHelper.getMediaEntries().map { it.id })
    }

    @Test
    fun queriesWithNoRowsAreClosedToo() {
        assertEquals(emptyList<MediaEntity>(), MediaDataHelper.getMediaEntries())
        // Both the image query and the video query are closed, even though neither returned rows.
        assertEquals(listOf(true, true), store.cursors.map { it.isClosed })
    }
}
