/*
 * Opens the shared specification dialog but backs it with the MallViewModel scoped to the mall
 * navigation graph, so spec choices reach the mall screens.
 */
package app.dialog2

import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import app.fragment.createDataFactoryForHost
import app.mall2.MallViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxcommon.spec.dialog.SpecificationDialog

class SpecDialog : SpecificationDialog() {

    companion object {
        fun show(fm: FragmentManager) {
            val targetDialog = SpecDialog()
            targetDialog.show(fm, "SpecDialog")
        }
    }

    private val mallViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        createDataFactoryForHost(this)
    }

    /**
     * Overrides the base dialog's viewModel to return the graph-scoped instance.
     */
    override val viewModel: MallViewModel get() {
        return mallViewModel
    }
}
