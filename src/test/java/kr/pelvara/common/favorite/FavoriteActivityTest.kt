package kr.pelvara.common.favorite

import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.databinding.RowFavoriteBinding
import kr.pelvara.common.widget.dialog.UserProfileDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class FavoriteActivityTest : ServerTest() {

    /**
     * Set by open and destroyed in close; a test that skipped open would fail in close.
     */
    private lateinit var controller: ActivityController<FavoriteActivity>

    private fun open(): FavoriteActivity {
        controller = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        return controller.get()
    }

    @After
    fun close() {
        controller.destroy()
    }

    @Test
    fun startsOnFavoritesWithBannerAndSwitchesToWhoFavoritedMe() {
        // The first pair has me favoriting "other"; the second has "Fan" favoriting me.
        server.otherUsers.addFavorite(me, server.user("other-key"))
        server.otherUsers.addFavorite(server.user("fan-key").apply { nickname = "Fan" }, me)
        val activity = open()
        val favorites = activity.findViewById<RecyclerView>(R.id.recyclerViewFavorite)!!
        // Waits for both the ad banner and the single favorites row.
        waitUntil { activity.binding.adLayout.childCount == 1 && favorites.adapter!!.itemCount == 1 }
        // The favorited fragment is not created until its tab is selected.
        assertNull(activity.supportFragmentManager.findFragmentByTag(FavoritedFragment::class.java.name))

        activity.binding.navView.selectedItemId = R.id.navigation_favorited
        val favorited = activity.findViewById<RecyclerView>(R.id.recyclerViewFavorited)!!
        waitUntil { favorited.adapter!!.itemCount == 1 }
        val row = RowFavoriteBinding.bind(favorited.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Fan", row.textViewNickname.text.toString())
        // Switching tabs hides the favorites fragment rather than removing it.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(FavoriteFragment::class.java.name)!!.isHidden)
    }

    @Test
    fun aSecondOrRecreatedScreenShowsOnlyItsOwnCurrentList() {
        val first = open()
        // A second screen shows its own favorites tab, whatever state the first one is in.
        val second = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        assertFalse(second.get().supportFragmentManager.findFragmentByTag(FavoriteFragment::class.java.name)!!.isHidden)
        second.destroy()

        first.binding.navView.selectedItemId = R.id.navigation_favorited
        // Recreated after switching tabs, the screen shows only the favorited fragment, so the
        // selected tab survives recreation.
        controller.recreate()
        val shown = controller.get().supportFragmentManager.fragments.filter { !it.isHidden }
        assertEquals(listOf(FavoritedFragment::class.java), shown.map { it.javaClass })
    }

    @Test
    fun rowShowsTheUserAndOpensTheirProfile() {
        val other = server.user("other-key").apply { nickname = "Mina" }
        // Signed in three hours ago, which the row shows as "3 hours ago".
        server.otherUsers.profile(other).signedAt = Date(System.currentTimeMillis() - 3 * 3600_000L)
        server.otherUsers.addFavorite(me, other)
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewFavorite)!!
        waitUntil { list.adapter!!.itemCount == 1 }

        val row = RowFavoriteBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Mina", row.textViewNickname.text.toString())
        assertEquals("3 hours ago", row.textViewSignedAt.text.toString())
        // Tapping the row opens the profile dialog, whose nickname arrives asynchronously; the
        // activity itself stays open.
        row.root.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UserProfileDialog
        waitUntil { dialog.binding.textViewNickname.text.toString() == "Mina" }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theEndOfTheListAsksForThePageAfterItsLastRow() {
        // Fifteen favorites; the first page holds at least ten of them.
        val others = (1..15).map { server.user("other-$it") }
        others.forEach { server.otherUsers.addFavorite(me, it) }
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewFavorite)!!
        waitUntil { list.adapter!!.itemCount >= 10 }

        // Scrolling far past the end makes the list ask for the next page, which brings the count
        // to 15.
        list.scrollBy(0, 100_000)
        waitUntil { list.adapter!!.itemCount == 15 }
        list.scrollToPosition(14)
        waitUntil { list.findViewHolderForAdapterPosition(14) != null }
        val last = RowFavoriteBinding.bind(list.findViewHolderForAdapterPosition(14)!!.itemView)
        // The first user added appears at position 14, so the list puts the earliest addition
        // last.
        assertEquals(others.first().nickname, last.textViewNickname.text.toString())
    }
}
