/*
 * Plays a box-opening video, then reveals the box's products as cards that can be turned over one
 * by one or all at once. Products load through an activity-scoped view model; the first product's
 * video URL feeds a single ExoPlayer. Playback starts only when the data is bound and the player
 * is ready, whichever comes second. The `stage` field tracks progress, moving from STATE_START
 * through STATE_OPENING to STATE_DONE, and is saved across recreation until the result shows. The
 * final buttons depend on whether any product is a coupon or rare.
 */
package com.landalin.box.openbox

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R
import com.landalin.box.main.MainFragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import app.fragment.createDataFactoryForDataOwner
import app.base.EdgeToEdgeFragment
import app.ui.decor.GridSpacingItemDecoration
import app.openbox.BoxCardAdapter
import app.openbox.OpenBoxFragmentArgs
import app.navigation4.NavGraphDirections
import app.openbox3.OpenBoxViewModel
import app.binding3.OpenBoxBinding

@Suppress("SetTextI18n")
class OpenBoxFragment : EdgeToEdgeFragment() {
	/**
	 * ExoPlayer reports its ready state as 3 and its ended state as 4. The player listener
	 * compares those values directly with STATE_PLAYING and STATE_DONE.
	 */
	companion object {
		const val STATE_UNSET = -1
		const val STATE_START = 1
		const val STATE_OPENING = 2
		const val STATE_PLAYING = 3
		const val STATE_DONE = 4

		const val KEY_PROGRESS = "progress"
		const val KEY_VIDEO_URL = "videoUrl"
		const val KEY_ORDER_ID = "orderId"
	}
	
	/**
	 * Despite its name, this holds the navigation arguments; orderId is read from here.
	 */
	private val orderViewModel by NavArgsLazy(OpenBoxFragmentArgs::class) {
		arguments ?: throw IllegalStateException("Fragment $this has null arguments")
	}
	
	/**
	 * Stored in the activity's ViewModelStore, so the instance outlives this fragment and is
	 * shared within the activity.
	 */
	private val boxViewModel by createViewModelLazy(
		OpenBoxViewModel::class,
		storeProducer = { requireActivity().viewModelStore },
		factoryProducer = { createDataFactoryForDataOwner(this) }
	)
	
	private val adapter by lazy { BoxCardAdapter() }
	
	/**
	 * One player spans view recreations; it is created on first use and released only in
	 * onDestroy.
	 */
	private val player by lazy { ExoPlayer.Builder(requireContext()).build() }
	
