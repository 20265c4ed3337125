/*
 * Checks the greeting DAO reached through Common.application: insert returns the new row's id,
 * list returns rows in insertion order, and delete removes the row whose id it is given.
 */
package kr.pelvara.common.db

import kotlinx.coroutines.runBlocking
import kr.pelvara.common.common.Common
import kr.pelvara.common.db.autogreetingmessage.AutoGreetingMessage
import kr.pelvara.common.utils.autoGreetingDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoGreetingMessageDaoTest {

    @Test
    fun greetingsAreKeptInOrderUntilDeleted() = runBlocking {
        val dao = Common.application.autoGreetingDao()
        // The returned Long id is turned into the Int key the entity takes for the delete below.
        val hello = dao.insert(AutoGreetingMessage(message = "Hello!"))
        dao.insert(AutoGreetingMessage(message = "Nice to meet you"))
        assertEquals(listOf("Hello!", "Nice to meet you"), dao.list().map { it.message })

        dao.delete(AutoGreetingMessage(hello.toInt(), "Hello!"))
        assertEquals(listOf("Nice to meet you"), Common.application.autoGreetingDao().list().map { it.message })
        // Repeated calls hand back the same DAO instance.
        assertSame(dao, Common.application.autoGreetingDao())
    }
}
