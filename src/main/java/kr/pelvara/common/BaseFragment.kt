/*
 * Keeps a view binding alive only between onCreateView and onDestroyView. Outside that window
 * binding throws, while nullableBinding returns null for callbacks that may run late.
 */
package kr.pelvara.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment(
    private val bindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : Fragment() {
    private var _binding: ViewBinding? = null

    val binding: ViewBinding
        get() = _binding!!
    val nullableBinding: ViewBinding?
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment has no parent container. Passing false leaves attaching the
        // returned view to the fragment framework.
        _binding = bindingFactory(inflater, container!!, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
