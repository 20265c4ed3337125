/*
 * Models one chat room row with the other user's details, sort order, equality and Parcelable
 * support. Equality and hashCode use roomId alone, so two entries with the same id but different
 * messages or flags are equal. The companion builds placeholder header rows with roomId -1, which
 * isSticky detects. roomStickyType maps a real room's allow and master flags onto the same three
 * groups. writeToParcel and CREATOR must keep the same field order.
 */
package kr.pelvara.common.room

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kr.pelvara.common.R
import kr.pelvara.common.common.Common
import kr.pelvara.common.gender.Gender

@Keep
data class RoomDto(
    val roomId: Long,
    val userId: Long,
    val gender: Gender,
    val nickname: String,
    val otherFcmToken: String,
    val otherClientType: String,
    val master: Boolean,
    var allow: Boolean,
    val created: Date,
    var lastMessage: String? = null,
    var lastSentAt: Date? = null,
    val avatarLink: String? = null,
    var hasNewMessage: Boolean = false,
    val stickyType: StickyType?
) : Comparable<RoomDto>, Parcelable {
    companion object {
        /**
         * Reads fields in exactly the order writeToParcel writes them, so reordering either side
         * shifts every later field. Gender and StickyType names go through valueOf, which throws
         * on a name that is not a constant.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomDto?> = object : Parcelable.Creator<RoomDto?> {
            override fun createFromParcel(p: Parcel): RoomDto {
                // Booleans are rebuilt from ints, where any nonzero value means true. The int read
                // before stickyType is a presence flag, and 0 means null.
                return RoomDto(
                    p.readLong(),
                    p.readLong(),
                    Gender.valueOf(p.readString()!!),
                    p.readString()!!,
                    p.readString()!!,
                    p.readString()!!,
                    p.readInt() != 0,
                    p.readInt() != 0,
                    (p.readSerializable() as Date),
                    p.readString(),
                    (p.readSerializable() as Date?),
                    p.readString(),
                    p.readInt() != 0,
                    if (p.readInt() == 0) null else StickyType.valueOf(p.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<RoomDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a header row whose ids of -1 make isSticky true. The nickname holds the text
         * Common.getString returns for the resource chosen by stickyType and for count, and every
         * other field is empty, null or false.
         */
        fun sticky(count: Int, stickyType: StickyType): RoomDto {
            return RoomDto(
                -1,
                -1,
                Gender.UNKNOWN,
                Common.getString(when(stickyType) {
                    StickyType.AVAILABLE -> R.string.available_room
                    StickyType.TO_REQUEST -> R.string.requested_to_stranger
                    StickyType.FROM_REQUEST -> R.string.requested_from_stranger
                }, count),
                "",
                "",
                false,
                false,
                Date(),
                null,
                null,
                null,
                false,
                stickyType
            )
        }
    }

    /**
     * Uses allow and master rather than the stickyType field. An allowed room gives AVAILABLE, an
     * unallowed master room gives TO_REQUEST, and any other room gives FROM_REQUEST.
     */
    val roomStickyType: StickyType
        get() = if (isAvailable) {
            StickyType.AVAILABLE
        } else if (isWaitingMyAcceptance) StickyType.TO_REQUEST else StickyType.FROM_REQUEST

    // Allowed rooms first, then rooms not mastered by me, then mastered ones; newest message first within each group
    override fun compareTo(other: RoomDto): Int {
        // Both sides allowed compares lastSentAt descending; a room with no lastSentAt falls after
        // those with one.
        if (allow && other.allow) return compareValues(other.lastSentAt, lastSentAt)
        else if (allow) return -1
        else if (other.allow) return 1
        else if (master) {
            // Two unallowed master rooms sort by newest lastSentAt. A master room goes after any
            // unallowed non-master room.
            if (other.master) return compareValues(other.lastSentAt, lastSentAt)
            return 1
        } else if (other.master) return -1
        else return compareValues(other.lastSentAt, lastSentAt)
    }

    val isAvailable: Boolean
        get() = allow
    /**
     * When allow is false, master decides which one of these two is true. When allow is true, both
     * are false.
     */
    val isWaitingMyAcceptance: Boolean
        get() = if (allow) false else master
    val isAcceptanceRequesting: Boolean
        get() = if (allow) false else !master
    val isSticky: Boolean
        get() = roomId == -1L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != RoomDto::class.java) return false
        // Destructuring takes component1, which is roomId, so every other field is ignored,
        // matching hashCode.
        val (otherRoomId) = other as RoomDto
        return roomId == otherRoomId
    }

    override fun hashCode(): Int {
        return roomId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(roomId)
        dest.writeLong(userId)
        dest.writeString(gender.name)
        dest.writeString(nickname)
        dest.writeString(otherFcmToken)
        dest.writeString(otherClientType)
        dest.writeInt(if (master) 1 else 0)
        dest.writeInt(if (allow) 1 else 0)
        dest.writeSerializable(created)
        dest.writeString(lastMessage)
        dest.writeSerializable(lastSentAt)
        dest.writeString(avatarLink)
        dest.writeInt(if (hasNewMessage) 1 else 0)
        // Writes 0 for null, or 1 followed by the name, which is the layout createFromParcel
        // expects.
        if (stickyType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(stickyType.name)
        }
    }
}
