package kr.pelvara.common.utils

/**
 * How much of the photo album the app may read: all of it, only the media the user selected, or
 * none.
 */
enum class AlbumAccessStatus {
    /**
     * Declared from most to least access, so reordering changes each ordinal.
     */
    FULL, PARTIAL, DENIED
}
