/*
 * Room access to stored greeting messages: list them in id order, insert one, or delete one.
 */
package kr.pelvara.common.db.autogreetingmessage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AutoGreetingMessageDao {

    @Query("SELECT * FROM AutoGreetingMessage ORDER BY id")
    suspend fun list(): List<AutoGreetingMessage>

    /**
     * Returns the row id Room reports for the new row.
     */
    @Insert
    suspend fun insert(autoGreetingMessage: AutoGreetingMessage): Long

    /**
     * Matches by primary key; a row that is not found is ignored.
     */
    @Delete
    suspend fun delete(autoGreetingMessage: AutoGreetingMessage)
}
