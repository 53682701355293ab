package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.melnorel.dxrepository.data.model.Order

/** Base of the binding of R.layout.item_points_order (an exchange order's row): the order, its first product, the spec line. */
abstract class ItemBoxDetailBindingBase(component: Any?, root: View, localFieldCount: Int, val tvPhone: TextView?) :
    ViewDataBinding(component, root, localFieldCount) {
    var order: Order? = null
    var product: Order.Product? = null
}
