/*
 * Lists the users who favorited me using the shared FavoriteAdapter, which fetches pages from
 * listFavorited. The first page loads as soon as the view is created.
 */
package kr.pelvara.common.favorite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kr.pelvara.common.BaseFragment
import kr.pelvara.common.databinding.FragmentFavoritedBinding
import kr.pelvara.common.utils.serverApi

/**
 * The users who marked me as a favorite, a page at a time.
 */
class FavoritedFragment : BaseFragment(FragmentFavoritedBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as FragmentFavoritedBinding

        val adapter = FavoriteAdapter(this, binding.progress) { serverApi.listFavorited(it) }
        binding.recyclerViewFavorited.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewFavorited.adapter = adapter
        // Scrolling to the end asks for the page after the last row shown.
        binding.recyclerViewFavorited.onLoadMore = { adapter.loadMore() }
        adapter.loadMore()
    }
}
