/*
 * Inflates FragmentBinding as the fragment's view and drops it in onDestroyView, so the binding
 * lives only between those two callbacks.
 */
package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding3.FragmentBinding

class BindingFragment : Fragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, when rootBinding is null.
     */
    private val binding get() = rootBinding!!

    private var rootBinding: FragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootBinding = FragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootBinding = null
    }

}
