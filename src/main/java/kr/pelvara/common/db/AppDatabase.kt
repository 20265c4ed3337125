/*
 * Room database at schema version 1, holding only the auto greeting message table and exporting no
 * schema file.
 */
package kr.pelvara.common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import kr.pelvara.common.db.autogreetingmessage.AutoGreetingMessage
import kr.pelvara.common.db.autogreetingmessage.AutoGreetingMessageDao

@Database(entities = [AutoGreetingMessage::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates this DAO's implementation.
     */
    abstract fun autoGreetingMessage(): AutoGreetingMessageDao
}
