/*
 * Robolectric tests that open UserProfileDialog for a second user over FavoriteActivity, against
 * the fake server, users and waitUntil polling that ServerTest provides. Each test calls open(),
 * which builds the activity, shows the dialog and waits for the profile to load. It then taps the
 * dialog's buttons and polls until the server state or the views change. Because controller is set
 * inside open(), open() must run before close() destroys the activity.
 */
package kr.pelvara.common.widget.dialog

import android.Manifest
import android.view.View
import android.widget.EditText
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.common.Common
import kr.pelvara.common.favorite.FavoriteActivity
import kr.pelvara.common.permission.PermissionRequestDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class UserProfileDialogTest : ServerTest() {

    private lateinit var controller: ActivityController<FavoriteActivity>

    /**
     * Made on first use, so the user exists only once open() or a test touches it; open() waits
     * for this nickname to appear.
     */
    private val other by lazy { server.user("other-key").apply { nickname = "Mina" } }

    /**
     * The six flags go to the constructor in order. The flags test expects them to match add room,
     * ban, gift, message, premium notice and report.
     */
    private fun open(vararg flags: Boolean = BooleanArray(6) { true }): UserProfileDialog {
        controller = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        val dialog = UserProfileDialog(
            controller.get(), FavoriteActivity.locationPermission, other.id,
            flags[0], flags[1], flags[2], flags[3], flags[4], flags[5]
        ).apply { show() }
        // The profile loads asynchronously, so asserting before the nickname shows would read
        // empty views.
        waitUntil { dialog.binding.textViewNickname.text.toString() == "Mina" }
        return dialog
    }

    // The activity keeps its two fragments in its companion, so each test lets them go.
    @After
    fun close() {
        controller.destroy()
    }

    @Test
    fun showsTheUserAndTheStarAddsThenRemovesTheFavorite() {
        // Set before open() so that the dialog's first load sees it; the code "JP" is expected to
        // show as "Japan".
        server.otherUsers.profile(other).countryCode = "JP"
        val dialog = open()
        assertEquals("Japan", dialog.binding.textViewCountry.text.toString())

        dialog.binding.imageViewFavorite.performClick()
        // The star changes only after the server answers, so this waits on the drawable's resource
        // id before checking the favorites list.
        waitUntil { shadowOf(dialog.binding.imageViewFavorite.drawable).createdFromResId == android.R.drawable.btn_star_big_on }
        assertTrue(server.otherUsers.favorites.any { it.from == me && it.to == other })
        dialog.binding.imageViewFavorite.performClick()
        // A second tap on the star removes the favorite again.
        waitUntil { server.otherUsers.favorites.isEmpty() }
    }

    @Test
    fun distanceWaitsForTheLocationPermission() {
        // The two locations are expected to give a distance of "325.1km", shown to one decimal
        // place.
        server.otherUsers.profile(me).location = 37.5665 to 126.9780
        server.otherUsers.profile(other).location = 35.1796 to 129.0756
        val dialog = open()
        // Without the location permission, the need-permission layout stands in for the distance.
        assertEquals(View.VISIBLE, dialog.binding.layoutNeedPermission.visibility)
        assertEquals(View.GONE, dialog.binding.textViewDistance.visibility)

        dialog.binding.buttonPermission.performClick()
        // A first tap without the grant only asks for the permission.
        assertTrue(ShadowDialog.getLatestDialog() is PermissionRequestDialog)

        shadowOf(Common.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // After the grant, the same button loads the distance.
        dialog.binding.buttonPermission.performClick()
        waitUntil { dialog.binding.textViewDistance.visibility == View.VISIBLE }
        assertEquals("325.1km", dialog.binding.textViewDistance.text.toString())
        assertEquals(View.GONE, dialog.binding.layoutNeedPermission.visibility)
    }

    @Test
    fun flagsShowOnlyTheirButtonsAndBlockBlocks() {
        val dialog = open(false, true, false, false, false, true)
        val binding = dialog.binding
        assertEquals(
            listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE),
            listOf(binding.buttonAddRoom, binding.buttonBan, binding.buttonGiftPoint, binding.buttonMessage, binding.layoutNeedPremium, binding.buttonReport).map { it.visibility }
        )

        binding.buttonReport.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ReportDialog)

        binding.buttonBan.performClick()
        // Blocking closes the dialog and records the user under me.id in the server's blocked map.
        waitUntil { !dialog.isShowing }
        assertEquals(setOf(other.id), server.otherUsers.blocked[me.id])
    }

    @Test
    fun addRoomMakesARoomWithTheUser() {
        val dialog = open()
        dialog.binding.buttonAddRoom.performClick()
        waitUntil { !dialog.isShowing }
        // single() fails if zero rooms or more than one room exist.
        assertEquals(setOf(me, other), server.chat.rooms.single().users)
    }

    @Test
    fun giftGivesTheTypedPoints() {
        val dialog = open()
        dialog.binding.buttonGiftPoint.performClick()
        // The gift dialog appears after a round trip, so this waits until its amount field exists.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.editTextPointAmount) != null }
        val gift = ShadowDialog.getLatestDialog()
        gift.findViewById<EditText>(R.id.editTextPointAmount)!!.setText("30")
        gift.findViewById<View>(R.id.buttonTransfer)!!.performClick()
        waitUntil { !gift.isShowing }
        // 30 points move from me to other; these asserts assume that both users start with 100.
        assertEquals(70, me.point)
        assertEquals(130, other.point)
        assertFalse(controller.get().isFinishing)
    }
}
