/*
 * Shows a fixed screen by inflating the AfterSaleServicesBinding layout and adds no behavior of
 * its own beyond returning its root view.
 */
package app.aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ColoredStatusBarFragment
import app.binding3.AfterSaleServicesBinding

class AfterSalePlaceholderFragment : ColoredStatusBarFragment() {

    private var binding: AfterSaleServicesBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned binding, because it
     * forces the nullable field.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AfterSaleServicesBinding.inflate(inflater, container, false)
        return requireBinding.root
    }
}
