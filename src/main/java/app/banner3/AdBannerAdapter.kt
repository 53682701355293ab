/*
 * Feeds the Banner library with Ad items, starting from a null data list: each page loads that
 * ad's imageUrl into the holder's image view through ImageBindings.
 */
package app.banner3

import com.melnorel.dxrepository.data.model.Ad
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.binding.ImageBindings

class AdBannerAdapter :
    BannerImageAdapter<Ad>(null) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: Ad,
        position: Int,
        size: Int
    ) {
        ImageBindings.loadImage(holder.imageView, data.imageUrl)
    }


}
