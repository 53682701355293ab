/*
 * Frame layout that switches between its screen content and three placeholder states: loading,
 * empty and error. The constructor builds the placeholders itself and adds them as children 0 to
 * 2: a vertical column holding the loading GIF, image, text and action button, then a full-size
 * placeholder image, then a looping Lottie animation. The first child declared in XML therefore
 * lands at index 3, which contentView treats as the content. Each show method sets the visibility
 * of every piece. showEmpty and showError also set backMode, which decides which listener the
 * single button calls.
 */
package com.melnorel.dxui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.SizeUtils
import pl.droidsonroids.gif.GifImageView

class EmptyLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {

        /**
         * The button has one click handler. backMode, set by the last showEmpty or showError call,
         * picks the back or the retry listener; if that listener is null, the click does nothing.
         */
        private fun onRetryClick(layout: EmptyLayout, view: View) {
            if (layout.backMode) {
                layout.backListener?.invoke()
            } else {
                layout.retryListener?.invoke()
            }
        }

        /**
         * These companion values are shared by every instance and read only in the constructor.
         * setDefaultResources must therefore run before layouts are inflated to affect them. A
         * value of 0 means no image.
         */
        private var defaultEmptyRes: Int = 0

        private var defaultFailRes: Int = 0

        private var defaultLoadingRes: Int = 0

        private var defaultNetErrorRes: Int = 0