	private var binding: OpenBoxBinding? = null
	private val getBinding get() = binding!!
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Clicking a card's back plays its turn-over animation
		adapter.addChildClickViewIds(R.id.img_back)
		// Each card view carries its own turn-over animator as a tag; the last one clicked is kept
		// so onPause can cancel it.
		adapter.setOnItemChildClickListener { _, view, _ ->
			this.cardAnimator = view.getTag(R.id.card_turn_over_animator) as? Animator
			this.cardAnimator?.addListener(object : Animator.AnimatorListener {
				
				override fun onAnimationStart(animation: Animator) {
				
				}
				
				override fun onAnimationEnd(animation: Animator) {
					// Once every card is turned over, show result state
					if (adapter.isAllTurnedOver()) {
						showResultState()
					}
				}
				
				override fun onAnimationCancel(animation: Animator) {
				}
				
				override fun onAnimationRepeat(animation: Animator) {
				}
			})
			this.cardAnimator?.start()
		}
	}
	
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = OpenBoxBinding.inflate(inflater, container, false)
		
		getBinding.playerView.apply {
			// Resize mode 2: fixed height, width follows the video's aspect ratio
			resizeMode = 2
			player = this@OpenBoxFragment.player
		}
		
		getBinding.rvCards.isNestedScrollingEnabled = false
		
		getBinding.btnOpenAll.setOnClickListener { startOpening() }
		getBinding.btnBoxList.setOnClickListener { navigateToBoxList() }
		
		getBinding.btnBack.setOnClickListener {
			findNavController().navigateUp()
		}
		
		getBinding.btnMain.setOnClickListener {
			navigateToMain()
		}
		
		return getBinding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Restores the stage written by onSaveInstanceState, or -1 if it was not saved.
		savedInstanceState?.let { bundle ->
			stage = bundle.getInt(KEY_PROGRESS, STATE_UNSET)
		}
		loadOrder()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		this.binding = null
	}
	
	override fun onDestroy() {
		super.onDestroy()
		player.release()
	}
	
	private var currentVideoUrl: String? = null
	/**
	 * Starts at 0, which matches no STATE_ value, until maybeStartPlayback sets STATE_START.
	 */
	private var stage: Int = 0
	private var hasCoupon: Boolean = false
	/**
	 * Attached only between onResume and onPause, so player events while paused are not observed.
	 */
	private val playerListener = object : Player.Listener {
		override fun onPlaybackStateChanged(playbackState: Int) {
			// Kept so bindProducts can tell whether the player was already ready when the data
			// arrived.
			playerState = playbackState
			if (playbackState == STATE_PLAYING) {
				// Require BOTH data ready and player ready
				maybeStartPlayback()
			}
			if (playbackState == STATE_DONE) {
				// Show result UI when playback completes
				showOpenedResult()
			}
		}
		
		override fun onPlayerError(error: PlaybackException) {
			super.onPlayerError(error)
			error.printStackTrace()
			// Skip the video and go straight to the opened result
			showOpenedResult()
		}
	}
	private var playerState: Int = STATE_UNSET
	
	override fun onResume() {
		super.onResume()
		player.addListener(this.playerListener)
		
		// Resumes only a video that maybeStartPlayback already started; before that, stage is not
		// STATE_START.
		if (!player.isPlaying && stage == STATE_START) {
			player.play()
		}
	}
	
	override fun onPause() {
		super.onPause()
		player.removeListener(this.playerListener)
		player.pause()
		
		cancelAnimations()
	}
	
	private fun loadOrder() {
		// Reset here and set again in bindProducts, so playback waits for the new data.
		isDataReady = false
		boxViewModel.getBoxOpenedProductList(orderViewModel.orderId)
			.observe(viewLifecycleOwner, this::onOrderLoaded)
	}
	
	private fun loadSampleOrder() {
		boxViewModel.getBoxOpenedProductList("1493495910235344897")
			.observe(viewLifecycleOwner, this::onProductsLoaded)
	}
	
	private fun onOrderLoaded(resp: ApiResp<List<BoxProduct>?>) {
		if (resp.isSuccess && !resp.data.isNullOrEmpty()) {
			// Only the first product's video URL is played.
			val videoUrl = resp.data
				?.takeIf { it.isNotEmpty() }
				?.get(0)
				?.videoUrl
			
			currentVideoUrl = videoUrl
			// If the first product has no video URL, nothing is bound and isDataReady stays false,
			// so playback never starts.
			if (videoUrl != null) {
				player.setMediaItem(buildMediaItem(videoUrl))
				player.prepare()
				// Bind products
				bindProducts(resp.data)
			}
			
			// Products of type "1" mean this order has coupons
			resp.data
				?.forEach {
					if (it.type == "1") {
						hasCoupon = true
					}
				}
		} else {
			ToastUtils.showShort(resp.msg)
		}
	}
	
	private fun onProductsLoaded(resp: ApiResp<List<BoxProduct>?>) {
		if (resp.isSuccess) {
			
			val products = mutableListOf<BoxProduct>()
			while (products.size < 5) {
				products.addAll(resp.data!!)
			}
			
			val videoUrl = products[0]
				.videoUrl
			player.setMediaItem(buildMediaItem(videoUrl))
			player.prepare()
			// Bind products
			bindProducts(products)
		} else {
			ToastUtils.showShort(resp.msg)
		}
	}
	
	/**
	 * Marks the data as ready, then tries playback, which starts at once if the player is already
	 * ready.
	 */
	private fun bindProducts(products: List<BoxProduct>?) {
		isDataReady = true
		// Bind to adapter, grid layout, default like 3 columns
		val layoutManager = GridLayoutManager(requireContext(), 6).apply {
			spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					return if (products?.size == 1) 6 else 2
				}
			}
		}
		
		// The decoration size is 1 for one product, 2 for two, and 3 for any other count,
		// including null.
		getBinding.rvCards.addItemDecoration(
			GridSpacingItemDecoration(
				mGridSize = when (products?.size) {
					1 -> {
						1
					}
					
					2 -> {
						2
					}
					
					else -> {
						3
					}
				}
			)
		)
		getBinding.rvCards.layoutManager = layoutManager
		getBinding.rvCards.adapter = adapter
		adapter.setList(products)
		
		// Read from adapter.data after setList, so it reflects exactly the bound list.
		hasRareItem = adapter.data.any { it.isRare }
		
		// Only start when both data and player are ready
		maybeStartPlayback()
	}
	
	private var isDataReady = false
	
	// Set when any bound product is rare
	private var hasRareItem = false
	
	private fun maybeStartPlayback() {
		// Data bound first: playerState is not 3 yet, so the ready callback starts playback later.
		// Player ready first: bindProducts starts it.
		if (isDataReady && playerState == STATE_PLAYING) {
			stage = STATE_START
			player.play()
		}
	}
	
	/**
	 * Flips every card without waiting for animations and goes straight to the final buttons.
	 */
	private fun startOpening() {
		adapter.turnOverAll()
		showResultState()
	}
	
	private var cardAnimator: Animator? = null
	private var openAnimator: Animator? = null
	/**
	 * Reached when the video ends or fails to play, so a broken video still reveals the products.
	 */
	private fun showOpenedResult() {
		stage = STATE_OPENING
		// Hide video, show opened gif background and product cards, show action buttons
		getBinding.gifBg.visibility = View.VISIBLE
		getBinding.playerView.visibility = View.GONE
		
		player.stop()
		
		adapter.showCards()
		getBinding.parentCards.visibility = View.VISIBLE
		getBinding.parentActions.visibility = View.VISIBLE
		
		getBinding.btnOpenAll.visibility = View.VISIBLE
		getBinding.resultHeader.visibility = View.VISIBLE
		getBinding.resultFooter.visibility = View.VISIBLE
		getBinding.tvLuck.visibility = View.VISIBLE
	}
	
	private fun showResultState() {
		getBinding.tvLuck.text = "手气超过50%的人"
		
		// Any stage above STATE_OPENING is no longer written to the saved state.
		stage = STATE_DONE
		// With coupons, the open-all button is rewired to the coupon screen. Otherwise the
		// navigation buttons appear, and the main button appears only if a product is rare.
		if (hasCoupon) {
			getBinding.btnOpenAll.visibility = View.VISIBLE
			getBinding.btnOpenAll.text = "查看我的优惠券"
			getBinding.btnOpenAll.setOnClickListener {
				navigateToCoupons()
			}
		} else {
			getBinding.btnOpenAll.visibility = View.GONE
			getBinding.btnBoxList.visibility = View.VISIBLE
			getBinding.btnBack.visibility = View.VISIBLE
			
			if (hasRareItem) {
				getBinding.btnMain.visibility = View.VISIBLE
			}
		}
	}
	
	private fun navigateToCoupons() {
		// popUpTo with inclusive true removes this screen from the back stack, so Back from the
		// coupon screen skips the opened box.
		findNavController()
			.navigate(
				NavGraphDirections.toCouponFragment(),
				NavOptions.Builder().setPopUpTo(R.id.openBoxFragment, true)
					.build())
	}
	
	private fun navigateToBoxList() {
		findNavController()
			.navigate(
				NavGraphDirections.toSwapNavigation(),
				NavOptions.Builder().setPopUpTo(R.id.openBoxFragment, true)
					.build())
	}
	
	private fun navigateToMain() {
		// pendingPage is set before popping back to the existing mainFragment entry. The entry
		// stays on the stack because inclusive is false.
		MainFragment.pendingPage = 2
		findNavController()
			.popBackStack(R.id.mainFragment, false)
	}
	
	private fun cancelAnimations() {
		openAnimator?.cancel()
		cardAnimator?.cancel()
	}
	
	private fun buildMediaItem(uri: String?): MediaItem {
		return MediaItem.Builder()
			.setUri(uri)
			.build()
	}
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Worked example: at STATE_OPENING (2) the stage is saved. At STATE_DONE (4) it is not, so
		// a recreated screen restores -1.
		if (stage <= STATE_OPENING) {
			outState.putInt(KEY_PROGRESS, stage)
			outState.putString(KEY_VIDEO_URL, currentVideoUrl)
			outState.putString(KEY_ORDER_ID, orderViewModel.orderId)
		}
	}
}
