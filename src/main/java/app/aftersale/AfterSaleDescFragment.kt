/*
 * Shows a fixed screen by inflating the AfterSaleReturnProductBinding layout, and holds that
 * binding only between onCreateView and onDestroyView.
 */
package app.aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ColoredStatusBarFragment
import app.binding3.AfterSaleReturnProductBinding

class AfterSaleDescFragment : ColoredStatusBarFragment() {

    private var binding: AfterSaleReturnProductBinding? = null
    /**
     * Throws if read outside that window, because binding is null before inflation and again after
     * the view is destroyed.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AfterSaleReturnProductBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be collected while the fragment instance
        // itself lives on.
        binding = null
    }
}
