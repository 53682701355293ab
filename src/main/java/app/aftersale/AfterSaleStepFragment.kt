/*
 * Shows a fixed screen by inflating the AfterSaleStepBinding layout, and keeps that binding only
 * for the lifetime of the fragment's view.
 */
package app.aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ColoredStatusBarFragment
import databinding.AfterSaleStepBinding

class AfterSaleStepFragment : ColoredStatusBarFragment() {

    private var binding: AfterSaleStepBinding? = null
    /**
     * Fails with NullPointerException when read before inflation or after the view has been
     * destroyed.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AfterSaleStepBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the destroyed view from being retained by the fragment.
        binding = null
    }
}
