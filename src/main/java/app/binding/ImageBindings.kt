/*
 * Data-binding adapters that pass an image URL from a layout attribute to Glide for the given
 * view. Each adapter does nothing when the URL is null, so the view keeps whatever image it
 * already showed.
 */
package app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.glide.BottomCropTransform
import com.bumptech.glide.Glide
import pl.droidsonroids.gif.GifImageView

object ImageBindings {
    @BindingAdapter("url")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        url?.let { Glide.with(imageView).load(it).into(imageView) }
    }

    @BindingAdapter("gifUrl")
    @JvmStatic
    fun loadGif(imageView: GifImageView, url: String?) {
        // Requests the image as a GIF so Glide hands an animated drawable to the GifImageView.
        url?.let {
            Glide.with(imageView)
                .asGif()
                .load(it)
                .into(imageView)
        }
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun loadAvatar(imageView: ImageView, url: String?) {
        url?.let {
            Glide.with(imageView).load(it).into(imageView)
        }
    }

    @BindingAdapter("bottomCropUrl")
    @JvmStatic
    fun loadBottomCrop(imageView: ImageView, url: String?) {
        url?.let {
            Glide.with(imageView)
                .load(it)
                .transform(BottomCropTransform())
                .into(imageView)
        }
    }
}
