/*
 * Binds Box items to one of several item layouts, chosen per item by BoxTypeDelegate: view types
 * -1, 1, 2, 3, 4/5 (shared) and 99 (video). onItemViewHolderCreated attaches a data binding to
 * each new holder once and builds its inner lists, banners, player and animators. The full convert
 * later fetches that binding to fill in item data, and the payload convert routes partial updates
 * by integer code to the helper methods. Those helpers read the shared `state` object, so the
 * caller must update it before notifying with a payload. Animators are created lazily or at holder
 * creation and cached in view tags so that later payloads can restart them.
 */
package com.melnorel.dxcommon.box.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.boxdetail.AdapterStatus
import boxdetail.BoxPrizeAdapter
import app.boxdetail.BoxStyle3Adapter
import boxdetail.BoxTypeDelegate
import click.BoxItemClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.youth.banner.Banner
import app.databinding.BoxDetailBinding2
import app.databinding.ItemBoxBindingBase
import app.databinding.ItemBoxDetail2Binding
import app.databinding.ItemBoxStyle3Binding
import databinding.ItemBoxStyle4Binding
import databinding.ItemBoxVideoBinding
import frame.FrameAnimationDrawable
import loader.ResourceLoader
import com.chad.library.adapter.base.module.LoadMoreModule
import prize.BannerPrizeAdapter
import app.box.detail.ScalePageTransformer
import app.box.detail.WinnerAdapter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter as BaseListAdapter

