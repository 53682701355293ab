/*
 * Lists a breakdown order's products with a ListAdapter. Submitted lists are diffed against the
 * current one, each holder inflates its binding once, and a bind hands that binding the product at
 * its position.
 */
package breakdown

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BreakdownItemBindingBase
import com.melnorel.dxrepository.data.model.BreakdownOrder

/** The products of a breakdown order (preview and detail). */
class ProductAdapter : ListAdapter<BreakdownOrder.Product, ProductAdapter.Holder>(object : DiffUtil.ItemCallback<BreakdownOrder.Product>() {
    /**
     * Identity and contents both use equals. So a product whose fields change counts as one item
     * removed and another inserted, not as the same item changed.
     */
    override fun areItemsTheSame(a: BreakdownOrder.Product, b: BreakdownOrder.Product) = a == b
    override fun areContentsTheSame(a: BreakdownOrder.Product, b: BreakdownOrder.Product) = a == b
}) {
    class Holder(val binding: BreakdownItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(BreakdownItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setProduct(getItem(position))
        /**
         * The product is applied now, so a recycled row does not keep showing the previous product
         * until the next frame.
         */
        holder.binding.executePendingBindings()
    }
}
