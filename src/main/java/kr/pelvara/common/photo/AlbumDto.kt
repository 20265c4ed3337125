/*
 * Parcelable album holding its id, name, uri and media entries, for passing in Bundles.
 */
package kr.pelvara.common.photo

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlbumDto(
    val albumId: String,
    val albumName: String,
    val uri: Uri,
    val mediaEntities: List<MediaEntity>
) : Parcelable
