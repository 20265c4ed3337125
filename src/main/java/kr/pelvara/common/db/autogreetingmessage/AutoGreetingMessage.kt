/*
 * Room entity storing one message; leaving the id at 0 lets Room generate the key.
 */
package kr.pelvara.common.db.autogreetingmessage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AutoGreetingMessage(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val message: String
)
