package kr.pelvara.common.favorite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kr.pelvara.common.BaseFragment
import kr.pelvara.common.databinding.FragmentFavoriteBinding
import kr.pelvara.common.utils.serverApi

/**
 * The users I marked as favorites, a page at a time.
 */
class FavoriteFragment : BaseFragment(FragmentFavoriteBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as FragmentFavoriteBinding

        val adapter = FavoriteAdapter(this, binding.progress) { serverApi.listFavorite(it) }
        binding.recyclerViewFavorite.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewFavorite.adapter = adapter
        // Scrolling to the end asks for the page after the last row shown.
        binding.recyclerViewFavorite.onLoadMore = { adapter.loadMore() }
        adapter.loadMore()
    }
}