        fun setDefaultResources(
            loadingRes: Int = 0,
            emptyRes: Int = 0,
            failRes: Int = 0,
            netErrorRes: Int = 0
        ) {
            defaultLoadingRes = loadingRes
            defaultEmptyRes = emptyRes
            defaultFailRes = failRes
            defaultNetErrorRes = netErrorRes
        }

    }

    /**
     * A value of 0 means no image, because every use checks for a value above 0. emptyRes, failRes
     * and netErrorRes are read each time a state is shown, so changes apply on the next call.
     * loadingRes is read only in the constructor.
     */
    var emptyRes: Int = 0
    var loadingRes: Int = 0
    var failRes: Int = 0
    var netErrorRes: Int = 0
    private var backMode = false
    private var backListener: (() -> Unit)? = null
    private var retryListener: (() -> Unit)? = null
    private val loadingGif: GifImageView
    private val emptyImage: ImageView
    private val emptyText: TextView
    private val retryButton: AppCompatButton
    private val showStyle2Loading: Boolean
    private val placeholderImage: ImageView
    private val lottieLoading: LottieAnimationView
    /**
     * getChildAt returns null when there are fewer than four children, so the safe calls in the
     * show methods then skip the content.
     */
    private val contentView: View?
        get() = getChildAt(3)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyLayout,
            0, 0
        )

        //设置默认图片
        emptyRes = typedArray.getResourceId(R.styleable.EmptyLayout_emptyDrawable, defaultEmptyRes)
        // An XML attribute overrides the default, and an absent attribute takes the companion
        // value current at construction.
        loadingRes =
            typedArray.getResourceId(R.styleable.EmptyLayout_emptyLoadingDrawable, defaultLoadingRes)
        failRes = typedArray.getResourceId(R.styleable.EmptyLayout_emptyFailDrawable, defaultFailRes)
        netErrorRes = typedArray.getResourceId(
            R.styleable.EmptyLayout_emptyNetErrorDrawable,
            defaultNetErrorRes
        )
        //风格2的加载中
        showStyle2Loading =
            typedArray.getBoolean(R.styleable.EmptyLayout_emptyShowStyle2Loading, false)

        typedArray.recycle()

        val content = LinearLayoutCompat(context)
        content.orientation = LinearLayoutCompat.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL

        // Side length of the square loading GIF, 80dp converted to pixels.
        val smallSize: Int = SizeUtils.dp2px(80f)


        loadingGif = GifImageView(context)
        loadingGif.visibility = View.GONE
        content.addView(loadingGif, smallSize, smallSize)

        emptyImage = AppCompatImageView(context)
        emptyImage.visibility = View.GONE
        content.addView(emptyImage, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

        emptyText = TextView(context)
        emptyText.setTextColor(
            ResourcesCompat.getColor(
                emptyText.resources,
                R.color.ui_color_empty_text,
                null
            )
        )
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        emptyText.visibility = View.GONE
        val layoutParams1 = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        // Leaves an 8dp gap between the image and the text.
        layoutParams1.topMargin = SizeUtils.dp2px(8f)
        content.addView(emptyText, layoutParams1)

        retryButton = AppCompatButton(context)
        retryButton.gravity = Gravity.CENTER
        retryButton.setBackgroundResource(R.drawable.shape_empty_retry)
        retryButton.setTextColor(
            ResourcesCompat.getColor(
                retryButton.resources,
                R.color.ui_color_empty_action,
                null
            )
        )
        retryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        retryButton.visibility = View.GONE
        // Fixed 120x40dp button placed 48dp below the text.
        val layoutParams2 =
            LinearLayoutCompat.LayoutParams(SizeUtils.dp2px(120f), SizeUtils.dp2px(40f))
        layoutParams2.topMargin = SizeUtils.dp2px(48f)
        content.addView(retryButton, layoutParams2)

        val lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        // Added first, so it sits at index 0 under the two full-size overlays added next.
        addView(content, lp)

        placeholderImage = ImageView(context)
        placeholderImage.scaleType = ImageView.ScaleType.FIT_XY
        addView(
            placeholderImage,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // loadingRes goes into only one view. With style 2 it fills the full-size placeholder
        // image; otherwise it goes into the small GIF view.
        if (loadingRes > 0) {
            if (showStyle2Loading) {
                //设置加载图片
                placeholderImage.setImageResource(loadingRes)
            } else {
                loadingGif.setImageResource(loadingRes)
            }
        }

        // The animation repeats forever, but it only plays after showLoading; every other show
        // method cancels it.
        lottieLoading = LottieAnimationView(context)
        lottieLoading.repeatCount = LottieDrawable.INFINITE
        addView(
            lottieLoading,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        lottieLoading.setAnimation(R.raw.placeholder_loading)
        // With style 2, the placeholder image and the Lottie overlay are visible from the start
        // and cover the layout until another show method hides them. Otherwise both start hidden,
        // as the GIF already does.
        if (showStyle2Loading) {
            placeholderImage.visibility = View.VISIBLE
        } else {
            placeholderImage.visibility = View.GONE
        }
        if (showStyle2Loading) {
            lottieLoading.visibility = View.VISIBLE
        } else {
            lottieLoading.visibility = View.GONE
        }

        retryButton.setOnClickListener { onRetryClick(this, it) }

    }

    /**
     * Toggles the image, text and button together. The empty and error states then set the
     * button's visibility themselves, depending on the listeners.
     */
    private fun setEmptyView(showEmpty: Boolean) {
        val visibility = if (showEmpty) View.VISIBLE else View.GONE
        emptyImage.visibility = visibility
        emptyText.visibility = visibility
        retryButton.visibility = visibility
    }

    /**
     * retryListener is required and backListener is optional. Neither one is called until the
     * button is clicked.
     */
    fun setListeners(backListener: (() -> Unit)? = null, retryListener: (() -> Unit)) {
        this.backListener = backListener
        this.retryListener = retryListener
    }


    fun showContent() {
        contentView?.visibility = View.VISIBLE
        setEmptyView(false)
        loadingGif.visibility = View.GONE
        placeholderImage.visibility = View.GONE
        lottieLoading.visibility = View.GONE
        lottieLoading.cancelAnimation()
    }

    /**
     * The button becomes a back button, shown only if backListener is set. A null text uses the
     * default empty prompt. The image is replaced only when emptyRes is above 0; otherwise the
     * previous image stays, and an AnimationDrawable is started so its frames play.
     */
    fun showEmpty(text: String? = null) {
        backMode = true
        contentView?.visibility = View.GONE
        setEmptyView(true)
        retryButton.visibility = if (backListener != null) View.VISIBLE else View.GONE
        retryButton.setText(R.string.action_empty_data_back)
        loadingGif.visibility = View.GONE
        placeholderImage.visibility = View.GONE
        lottieLoading.visibility = View.GONE
        lottieLoading.cancelAnimation()
        emptyText.text = text ?: resources.getString(R.string.prompt_empty_data)
        if (emptyRes > 0) {
            emptyImage.setImageResource(emptyRes)
            val drawable = emptyImage.drawable
            if (drawable is AnimationDrawable) {
                drawable.start()
            }
        }
    }

    /**
     * defaultError=true pairs the generic error prompt with failRes, and false pairs the network
     * prompt with netErrorRes. For example, showError(false) with no text shows the network-error
     * prompt and image. Here the button retries and is shown only when retryListener is set.
     */
    fun showError(defaultError: Boolean = true, text: String? = null) {
        backMode = false
        contentView?.visibility = View.GONE
        setEmptyView(true)
        retryButton.visibility = if (retryListener != null) View.VISIBLE else View.GONE
        retryButton.setText(R.string.action_empty_data_retry)
        loadingGif.visibility = View.GONE
        placeholderImage.visibility = View.GONE
        lottieLoading.visibility = View.GONE
        lottieLoading.cancelAnimation()
        emptyText.text = text
            ?: resources.getString(if (defaultError) R.string.prompt_empty_data_error else R.string.prompt_empty_data_net_error)
        showErrorImage(defaultError)
    }

    /**
     * Unlike the constructor, this makes the GIF, the placeholder image and the Lottie overlay
     * visible all at once, whatever the style flag.
     */
    fun showLoading() {
        contentView?.visibility = View.GONE
        setEmptyView(false)
        loadingGif.visibility = View.VISIBLE
        placeholderImage.visibility = View.VISIBLE
        lottieLoading.visibility = View.VISIBLE
        lottieLoading.playAnimation()
    }

    /**
     * A chosen resource of 0 leaves the current image in place.
     */
    fun showErrorImage(defaultError: Boolean) {
        val res = if (defaultError) failRes else netErrorRes
        if (res > 0) {
            emptyImage.setImageResource(res)
            val drawable = emptyImage.drawable
            if (drawable is AnimationDrawable) {
                drawable.start()
            }
        }
    }

}
