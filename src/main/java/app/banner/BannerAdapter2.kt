/*
 * Binds each Banner to its carousel holder by loading the banner's imageUrl into the holder's
 * ImageView. The adapter is constructed with null as its initial data.
 */
package app.banner

import app.binding.ImageBindings
import com.melnorel.dxrepository.data.model.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter2: BannerImageAdapter<Banner>(null) {

    override fun onBindView(holder: BannerImageHolder, data: Banner, position: Int, size: Int) {
        ImageBindings.loadImage(holder.imageView, data.imageUrl)
    }
}