class BoxDetailAdapter(
) : BaseListAdapter<Box, BaseViewHolder>(), LoadMoreModule {

    /**
     * Width-to-height ratio of the type-1 banner: height = page width / 0.741379, so a 347 px page
     * gets a height of 468 px.
     */
    private val style1Ratio = 0.741379F

    /**
     * Width-to-height ratio for the type-2 banner: a 347 px page gets a height of 347 / 0.73267 ≈
     * 473 px.
     */
    private val style2Ratio = 0.73267F

    /**
     * Scale given to ScalePageTransformer for side pages, and also used in the page-width formula
     * in initType1 and initType2.
     */
    private val pageScale = 0.8F

    /**
     * Read only by updateVisibility: when false, each type's button or view stays VISIBLE whatever
     * state.isHideNextBut says.
     */
    var enabled = true

    companion object {
        /**
         * Lives in the companion, so one flag is shared by every adapter instance; scrollListener
         * sets it true when an inner list settles and false for any other scroll state.
         */
        var scrollIdle = true
    }

    /**
     * Shared data for the payload handlers: the winner list, danmaku list, video-play flag and
     * hide-button flag.
     */
    val state: AdapterStatus = AdapterStatus()

    var callback: BoxItemClickListener? = null

    /**
     * A single listener instance is added to every horizontal prize list (types -1, 4 and 5), so
     * they all share the rotation below.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // 裁剪已经移出屏幕的item
                val layoutManager1 = recyclerView.layoutManager
                // Only LinearLayoutManager lists take part; any other manager skips the rotation
                // but still updates scrollIdle.
                if (layoutManager1 is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager1.findFirstVisibleItemPosition()
                    // Items scrolled past are moved from the front to the back in the same order,
                    // so the list can keep scrolling forward. For example, if the first visible
                    // position is 3, items 0, 1 and 2 are removed and appended, and the first
                    // visible item becomes position 0.
                    if (firstVisibleItemPosition > 0) {
                        (recyclerView.adapter as? BoxPrizeAdapter)?.let {
                            val itemList = buildList {
                                for (i in 0 until firstVisibleItemPosition) {
                                    // Removes items straight from the backing list without any
                                    // notify, so the notifyItemRangeRemoved below is needed to
                                    // keep the RecyclerView in step with the data.
                                    val item = it.data.removeAt(0)
                                    add(item)
                                }
                            }
                            // The removal is announced first, then addData appends the same items
                            // and announces them as inserted at the end.
                            it.notifyItemRangeRemoved(0, itemList.size)
                            it.addData(itemList)
                        }
                    }
                }
                scrollIdle = true
            } else {
                scrollIdle = false
            }
        }
    }


    init {
        // The delegate maps each Box to its view type. It is set in init, before any item is
        // bound, because every branch below depends on itemViewType.
        setMultiTypeDelegate(BoxTypeDelegate)
    }

    // Payload codes: 0 button visibility, 1 page offset, 2 winner list,
    // 3 winner rotation, 6 next prize, 7 video playback
    override fun convert(holder: BaseViewHolder, item: Box, payloads: List<Any>) {

        // Only the first payload is read, so any merged payloads after it are ignored. A payload
        // that is not an Int throws a ClassCastException, and codes with no branch (4, 5 and
        // others) do nothing.
        when (payloads[0] as Int) {
            0 -> {
                updateVisibility(holder)
            }

            1 -> {
                // The offset comes from the item's own positionOffset field, not from the payload,
                // so the caller must set it on the Box before notifying with code 1.
                applyScrollOffset(
                    holder, item.positionOffset
                )
            }

            2 -> {
                refreshItems(holder)
            }

            3 -> {
                rotateWinner(holder)
            }

            6 -> {
                scrollToNext(holder)
            }

            7 -> {
                toggleVideoPlayback(holder)
            }

        }
    }

    /**
     * A full bind fetches the binding attached in onItemViewHolderCreated. getBinding returns null
     * if nothing was bound, and the null branch then leaves the view untouched.
     */
    override fun convert(holder: BaseViewHolder, item: Box) {
        when (holder.itemViewType) {
            -1 -> {
                when (val binding = DataBindingUtil.getBinding<ItemBoxStyle3Binding>(holder.itemView)) {
                    null -> {

                    }

                    else -> {
                        // The tags list is filled from item.goodsList. Its scroll listener later
                        // rotates that same data in place.
                        binding.box = item

                        (binding.rvTags.adapter as? BoxPrizeAdapter)?.setList(item.goodsList)
                    }
                }
            }

            99 -> {
                when (val binding = DataBindingUtil.getBinding<ItemBoxVideoBinding>(holder.itemView)) {
                    null -> {

                    }

                    else -> {
                        binding.box = item

                        // The player can be null here, because the attach listener in initPlayer
                        // releases it on detach and rebuilds it on attach. When null, no media is
                        // set and prepare is skipped.
                        val player = binding.playerView.player.apply {
                            this?.setMediaItem(MediaItem.Builder().setUri(item.videoUrl).build())
                        }
                        // Prepares but does not start playback; play and pause come later through
                        // payload 1 (offset 0 or 1) or payload 7.
                        player?.prepare()
                    }
                }
            }

            1 -> {
                when (val binding = DataBindingUtil.getBinding<BoxDetailBinding2>(holder.itemView)) {
                    null -> {

                    }

                    else -> {
                        binding.box = item
                        binding.banner.setDatas(item.goodsList)
                        // Jumps without animation to page 2, the same start position set in
                        // initType1, so a rebound holder shows the same page as a new one.
                        binding.banner.setCurrentItem(2, false)
                    }
                }
            }

            2 -> {
                when (val binding = DataBindingUtil.getBinding<ItemBoxDetail2Binding>(holder.itemView)) {
                    null -> {

                    }

                    else -> {
                        binding.box = item
                        binding.banner.setDatas(item.goodsList)
                        // Same page reset as type 1, matching setStartPosition(2) in initType2.
                        binding.banner.setCurrentItem(2, false)
                    }
                }
            }

            3 -> {
                when (val binding = DataBindingUtil.getBinding<ItemBoxBindingBase>(holder.itemView)) {
                    null -> {

                    }

                    else -> {

                        // Type 3 only takes the item here; its danmaku and animations are driven
                        // by state through rotateWinner and applyScrollOffset.
                        binding.box = item

                    }
                }
            }

            // Types 4 and 5 share one layout and one binding class.
            4, 5 -> {
                when (val binding = DataBindingUtil.getBinding<ItemBoxStyle4Binding>(holder.itemView)) {
                    null -> {

                    }

                    else -> {
                        binding.box = item

                        (binding.recyclerView.adapter as? BoxPrizeAdapter)?.setList(item.goodsList)

                    }
                }
            }
        }
    }

    /**
     * Runs once per new holder, so setup done here (adapters, listeners, the player and cached
     * animators) is not repeated on every rebind. DataBindingUtil.bind attaches the binding to
     * itemView, which is what makes the later getBinding calls succeed.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {

        when (viewType) {
            99 -> {
                when (val binding = DataBindingUtil.bind<ItemBoxVideoBinding>(viewHolder.itemView)) {
                    null -> {

                    }

                    else -> {

                        // Only the video type gets an ExoPlayer, created here rather than in
                        // convert so each holder owns a single player.
                        initPlayer(binding)

                    }
                }
            }

            1 -> {
                when (val binding = DataBindingUtil.bind<BoxDetailBinding2>(viewHolder.itemView)) {
                    null -> {

                    }

                    else -> {
                        initType1(binding)
                    }
                }
            }

            2 -> {
                when (val binding = DataBindingUtil.bind<ItemBoxDetail2Binding>(viewHolder.itemView)) {
                    null -> {

                    }

                    else -> {
                        initType2(binding)
                    }
                }
            }

            3 -> {
                when (val binding = DataBindingUtil.bind<ItemBoxBindingBase>(viewHolder.itemView)) {
                    null -> {

                    }

                    else -> {
                        initStyle3(binding)
                    }
                }
            }

            4, 5 -> {
                when (val binding = DataBindingUtil.bind<ItemBoxStyle4Binding>(viewHolder.itemView)) {
                    null -> {}
                    else -> {
                        initType4(binding)
                    }
                }
            }

            -1 -> {
                when (val binding = DataBindingUtil.bind<ItemBoxStyle3Binding>(viewHolder.itemView)) {
                    null -> {}
                    else -> {
                        initStyle32d(binding)
                    }
                }
            }
        }
    }

    /**
     * Starts or pauses playback to match state.isPlayVideo. Holders of any other type are ignored,
     * and a released (null) player does nothing.
     */
    fun toggleVideoPlayback(holder: BaseViewHolder) {
        when (holder.itemViewType) {
            99 -> {
                (DataBindingUtil.getBinding<ItemBoxVideoBinding>(holder.itemView))?.let {

                    if (state.isPlayVideo) {

                        it.playerView.player?.play()

                    } else {

                        it.playerView.player?.pause()
                    }
                }
            }
        }
    }

    /**
     * On list types, moves the first winner to the end so that repeated payloads cycle the list:
     * [A, B, C] becomes [B, C, A]. On type 3, it restarts the cached danmaku animator, which
     * rotates state.danmakuList itself when its fade-out ends.
     */
    fun rotateWinner(holder: BaseViewHolder) {
        when (holder.itemViewType) {
            1 -> {
                (DataBindingUtil.getBinding<BoxDetailBinding2>(holder.itemView))?.let {
                    val adapter = it.recyclerView.adapter as? WinnerAdapter

                    if (adapter != null && adapter.data.isNotEmpty()) {
                        val info = adapter.getItem(0)
                        // removeAt and addData each send their own notify, so the list animates
                        // the head leaving and the tail arriving.
                        adapter.removeAt(0)
                        adapter.addData(info)
                    }
                }
            }

            2 -> {
                (DataBindingUtil.getBinding<ItemBoxDetail2Binding>(holder.itemView))?.let {
                    val adapter = it.recyclerView.adapter as? WinnerAdapter

                    if (adapter != null && adapter.data.isNotEmpty()) {
                        val info = adapter.getItem(0)
                        adapter.removeAt(0)
                        adapter.addData(info)
                    }
                }
            }

            3 -> {
                (DataBindingUtil.getBinding<ItemBoxBindingBase>(holder.itemView))?.let {
                    val animator =
                        it.danmakuLayer.getTag(R.id.box_style3_danmaku_animator) as? Animator

                    // The restart is skipped when the danmaku list is null or empty, or when
                    // initStyle3 did not store an animator under this tag id.
                    if (!state.danmakuList.isNullOrEmpty() && animator != null) {
                        animator.start()
                    }
                }
            }

            4, 5 -> {
                (DataBindingUtil.getBinding<ItemBoxStyle4Binding>(holder.itemView))?.let {
                    val adapter = it.rvImages.adapter as? WinnerAdapter

                    if (adapter != null && adapter.data.isNotEmpty()) {
                        val info = adapter.getItem(0)
                        adapter.removeAt(0)
                        adapter.addData(info)
                    }
                }
            }
        }
    }

    fun updateVisibility(holder: BaseViewHolder) {
        // A view is hidden only when both the adapter is enabled and state asks to hide; every
        // other combination shows it. Each type toggles a different view.
        val isScrollCurrent = enabled && state.isHideNextBut
        when (holder.itemViewType) {
            1 -> {
                (DataBindingUtil.getBinding<BoxDetailBinding2>(holder.itemView))?.let {
                    it.firstButton.visibility =
                        if (isScrollCurrent) View.GONE else View.VISIBLE
                }
            }

            2 -> {
                (DataBindingUtil.getBinding<ItemBoxDetail2Binding>(holder.itemView))?.let {
                    it.buyButton.visibility = if (isScrollCurrent) View.GONE else View.VISIBLE
                }
            }

            3 -> {
                (DataBindingUtil.getBinding<ItemBoxBindingBase>(holder.itemView))?.let {
                    it.ivBoxCover.visibility = if (isScrollCurrent) View.GONE else View.VISIBLE
                }
            }

            4, 5 -> {
                (DataBindingUtil.getBinding<ItemBoxStyle4Binding>(holder.itemView))?.let {
                    it.viewDivider.visibility = if (isScrollCurrent) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Fades linearly over the first fifth of the offset. For example, 0.1 gives 1 - 0.5 = 0.5, 0.2
     * gives 0, and 0.5 gives 0. An offset of 0 or below returns 1, fully opaque.
     */
    fun calculateAlpha(scrollFactor: Float): Float {
        // 从 1 到 0 转换为变化，保持与 scrollFactor 的 0 到 0.2 相对应
        return when {
            scrollFactor > 0 && scrollFactor <= 0.2f -> 1 - (scrollFactor / 0.2f) * 1
            scrollFactor > 0.2 -> 0F
            else -> 1F
        }
    }

    /**
     * Offset 0 is treated as the page being fully settled and 1 as fully away. The video and
     * style-3 branches act only at exactly 0 or 1, while the banner types also fade at offsets in
     * between.
     */
    fun applyScrollOffset(holder: BaseViewHolder, positionOffset: Float) {

        when (holder.itemViewType) {
            99 -> {
                (DataBindingUtil.getBinding<ItemBoxVideoBinding>(holder.itemView))?.let {
                    if (positionOffset == 0f) {

                        it.playerView.player?.play()

                    } else if (positionOffset == 1f) {
                        it.playerView.player?.pause()
                    }


                }
            }

            1 -> {
                (DataBindingUtil.getBinding<BoxDetailBinding2>(holder.itemView))?.let {
                    // boxView is nullable in this binding, so the offset is passed on only when
                    // the view exists.
                    it.boxView?.setPositionOffset(positionOffset)

                    val value = calculateAlpha(positionOffset)
                    it.banner.alpha = value
                    it.recyclerView.alpha = value
                    it.container.alpha = value
                    it.title.alpha = value

                }
            }

            2 -> {
                (DataBindingUtil.getBinding<ItemBoxDetail2Binding>(holder.itemView))?.let {
                    it.boxView?.setPositionOffset(positionOffset)

                    val value = calculateAlpha(positionOffset)
                    it.banner.alpha = value
                    it.recyclerView.alpha = value
                    it.rootLayout.alpha = value
                    it.titleView.alpha = value
                }
            }

            3 -> {
                (DataBindingUtil.getBinding<ItemBoxBindingBase>(holder.itemView))?.let {

                    // The animator is cached in animHolder.tag, so each holder builds it at most
                    // once.
                    var animator =
                        it.animHolder.tag as? Animator

                    // Built on the first settle at offset 0, using imgBubble11's current position.
                    // For example, left = 200 and top 300 above the root give a horizontal drift
                    // of 140 and a rise of 300.
                    if (animator == null && positionOffset == 0f) {

                        val moveWidth = it.imgBubble11.left * 0.7f
                        val moveHeight =
                            (it.imgBubble11.top - it.root.top).toFloat()
                        animator =
                            createStyle3Animator(it, moveWidth, moveHeight)

                        it.animHolder.tag = animator

                    }

                    // end() jumps every child to its final values, so the bubbles stop wherever
                    // their last keyframe places them. animView is paused and resumed alongside.
                    if (positionOffset == 0f) {
                        animator?.start()
                        it.animView.onResume()
                    } else if (positionOffset == 1f) {
                        animator?.end()
                        it.animView.onPause()
                    }


                }
            }


            4, 5 -> {
                (DataBindingUtil.getBinding<ItemBoxStyle4Binding>(holder.itemView))?.let {
                    it.boxView?.setPositionOffset(positionOffset)

                    val value = calculateAlpha(positionOffset)

                    it.rvImages.alpha = value
                    it.layoutStock.alpha = value
                    it.rootLayout.alpha = value
                }
            }

            -1 -> {
                (DataBindingUtil.getBinding<ItemBoxStyle3Binding>(holder.itemView))?.let {

                        // Type -1 caches its animator on root.tag instead of animHolder, with the
                        // same lazy creation and start/end rules as type 3.
                        var animator = it.root.tag as? Animator

                        if (animator == null && positionOffset == 0f) {

                            val moveWidth = it.imgBubble11.left * 0.7f
                            val moveHeight =
                                (it.imgBubble11.top - it.root.top).toFloat()
                            animator =
                                createStyle32Animator(it, moveWidth, moveHeight)

                            it.root.tag = animator

                        }

                        if (positionOffset == 0f) {
                            animator?.start()
                        } else if (positionOffset == 1f) {
                            animator?.end()
                        }

                }
            }
        }
    }

    /**
     * Advances the horizontal prize list by one item. When the adapter is missing, -1 is passed,
     * and smoothScrollTo then never scrolls because index + 1 is always at least 0.
     */
    fun scrollToNext(holder: BaseViewHolder) {

        when (holder.itemViewType) {

            -1 -> {
                (DataBindingUtil.getBinding<ItemBoxStyle3Binding>(holder.itemView))?.let {
                    val adapter = it.rvTags.adapter as? BoxPrizeAdapter
                    val manager = it.rvTags.layoutManager as? LinearLayoutManager

                    if (manager != null) {
                        smoothScrollTo(manager, adapter?.data?.size ?: -1)
                    }
                }
            }

            4, 5 -> {
                (DataBindingUtil.getBinding<ItemBoxStyle4Binding>(holder.itemView))?.let {
                    val adapter = it.recyclerView.adapter as? BoxPrizeAdapter
                    val manager = it.recyclerView.layoutManager as? LinearLayoutManager

                    if (manager != null) {
                        smoothScrollTo(manager, adapter?.data?.size ?: -1)
                    }
                }
            }
        }
    }

    /**
     * Targets the item after the first fully visible one. For example, index 2 with 5 items
     * scrolls to 3, while index 4 with 5 items does nothing. If nothing is fully visible, the
     * index is -1 and the target becomes 0.
     */
    fun smoothScrollTo(it: LinearLayoutManager, itemCount: Int) {
        val index = it.findFirstCompletelyVisibleItemPosition()

        if ((index + 1) < itemCount) {
            // A new scroller is made per call, because a RecyclerView.SmoothScroller instance is
            // meant for a single scroll.
            val scroller = FastSmoothScroller(context)
            scroller.targetPosition = index + 1
            it.startSmoothScroll(scroller)
        }
    }

    /**
     * Pads ViewPager2's inner RecyclerView, its first child, rather than the pager itself.
     * Together with clipToPadding = false, this lets the neighbouring pages show in the padding. f
     * is the start (or top) padding and f2 the end (or bottom) padding.
     */
    fun setBannerPadding(banner1: Banner<*, *>, f: Int, f2: Int) {
        val recyclerView1 = banner1.viewPager2.getChildAt(0)
        // 类型强制转换
        val recyclerView2 = recyclerView1 as RecyclerView
        // ViewPager2的页面方向，为0时水平放置，为1时垂直放置
        if (banner1.viewPager2.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView2.setPadding(
                banner1.viewPager2.paddingLeft,
                f,
                banner1.viewPager2.paddingRight,
                f2
            )
        } else {
            recyclerView2.setPadding(
                f,
                banner1.viewPager2.paddingTop,
                f2,
                banner1.viewPager2.paddingBottom
            )
        }
        // 设置可以在padding内滑动
        recyclerView2.clipToPadding = false
    }

    /**
     * Sets up the type -1 holder. rvTags becomes a horizontal prize list sharing scrollListener,
     * and rvImages is given a WinnerAdapter with a layout manager that cannot be dragged
     * vertically.
     */
    fun initStyle32d(it: ItemBoxStyle3Binding) {
        it.rvTags.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = BoxPrizeAdapter()
            addOnScrollListener(scrollListener)
        }
        it.rvImages.apply {
            // The qualified context is the adapter's own, not the RecyclerView's context brought
            // into scope by apply.
            layoutManager = Style32LayoutManager(this@BoxDetailAdapter.context)
            BoxStyle3Adapter().apply {
                setClickListener(callback)
            }

            adapter = WinnerAdapter()
        }
    }

    /**
     * Sizes the centre banner page from the screen width. With a 1080 px screen and pageScale 0.8,
     * the divisor is 1 + 1.6 + 0.512 = 3.112, so w = 347, the side padding is (1080 - 347) / 2 =
     * 366, and the height is 347 / 0.741379 = 468.
     */
    fun initType1(it: BoxDetailBinding2) {

        it.banner.apply {

            setStartPosition(2)

            // Keeps up to 8 pages on each side alive, so the scaled neighbours visible in the
            // padding are already laid out.
            viewPager2.offscreenPageLimit = 8

            addPageTransformer(ScalePageTransformer(pageScale))

            val w =
                (ScreenUtils.getScreenWidth() / (1 + 2 * pageScale + pageScale * pageScale * 0.4 * 2)).toInt()
            val f = (ScreenUtils.getScreenWidth() - w) / 2
            val h = (w / style1Ratio).toInt()
            layoutParams.height = h

            // Both sides get the same padding, which centres the main page.
            setBannerPadding(this, f, f)

            setAdapter(BannerPrizeAdapter())
            // start() begins the banner's automatic paging.
            start()
        }

        it.recyclerView.apply {
            layoutManager = Type1LayoutManager(this@BoxDetailAdapter.context)
            adapter = WinnerAdapter()
        }

    }

    /**
     * Same sizing as initType1 but with style2Ratio (347 / 0.73267 ≈ 473 px tall on a 1080 px
     * screen) and a BannerPrizeAdapter built with 2.
     */
    fun initType2(it: ItemBoxDetail2Binding) {
        it.banner.apply {

            setStartPosition(2)

            viewPager2.offscreenPageLimit = 8

            addPageTransformer(ScalePageTransformer(pageScale))

            val w =
                (ScreenUtils.getScreenWidth() / (1 + 2 * pageScale + pageScale * pageScale * 0.4 * 2)).toInt()
            val f = (ScreenUtils.getScreenWidth() - w) / 2
            val h = (w / style2Ratio).toInt()
            layoutParams.height = h

            setBannerPadding(this, f, f)

            setAdapter(BannerPrizeAdapter(2))
            start()
        }

        it.recyclerView.apply {
            layoutManager = Type2LayoutManager(this@BoxDetailAdapter.context)
            adapter = WinnerAdapter()
        }
    }

    /**
     * Builds the danmaku fade animator once per holder and stores it under
     * R.id.box_style3_danmaku_animator, where rotateWinner looks it up. Glide then loads three
     * frame-animation resources into their image views.
     */
    fun initStyle3(binding: ItemBoxBindingBase) {

        val animator = createDanmakuAnimator(binding)

        binding.danmakuLayer.setTag(R.id.box_style3_danmaku_animator, animator)

        Glide.with(binding.imgFinger)
            .load(FrameAnimationDrawable(ResourceLoader(context, R.raw.ic_main_box2_finger)))
            .into(binding.imgFinger)

        Glide.with(binding.imgBeam)
            .load(FrameAnimationDrawable(ResourceLoader(context, R.raw.ic_main_box2_beam)))
            .into(binding.imgBeam)

        Glide.with(binding.imgOpen)
            .load(FrameAnimationDrawable(ResourceLoader(context, R.raw.ic_box_detail_style3_open)))
            .into(binding.imgOpen)

    }

    /**
     * The horizontal prize list shares scrollListener, so it rotates scrolled-past items just like
     * the type -1 tags list.
     */
    fun initType4(it: ItemBoxStyle4Binding) {
        it.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = BoxPrizeAdapter()
            addOnScrollListener(scrollListener)
        }

        it.rvImages.apply {
            layoutManager = Type4LayoutManager(this@BoxDetailAdapter.context)
            adapter = WinnerAdapter()
        }

    }

    /**
     * Creates a looping player that sizes video to a fixed height. The attach listener frees the
     * player whenever the view leaves the window and rebuilds it on return, restoring the media
     * from binding.box.
     */
    fun initPlayer(it: ItemBoxVideoBinding) {
        val p = ExoPlayer.Builder(context)

        p.build().apply {

            setRepeatMode(Player.REPEAT_MODE_ALL)

            val player = this
            it.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            it.playerView.player = player
        }

        it.playerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Belongs to this holder's listener and carries playWhenReady across one detach/attach
            // cycle.
            private var wasPlaying = false

            override fun onViewAttachedToWindow(v: View) {
                // The first attach after initPlayer finds the initial player still set, so nothing
                // is rebuilt then.
                if (it.playerView.player == null) {
                    it.playerView.player = ExoPlayer.Builder(context).build().apply {
                        setRepeatMode(Player.REPEAT_MODE_ALL)
                        it.box?.let { box ->
                            setMediaItem(MediaItem.Builder().setUri(box.videoUrl).build())
                        }
                        prepare()
                        // Resumes only if the player was set to play when the view detached.
                        playWhenReady = wasPlaying
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Saved before release, because release invalidates the player.
                wasPlaying = it.playerView.player?.playWhenReady == true
                it.playerView.player?.release()
                it.playerView.player = null
            }
        })
    }

    /**
     * Replaces each list type's winner list with state.winnerList.
     */
    fun refreshItems(holder: BaseViewHolder) {

        when (holder.itemViewType) {

            1 -> {
                (DataBindingUtil.getBinding<BoxDetailBinding2>(holder.itemView))?.let {
                    val adapter = it.recyclerView.adapter as? WinnerAdapter
                    adapter?.setList(state.winnerList)
                }
            }

            2 -> {
                (DataBindingUtil.getBinding<ItemBoxDetail2Binding>(holder.itemView))?.let {
                    val adapter = it.recyclerView.adapter as? WinnerAdapter
                    adapter?.setList(state.winnerList)
                }
            }

            3 -> {
                DataBindingUtil.getBinding<ItemBoxBindingBase>(holder.itemView)
            }

            4, 5 -> {
                (DataBindingUtil.getBinding<ItemBoxStyle4Binding>(holder.itemView))?.let {
                    val adapter = it.rvImages.adapter as? WinnerAdapter
                    adapter?.setList(state.winnerList)
                }
            }
        }
    }


    // The left view drifts left, the center one rises straight up, the right one drifts right
    fun createBubbleSet(
        a1: View, a2: View, a3: View, contentViewW: Float, contentViewH: Float, delay: Long = 0
    ): AnimatorSet {

        // The rise is keyed to the set's 10 s cycle. With a height of 300, the bubble is at -90
        // after 0.7 s, -180 after 5.3 s and -300 at 10 s. The same holder objects are shared by
        // all three animators, so they rise in lockstep.
        val keyframesUp = PropertyValuesHolder.ofKeyframe(
            "translationY",
            Keyframe.ofFloat(0f, 0.0f),
            Keyframe.ofFloat(0.07f, -contentViewH * 0.3f),
            Keyframe.ofFloat(0.53f, -contentViewH * 0.6f),
            Keyframe.ofFloat(1f, -contentViewH),
        )


        // The left and right holders mirror each other, drifting 30% of the width in the first 7%
        // of the cycle and the full width by its end.
        val keyframesLeft = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0.0f),
            Keyframe.ofFloat(0.07f, -contentViewW * 0.3f),
            Keyframe.ofFloat(1f, -contentViewW),
        )
        val keyframesRight = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0.0f),
            Keyframe.ofFloat(0.07f, contentViewW * 0.3f),
            Keyframe.ofFloat(1f, contentViewW),
        )

        // The bubble pops from scale 0 to 1 in the first 7% (0.7 s), then grows slowly to 1.3.
        val keyframesLargeX = PropertyValuesHolder.ofKeyframe("scaleX",
            Keyframe.ofFloat(0f, 0.0f),
            Keyframe.ofFloat(0.07f, 1.0f),
            Keyframe.ofFloat(1f, 1.3f),
        )
        val keyframesLargeY = PropertyValuesHolder.ofKeyframe("scaleY",
            Keyframe.ofFloat(0f, 0.0f),
            Keyframe.ofFloat(0.07f, 1.0f),
            Keyframe.ofFloat(1f, 1.3f),
        )

        // 透明度
        val keyframesTransparent = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0f, 1.0f),
            Keyframe.ofFloat(0.5f, 1.0f),
            Keyframe.ofFloat(0.8f, 0.0f),
            Keyframe.ofFloat(1f, 0.0f),
        )

        val set = AnimatorSet()

        val animA1 =
            ObjectAnimator.ofPropertyValuesHolder(
                a1,
                keyframesUp,
                keyframesLeft,
                keyframesLargeX,
                keyframesLargeY,
                keyframesTransparent,
            )
                .apply {
                    // Each child loops forever, so the set never finishes on its own. It stops
                    // only through end() or cancel().
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                }

        val animA2 =
            ObjectAnimator.ofPropertyValuesHolder(
                a2,
                keyframesUp,
                keyframesLargeX,
                keyframesLargeY,
                keyframesTransparent,
            )
                .apply {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                }

        val animA3 =
            ObjectAnimator.ofPropertyValuesHolder(
                a3,
                keyframesUp,
                keyframesRight,
                keyframesLargeX,
                keyframesLargeY,
                keyframesTransparent,
            )
                .apply {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                }

        set.playTogether(
            animA1, animA2, animA3
        )

        // An AnimatorSet's duration overrides its children's, so every bubble cycle lasts 10 s.
        // The delay staggers when each set first starts.
        set.duration = 10 * 1000
        set.startDelay = delay

        return set
    }

    /**
     * The emoji view's pivotY is multiplied by 4 at call time, moving its rotation point well
     * below its current pivot, so it swings rather than spins.
     */
    fun createBoxShakeAnimator(boxStyle32: View, boxStyle32Emoji: View): AnimatorSet {

        boxStyle32Emoji.pivotY = boxStyle32Emoji.pivotY * 4

        // Swings ±8° four times during the first 16% of a cycle, then rests at 0 until the cycle
        // ends.
        val keyframesShake = PropertyValuesHolder.ofKeyframe("rotation",
            // 晃动角度
            Keyframe.ofFloat(0f, 0.0f),
            Keyframe.ofFloat(0.02f, -8.0f),
            Keyframe.ofFloat(0.04f, 0.0f),
            Keyframe.ofFloat(0.06f, 8.0f),
            Keyframe.ofFloat(0.08f, 0.0f),
            Keyframe.ofFloat(0.1f, -8.0f),
            Keyframe.ofFloat(0.12f, 0.0f),
            Keyframe.ofFloat(0.14f, 8.0f),
            Keyframe.ofFloat(0.16f, 0.0f),
            Keyframe.ofFloat(1f, 0.0f),
        )

        val set = AnimatorSet()

        val animShake =
            ObjectAnimator.ofPropertyValuesHolder(
                boxStyle32, keyframesShake
            ).apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }

        val animShake2 =
            ObjectAnimator.ofPropertyValuesHolder(
                boxStyle32Emoji, keyframesShake
            ).apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }

        set.playTogether(
            animShake, animShake2
        )
        // Overrides the children's 1000 ms, so each cycle lasts 2.5 s: 0.4 s of shaking followed
        // by 2.1 s of rest.
        set.duration = 2500

        return set
    }

    /**
     * position carries the horizontal drift and positionOffset the rise height, as passed in from
     * applyScrollOffset. Five bubble trios start 0, 2, 4, 6 and 8 s apart within their 10 s
     * cycles, so a new trio launches every 2 s, while the box shakes alongside.
     */
    fun createStyle3Animator(
        binding: ItemBoxBindingBase, position: Float, positionOffset: Float
    ): AnimatorSet {

        val set = AnimatorSet()

        set.playTogether(
            createBubbleSet(
                binding.imgBubble11,
                binding.imgBubble12,
                binding.imgBubble13,
                position,
                positionOffset
            ),
            createBubbleSet(
                binding.imgBubble21,
                binding.imgBubble22,
                binding.imgBubble23,
                position,
                positionOffset,
                2000
            ),
            createBubbleSet(
                binding.imgBubble31,
                binding.imgBubble32,
                binding.imgBubble33,
                position,
                positionOffset,
                2000 * 2
            ),
            createBubbleSet(
                binding.imgBubble41,
                binding.imgBubble42,
                binding.imgBubble43,
                position,
                positionOffset,
                2000 * 3
            ),
            createBubbleSet(
                binding.imgBubble51,
                binding.imgBubble52,
                binding.imgBubble53,
                position,
                positionOffset,
                2000 * 4
            ),
            createBoxShakeAnimator(binding.imgBox, binding.imgBoxLayerBottom),
        )

        return set
    }

    /**
     * Same composition as createStyle3Animator, but built from the type -1 binding's views.
     */
    fun createStyle32Animator(
        binding: ItemBoxStyle3Binding, position: Float, positionOffset: Float
    ): AnimatorSet {

        val set = AnimatorSet()

        set.playTogether(
            createBubbleSet(
                binding.imgBubble11,
                binding.imgBubble12,
                binding.imgBubble13,
                position,
                positionOffset
            ),
            createBubbleSet(
                binding.imgBubble21,
                binding.imgBubble22,
                binding.imgBubble23,
                position,
                positionOffset,
                2000
            ),
            createBubbleSet(
                binding.imgBubble31,
                binding.imgBubble32,
                binding.imgBubble33,
                position,
                positionOffset,
                2000 * 2
            ),
            createBubbleSet(
                binding.imgBubble41,
                binding.imgBubble42,
                binding.imgBubble43,
                position,
                positionOffset,
                2000 * 3
            ),
            createBubbleSet(
                binding.imgBubble51,
                binding.imgBubble52,
                binding.imgBubble53,
                position,
                positionOffset,
                2000 * 4
            ),
            createBoxShakeAnimator(binding.imgBox, binding.imgBoxLayerBottom),
        )

        return set
    }

    /**
     * Floats the view up by moveHeight at mid-cycle and back down to 0, repeating every 5 s after
     * the optional start delay.
     */
    fun createFloatAnimator(view: View, moveHeight: Float, delay: Long = 0): AnimatorSet {

        val keyframesUp = PropertyValuesHolder.ofKeyframe(
            "translationY",
            Keyframe.ofFloat(0f, 0.0f),
            Keyframe.ofFloat(0.5f, -moveHeight),
            Keyframe.ofFloat(1f, 0f),
        )

        val set = AnimatorSet()

        val animA1 =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                keyframesUp,
            )
                .apply {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                }

        set.playSequentially(
            animA1,
        )

        set.duration = 5 * 1000
        set.startDelay = delay

        return set
    }

    /**
     * Aligns the target with the list start and multiplies the default milliseconds-per-pixel by
     * 3, so each pixel takes three times as long as with a plain LinearSmoothScroller.
     */
    class FastSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return super.calculateSpeedPerPixel(displayMetrics).times(3)
        }
    }

    /**
     * Fades danmakuLayer out, swaps in the next winner once the fade ends, then fades it back in.
     * Each fade uses the platform's medium animation time.
     */
    fun createDanmakuAnimator(it: ItemBoxBindingBase): AnimatorSet {

        val shortAnimationDuration: Int =
            context.resources.getInteger(android.R.integer.config_mediumAnimTime)

        val set = AnimatorSet()
        set.play(
            ObjectAnimator.ofFloat(it.danmakuLayer, "alpha", 1F, 0F).apply {
                duration = shortAnimationDuration.toLong()

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        state.danmakuList?.also { list ->
                            if (list.isNotEmpty()) {
                                // Rotates the list before reading it, so [A, B, C] becomes [B, C,
                                // A] and B is shown. The first run after list setup therefore
                                // shows the second entry.
                                list.add(list.removeAt(0))

                                val info = list[0]
                                // The winner row is made visible on first use and stays visible
                                // from then on.
                                it.llWinner.visibility = View.VISIBLE
                                it.tvWinnerTitle.text =
                                    "${info.nickname} 获得"
                                it.tvWinnerName.text = info.goodsName

                                Glide.with(it.ivWinnerAvatar).load(info.avatar)
                                    .into(it.ivWinnerAvatar)
                            }
                        }
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })
            }
        ).before(
            ObjectAnimator.ofFloat(it.danmakuLayer, "alpha", 0F, 1F)
                .apply {
                    duration = shortAnimationDuration.toLong()
                }
        )

        return set
    }
}
