package app.banner

import app.image.bindUrl
import com.melnorel.dxrepository.data.model.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter2: BannerImageAdapter<Banner>(null) {

    /**
     * Only the banner's imageUrl is shown; position and size are ignored.
     */
    override fun onBindView(holder: BannerImageHolder, data: Banner, position: Int, size: Int) {
        holder.imageView.bindUrl(data.imageUrl)
    }
}
