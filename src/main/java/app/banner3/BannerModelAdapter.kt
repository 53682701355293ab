/*
 * Banner adapter for Banner model items, starting from a null data list; each page loads the
 * item's imageUrl into its image view through ImageBindings.
 */
package app.banner3

import com.melnorel.dxrepository.data.model.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.binding.ImageBindings

class BannerModelAdapter : BannerImageAdapter<Banner>(null) {
    override fun onBindView(holder: BannerImageHolder, data: Banner, position: Int, size: Int) {
        ImageBindings.loadImage(holder.imageView, data.imageUrl)
    }
}
