package kr.pelvara.common.room

import androidx.annotation.Keep

/**
 * Body of countRoomCreatedFromMe. No field is read in this module yet, so none is declared.
 */
@Keep
class RoomCountDto
