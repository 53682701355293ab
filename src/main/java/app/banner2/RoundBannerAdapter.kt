/*
 * Supplies banner pages from the item_round_banner layout: each page is inflated here, its holder
 * looks up the image view once, and binding passes the string source to the shared image loader.
 */
package app.banner2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBindings
import com.melnorel.dxui.R
import com.youth.banner.adapter.BannerAdapter

class RoundBannerAdapter : BannerAdapter<String, RoundBannerAdapter.ViewHolder>(null) {
    override fun onBindView(
        holder: RoundBannerAdapter.ViewHolder,
        data: String?,
        position: Int,
        size: Int
    ) {
        ImageBindings.loadImage(holder.imageView, data)
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoundBannerAdapter.ViewHolder {
        // Inflates with attachToRoot false, leaving the pager to attach the item view itself.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_round_banner, parent, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.img_banner)
    }
}
