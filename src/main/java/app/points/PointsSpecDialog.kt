package app.points

import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import app.fragment.createDataFactoryForHost
import com.melnorel.dxcommon.R
import com.melnorel.dxcommon.spec.dialog.PointsSpecificationDialog
import melnovik.MelnoVikViewModel

open class PointsSpecDialog : PointsSpecificationDialog() {
    companion object {
        fun show(fm: FragmentManager) = PointsSpecDialog().show(fm, "PointsSpecDialog")
    }

    // Shared with the other screens of the points mall navigation graph
    private val mallViewModel: MelnoVikViewModel by navGraphViewModels(R.id.points_mall_navigation) { createDataFactoryForHost(this) }

    /**
     * Gives the base dialog the same graph-scoped MelnoVikViewModel that the rule dialog and
     * other mall screens share.
     */
    override val viewModel: MelnoVikViewModel get() = mallViewModel
}
