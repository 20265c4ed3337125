package kr.pelvara.common.photo

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One image or video of the device's MediaStore; displayName holds the file size in bytes, as
 * MediaDataHelper fills it. Sorting puts the newest first.
 */
@Parcelize
data class MediaEntity(
    val id: Long,
    val uri: Uri,
    val path: String,
    val dateAdded: Long,
    val folderId: String?,
    val folderName: String?,
    val type: Type,
    val videoDuration: Long = 0,
    val displayName: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    val thumbPath: String? = null,
) : Parcelable, Comparable<MediaEntity> {

    /**
     * Only the GIF type counts, whatever the path's extension.
     */
    val isGif: Boolean
        get() = type == Type.GIF

    /**
     * Reversed compare: sorted() puts the largest dateAdded first, so 200 comes before 100.
     */
    override fun compareTo(other: MediaEntity): Int = other.dateAdded.compareTo(dateAdded)

    enum class Type {
        IMAGE, GIF, VIDEO
    }
}
