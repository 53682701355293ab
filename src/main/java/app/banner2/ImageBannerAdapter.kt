/*
 * Binds each banner page's built-in image view to its string source by passing both to the shared
 * image-loading helper.
 */
package app.banner2

import app.binding.ImageBindings
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ImageBannerAdapter : BannerImageAdapter<String>(null) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        ImageBindings.loadImage(holder.imageView, data)
    }
}
