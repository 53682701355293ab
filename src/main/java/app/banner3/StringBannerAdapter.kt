/*
 * Banner adapter whose items are plain strings, each passed straight to ImageBindings as the image
 * to load into the holder's view.
 */
package app.banner3

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.binding.ImageBindings

class StringBannerAdapter : BannerImageAdapter<String>(null) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        ImageBindings.loadImage(holder.imageView, data)
    }


}
