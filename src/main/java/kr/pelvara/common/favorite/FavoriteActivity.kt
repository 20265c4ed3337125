/*
 * Hosts two list fragments in one container and swaps them by hiding and showing, so neither is
 * destroyed when the bottom navigation changes. onCreate picks the starting fragment, adds a
 * banner for non-premium users and wires the navigation listener, and onResume then displays the
 * current fragment. showFragment runs three immediate transactions in order: hide the old
 * fragment, add the new one under its class-name tag if needed, then show it.
 */
package kr.pelvara.common.favorite

import android.os.Bundle
import androidx.fragment.app.Fragment
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.ad.banner.AdmobBannerView
import kr.pelvara.common.databinding.ActivityFavoriteBinding
import kr.pelvara.common.utils.Permissions
import kr.pelvara.common.utils.getFullWidthAdaptiveBannerSize
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.serverApi

/**
 * Switches between the favorite and favorited lists through the bottom navigation.
 */
class FavoriteActivity : BaseActivity<ActivityFavoriteBinding>(ActivityFavoriteBinding::inflate) {

    /**
     * Each instance has its own two fragments; a recreated one takes back those its fragment
     * manager restored, by their class-name tags.
     */
    private val favoriteFragment: Fragment by lazy {
        supportFragmentManager.findFragmentByTag(FavoriteFragment::class.java.name) ?: FavoriteFragment()
    }
    private val favoritedFragment: Fragment by lazy {
        supportFragmentManager.findFragmentByTag(FavoritedFragment::class.java.name) ?: FavoritedFragment()
    }

    /**
     * Starts on the favorite list, or the restored shown one, so the first onResume shows it.
     */
    private lateinit var currentFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading favoritedFragment here forces its lazy lookup, so a restored favorited list that
        // was visible stays current; otherwise the favorite list is used.
        currentFragment = if (favoritedFragment.isAdded && !favoritedFragment.isHidden) favoritedFragment else favoriteFragment
        title = getString(R.string.favorites)

        // This is a companion field, so it always refers to the permission helper of the most
        // recently created instance.
        locationPermission = Permissions.location(this)

        launchOnLifecycle {
            val ranchatUserDto = serverApi.user().body()
            // A null body gives null rather than false, so no banner is added when the user can't
            // be loaded.
            if (ranchatUserDto?.premium == false) {
                val bannerSize = this@FavoriteActivity.getFullWidthAdaptiveBannerSize()
                AdmobBannerView(
                    activity = this@FavoriteActivity,
                    adLayout = binding.adLayout,
                    adSize = bannerSize
                )
            }
        }

        binding.navView.setOnItemSelectedListener { item ->
            val fragment = when (item.itemId) {
                R.id.navigation_favorite -> favoriteFragment
                R.id.navigation_favorited -> favoritedFragment
                else -> throw IllegalStateException("Unexpected navigation item: ${item.itemId}")
            }

            showFragment(fragment)

            return@setOnItemSelectedListener true
        }
    }

    override fun onResume() {
        super.onResume()
        showFragment(currentFragment)
    }

    private fun showFragment(fragment: Fragment?) {
        if (fragment == null) return

        // commitNow runs synchronously, so the old fragment is hidden before currentFragment is
        // reassigned, and the state-loss variant avoids an exception if state is already saved.
        supportFragmentManager.beginTransaction()
            .hide(currentFragment)
            .commitNowAllowingStateLoss()

        currentFragment = fragment

        if (!fragment.isAdded) {
            // The class-name tag is what the lazy fields search for after the activity is
            // recreated.
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_fragment_activity_main, currentFragment, currentFragment.javaClass.name)
                .commitNowAllowingStateLoss()
        }

        supportFragmentManager.beginTransaction()
            .show(fragment)
            .commitNowAllowingStateLoss()
    }

    companion object {
        lateinit var locationPermission: Permissions
    }
}
