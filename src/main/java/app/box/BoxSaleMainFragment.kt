/*
 * Shows a carousel of boxes in three linked ViewPager2 pagers (an image strip, a title strip and a
 * middle detail pager) kept on the same index, plus a scrolling danmaku list, looping background
 * music with a spinning disc button, and buttons that buy a box or navigate elsewhere. When the
 * view is created, observeBoxPage loads the box list into all three adapters. Each pager's
 * page-change callback then copies its position onto the other two. A position outside centerIndex
 * - 1 to lastPageIndex + 1 is replaced by a jump back without animation, with pageSyncEnabled
 * turned off so the callbacks that jump fires are not copied again. Music plays only while the
 * player is prepared, boxes are loaded, musicOn is set and setVisibleToUser(true) has been called.
 * The on/off setting and playback position live in the companion object, so they carry across view
 * and fragment recreation.
 */
package app.box

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.binding3.FragmentBox2Binding
import app.box.dialog.BoxOrderDialog
import app.box.dialog.BoxRuleDialog
import app.fragment.createDataFactoryForDataOwner
import app.format.PriceFormatter
import app.generated.AppDirections
import app.generated.showPageState
import app.prirebex.PrireBexDialog
import app.main.MainViewModel
import app.navigation4.NavGraphDirections
import app.openbox3.OpenBoxViewModel
import app.picture.UserChatLauncher
import barrage.DanmakuAdapter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.PageReq
import com.landalin.box.R
import com.landalin.box.main.MainFragment

class BoxSaleMainFragment : BaseFragment() {

    companion object {
        /**
         * Held in the companion, so the on/off choice made by toggleMusic is shared by every
         * instance of this fragment and survives view recreation; onCreateView reads it to pick
         * the button icon.
         */
        private var musicOn = true
        /**
         * Playback position in milliseconds, saved by releaseMusic and restored by
         * initMusicPlayer, so a recreated view resumes the music where it stopped.
         */
        private var savedMusicPosition = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which is why posted runnables check _binding or viewCreated before touching views.
     */
    private var _binding: FragmentBox2Binding? = null

    /* ---------- ViewModels ---------- */
    private val mainViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) { createDataFactoryForDataOwner(this) }
    /**
     * mainViewModel is scoped to the app_navigation graph and supplies login state, boxes,
     * danmakus and gift products; boxViewModel is scoped to the activity and handles stock checks,
     * open rules and the box stored by setPayBox.
     */
    private val boxViewModel: OpenBoxViewModel by activityViewModels { createDataFactoryForDataOwner(this) }

    /* ---------- Adapters ---------- */
    private val giftAdapterLazy = lazy { DanmakuAdapter() }
    /**
     * Each adapter is created on first use and kept for the life of the fragment, not the view, so
     * listeners set in onCreate stay attached across view recreation while onDestroyView empties
     * the data.
     */
    private val giftAdapter by giftAdapterLazy

    private val imageAdapterLazy = lazy { BoxAdapter() }
    private val imageAdapter by imageAdapterLazy

    private val titleAdapterLazy = lazy { BoxTitleAdapter() }
    private val titleAdapter by titleAdapterLazy

    private val boxListAdapterLazy = lazy { BoxDetailAdapter() }
    private val boxListAdapter by boxListAdapterLazy

    /* ---------- Players / animators ---------- */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated and set back to null by releaseMusic in onDestroyView.
     */
    private var musicPlayer: MediaPlayer? = null
    /**
     * Spins helpButton while music plays; started by startMusic and cancelled by pauseMusic and
     * onDestroyView.
     */
    private var discAnimator: ObjectAnimator? = null

    /* ---------- State ---------- */
    private var visibleToUser = false
    /**
     * Set by the arrow buttons and by image or title item taps before they move middlePager; read
     * and cleared only when a wrap jump happens, where it picks lastPageIndex over lastPageIndex -
     * 1, or centerIndex over centerIndex + 1.
     */
    private var programmaticScroll = false
    /**
     * Blocks startMusic until the player has been created and moved to the saved position; reset
     * by releaseMusic.
     */
    private var playerPrepared = false
    /**
     * True from onViewCreated to onDestroyView; posted box-animation updates run only while it is
     * true.
     */
    private var viewCreated = false
    /**
     * Index whose name is highlighted in the image and title adapters; -1 until the first
     * selection, and compared by updateSelectedBox to skip redundant redraws.
     */
    private var selectedIndex = -1
    /**
     * Page that a wrap or direct jump has sent the pagers to; the callbacks turn syncing back on
     * only once the pagers report this position.
     */
    private var currentIndex = -1
    /**
     * While true, a page change in one pager is copied to the other two; it is turned off before
     * each non-animated jump.
     */
    private var pageSyncEnabled = true
    /**
     * Box id taken from MainFragment.lastTag in onResume and consumed by the next successful box
     * load, which scrolls to that box.
     */
    private var pendingBoxId: String? = null
    /**
     * Last gift dialog shown, kept so a new load can dismiss it before showing another.
     */
    private var prireBexDialog: PrireBexDialog? = null

    /* ---------- Page snapping logic ---------- */
    private val boxGroupCount get() = if (boxListAdapter.data.isEmpty()) 0 else boxListAdapter.data.size / 5

    /**
     * The index math counts the list in groups of five by integer division: with 20 boxes
     * boxGroupCount is 4, lastPageIndex is 11 and centerIndex is 8, so the callbacks keep pages 7
     * to 12 and wrap anything beyond. With fewer than five boxes the group count is 0, giving
     * lastPageIndex -1 and centerIndex 0.
     */
    private val lastPageIndex get() = if (boxListAdapter.data.isEmpty()) 0 else boxGroupCount * 3 - 1

    /**
     * Page shown after a load with no pending box, and the landing page when a pager runs past
     * lastPageIndex + 1.
     */
    private val centerIndex get() = if (boxListAdapter.data.isEmpty()) 0 else boxGroupCount * 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance; tapping any of the three child views on a detail
        // page opens that box by its id.
        boxListAdapter.addChildClickViewIds(R.id.but_check_all, R.id.img_box, R.id.img_box_layer_bottom)
        boxListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.but_check_all || view.id == R.id.img_box || view.id == R.id.img_box_layer_bottom) {
                val box = boxListAdapter.getItem(position)
                findNavController().navigate(AppDirections.toBoxOpen(box.id))
            }
        }
        // Image and title taps drive middlePager, whose callback then moves the other two pagers;
        // a tap is ignored during a jump or when the item is already current.
        imageAdapter.setOnItemClickListener { _, _, position ->
            if (pageSyncEnabled && binding.middlePager.currentItem != position) {
                programmaticScroll = true
                binding.middlePager.setCurrentItem(position)
            }
        }
        titleAdapter.setOnItemClickListener { _, _, position ->
            if (pageSyncEnabled && binding.middlePager.currentItem != position) {
                programmaticScroll = true
                binding.middlePager.setCurrentItem(position, true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentBox2Binding>(inflater, R.layout.fragment_box2, container, false)
        // middlePager pages through the same list as the top and bottom pagers once observeBoxPage
        // fills them, so one index names the same box in all three.
        binding.middlePager.adapter = boxListAdapter
        binding.middlePager.offscreenPageLimit = 3
        binding.barrageList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.barrageList.adapter = giftAdapter
        setupViewPagers()

        // As wired here, rightButton steps to the previous index and leftButton to the next.
        binding.rightButton.setOnClickListener { goPrevBox() }
        binding.leftButton.setOnClickListener { goNextBox() }
        binding.gifImage.setOnClickListener { onBuyClick(it) }
        binding.helpButton.setOnClickListener { toggleMusic() }
        // The icon follows the companion's musicOn so it matches after recreation; toggleMusic
        // swaps it later.
        binding.helpButton.setImageResource(if (musicOn) R.drawable.ic_box_sale_main_music_play else R.drawable.ic_box_sale_main_music_pause)
        binding.subtitleText.setOnClickListener { onBalanceTap() }
        // countText, titleText and closeButton each send logged-out users to login instead of to
        // their destination.
        binding.countText.setOnClickListener {
            if (mainViewModel.isLoggedIn()) {
                val direction = NavGraphDirections.toSwapNavigation()
                findNavController().navigate(direction)
            } else {
                val direction = NavGraphDirections.toLoginNavigation()
                findNavController().navigate(direction)
            }
        }
        binding.ruleText.setOnClickListener { BoxRuleDialog.show(childFragmentManager) }
        binding.titleText.setOnClickListener {
            if (mainViewModel.isLoggedIn()) {
                val direction = NavGraphDirections.toCouponFragment()
                findNavController().navigate(direction)
            } else {
                val direction = NavGraphDirections.toLoginNavigation()
                findNavController().navigate(direction)
            }
        }
        // When logged in, a chat opens only if getCurrentUser returns a user; a null user does
        // nothing.
        binding.shareButton.setOnClickListener {
            if (mainViewModel.isLoggedIn()) {
                val user = mainViewModel.getCurrentUser()
                if (user != null) {
                    UserChatLauncher.openChat(user)
                }
            } else {
                val direction = NavGraphDirections.toLoginNavigation()
                findNavController().navigate(direction)
            }
        }
        binding.closeButton.setOnClickListener {
            if (mainViewModel.isLoggedIn()) {
                val direction = NavGraphDirections.toBoxShareFragment()
                findNavController().navigate(direction)
            } else {
                val direction = NavGraphDirections.toLoginNavigation()
                findNavController().navigate(direction)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before observeBoxPage, so the jumps it makes after each load pass through
        // these callbacks.
        binding.middlePager.registerOnPageChangeCallback(mainPageCallback)
        binding.topPager.registerOnPageChangeCallback(boxPageCallback)
        binding.bottomPager.registerOnPageChangeCallback(titlePageCallback)
        // The animator and player must exist before observeBoxPage can call startMusic.
        discAnimator = createDiscAnimator()
        initMusicPlayer()
        // The loading state stays until showPageState in observeBoxPage replaces it.
        binding.emptyLayout.showLoading()
        viewCreated = true
        observeBoxPage()
        setupDanmaku()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters outlive the view, so their lists are emptied here and refilled by the next
        // load.
        binding.middlePager.unregisterOnPageChangeCallback(mainPageCallback)
        binding.topPager.unregisterOnPageChangeCallback(boxPageCallback)
        binding.bottomPager.unregisterOnPageChangeCallback(titlePageCallback)
        boxListAdapter.data.clear()
        imageAdapter.data.clear()
        titleAdapter.data.clear()
        discAnimator?.cancel()
        // Must run while _binding is still set, since it reads middlePager.
        boxListAdapter.stopAnimation(binding.middlePager.currentItem)
        // Saves the playback position into the companion before releasing the player.
        releaseMusic()
        viewCreated = false
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Any exception while reading MainFragment.lastTag is swallowed; a tag found is moved into
        // pendingBoxId and cleared so it is used only once.
        runCatching {
            MainFragment.lastTag?.run {
                pendingBoxId = this
                MainFragment.lastTag = null
            }
        }
        // Runs on every resume, so the gift check and its dialog repeat each time the fragment
        // returns.
        loadBoxPage()
    }

    override fun onStart() {
        super.onStart()
        // Playback follows start and stop, but startMusic still needs visibleToUser, which only
        // setVisibleToUser sets.
        startMusic()
    }

    override fun onStop() {
        super.onStop()
        pauseMusic()
    }

    private fun setupViewPagers() {
        // Top pager (images)
        binding.topPager.setPageTransformer(ScalePageTransformer())
        // Half the difference between ScreenUtils.getScreenWidth() and SizeUtils.dp2px(85f) goes on each side. If those
        // returned 1080 and 240, each side would get 420.
        val topPadding = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(85f)) / 2
        binding.topPager.setPagerPadding(topPadding, topPadding)
        binding.topPager.adapter = imageAdapter
        // Keeps up to 8 pages on each side bound, which the side padding exposes around the
        // centred page.
        binding.topPager.offscreenPageLimit = 8

        // Bottom pager (titles)
        binding.bottomPager.setPageTransformer(ScalePageTransformer())
        // Same centring as the top pager for a 140 dp page: if dp2px returned 420 on a 1080 px
        // screen, each side would get 330.
        val bottomPadding = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(140f)) / 2
        binding.bottomPager.setPagerPadding(bottomPadding, bottomPadding)
        binding.bottomPager.adapter = titleAdapter
        binding.bottomPager.offscreenPageLimit = 8
    }

    /**
     * Handles middlePager selections: a position at centerIndex - 2 or below, or at lastPageIndex
     * + 2 or above, is replaced by a jump back inside the range, and the resulting target is
     * copied to the top and bottom pagers.
     */
    private val mainPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (pageSyncEnabled) {
                val target = when {
                    // With 20 boxes a swipe to page 6 jumps to 10, while a button or item tap that
                    // reaches 6 jumps to 11.
                    position <= centerIndex - 2 -> {
                        pageSyncEnabled = false
                        currentIndex = if (programmaticScroll) lastPageIndex else lastPageIndex - 1
                        programmaticScroll = false
                        // Sync was just turned off, so the selection this triggers goes to the
                        // else branch below.
                        binding.middlePager.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    // With 20 boxes a swipe to page 13 jumps to 9, while a programmatic move to 13
                    // jumps to 8.
                    position >= lastPageIndex + 2 -> {
                        pageSyncEnabled = false
                        currentIndex = if (programmaticScroll) centerIndex else centerIndex + 1
                        programmaticScroll = false
                        binding.middlePager.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    else -> {
                        // Highlight, price, probability labels and box animations update on a
                        // later frame; the _binding check covers the view being destroyed in
                        // between.
                        binding.middlePager.post {
                            // Posted runs can land after onDestroyView has cleared the adapters.
                            if (_binding == null) return@post
                            updateSelectedBox(position)
                            if (viewCreated) {
                                boxListAdapter.updateAnimations(position)
                            }
                        }
                        position
                    }
                }
                // Only pagers not already on the target move; an in-range change animates them,
                // while a wrap jump sets them without animation.
                if (target != binding.topPager.currentItem) {
                    if (target == position) {
                        binding.topPager.setCurrentItem(target)
                        binding.bottomPager.setCurrentItem(target)
                    } else {
                        binding.topPager.setCurrentItem(target, false)
                        binding.bottomPager.setCurrentItem(target, false)
                    }
                }
            } else {
                // Sync comes back on only when this pager and topPager both sit on currentIndex.
                // With currentIndex 10, if topPager has not moved yet, sync stays off until
                // topPager's own callback at 10 finds everything matching. The jumped-to box is
                // then refreshed on a later frame.
                pageSyncEnabled = position == binding.topPager.currentItem && position == currentIndex
                binding.middlePager.post {
                    if (_binding == null) return@post
                    updateSelectedBox(currentIndex)
                    if (viewCreated) {
                        boxListAdapter.updateAnimations(currentIndex)
                    }
                }
            }
        }
    }

    /**
     * Mirrors mainPageCallback for topPager: it wraps the same way, then moves bottomPager and
     * middlePager. The highlight and price refresh come from middlePager's callback when
     * middlePager moves.
     */
    private val boxPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (pageSyncEnabled) {
                val target = when {
                    position <= centerIndex - 2 -> {
                        pageSyncEnabled = false
                        currentIndex = if (programmaticScroll) lastPageIndex else lastPageIndex - 1
                        programmaticScroll = false
                        binding.topPager.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    position >= lastPageIndex + 2 -> {
                        pageSyncEnabled = false
                        currentIndex = if (programmaticScroll) centerIndex else centerIndex + 1
                        programmaticScroll = false
                        binding.topPager.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    else -> {
                        position
                    }
                }
                // Compares with middlePager, so nothing moves when the detail pager already shows
                // the target.
                if (target != binding.middlePager.currentItem) {
                    if (target == position) {
                        binding.bottomPager.setCurrentItem(target)
                        binding.middlePager.setCurrentItem(target)
                    } else {
                        binding.bottomPager.setCurrentItem(target, false)
                        binding.middlePager.setCurrentItem(target, false)
                    }
                }
            } else {
                // Re-enables sync once middlePager and this pager both reach currentIndex; only
                // the box animation is refreshed here.
                pageSyncEnabled = position == binding.middlePager.currentItem && position == currentIndex
                binding.middlePager.post {
                    if (viewCreated) {
                        boxListAdapter.updateAnimations(currentIndex)
                    }
                }
            }
        }
    }

    /**
     * Same logic for bottomPager, which moves topPager and middlePager.
     */
    private val titlePageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (pageSyncEnabled) {
                val target = when {
                    position <= centerIndex - 2 -> {
                        pageSyncEnabled = false
                        currentIndex = if (programmaticScroll) lastPageIndex else lastPageIndex - 1
                        programmaticScroll = false
                        binding.bottomPager.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    position >= lastPageIndex + 2 -> {
                        pageSyncEnabled = false
                        currentIndex = if (programmaticScroll) centerIndex else centerIndex + 1
                        programmaticScroll = false
                        binding.bottomPager.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    else -> {
                        position
                    }
                }
                if (target != binding.middlePager.currentItem) {
                    if (target == position) {
                        binding.topPager.setCurrentItem(target)
                        binding.middlePager.setCurrentItem(target)
                    } else {
                        binding.topPager.setCurrentItem(target, false)
                        binding.middlePager.setCurrentItem(target, false)
                    }
                }
            } else {
                pageSyncEnabled = position == binding.middlePager.currentItem && position == currentIndex
                binding.middlePager.post {
                    if (viewCreated) {
                        boxListAdapter.updateAnimations(currentIndex)
                    }
                }
            }
        }
    }

    /**
     * Needs loaded boxes, music switched on, setVisibleToUser(true), a prepared player and no
     * current playback, so repeated startMusic calls do not restart it.
     */
    private fun canPlayMusic(): Boolean = imageAdapter.data.isNotEmpty() && musicOn && visibleToUser && playerPrepared && musicPlayer?.isPlaying == false

    private fun isMusicPlaying(): Boolean = musicPlayer?.isPlaying == true

    /**
     * Buys the box on the current middle page. It checks stock, stores the box with setPayBox,
     * then loads its open rules. BoxOrderDialog is shown only when the rules come back non-empty;
     * otherwise the state's message is toasted.
     */
    fun onBuyClick(view: View) {
        if (mainViewModel.isLoggedIn()) {
            if (boxListAdapter.data.isNotEmpty()) {
                val box = boxListAdapter.getItem(binding.middlePager.currentItem)
                // A box without an id ends the tap before the view is disabled.
                val id = box.id ?: return
                // Disabled during the request chain so repeated taps cannot start parallel checks;
                // each result path below enables it again.
                view.isEnabled = false
                boxViewModel.checkBoxStock(id).observe(viewLifecycleOwner) { state ->
                    if (state.isSuccess) {
                        boxViewModel.setPayBox(box)
                        boxViewModel.loadBoxOpenRules(id).observe(viewLifecycleOwner) { ruleState ->
                            if (ruleState.data.orEmpty().isNotEmpty()) {
                                BoxOrderDialog.show(childFragmentManager)
                            } else {
                                ToastUtils.showShort(ruleState.msg)
                            }
                            view.isEnabled = true
                        }
                    } else {
                        ToastUtils.showShort(state.msg)
                        view.isEnabled = true
                    }
                }
            }
        } else {
            val direction = NavGraphDirections.toLoginNavigation()
            findNavController().navigate(direction)
        }
    }

    /**
     * Opens a chat with the cached userInfo value without a login check; a null value does
     * nothing.
     */
    fun onBalanceTap() {
        val user = mainViewModel.userInfo.value
        if (user != null) {
            UserChatLauncher.openChat(user)
        }
    }

    fun loadBoxPage() {
        val pageReq = PageReq().apply {
            page = 1
            // Requests the first page with a page size of 10000 gift products; a non-empty result
            // replaces any shown PrireBexDialog with a new one whose callback runs loadRewards.
            pageSize = 10000
        }
        mainViewModel.fetchGiftProducts(pageReq).observe(viewLifecycleOwner) { state ->
            state.data?.list?.takeIf { it.isNotEmpty() }?.let { list ->
                prireBexDialog?.dismiss()
                prireBexDialog = PrireBexDialog(list) {
                    loadRewards()
                }.also { it.show(childFragmentManager, "com.melnorel.dxcommon.gift.receive.PrireBexDialog") }
            }
        }
    }

    /**
     * Claims the free coupon and, on success, navigates to the swap screen; a failure toasts the
     * state's message.
     */
    private fun loadRewards() {
        mainViewModel.receiveFreeCoupon().observe(viewLifecycleOwner) { state ->
            if (state.isSuccess) {
                val direction = NavGraphDirections.toSwapNavigation()
                findNavController().navigate(direction)
            } else {
                ToastUtils.showShort(state.msg)
            }
        }
    }

    private fun observeBoxPage() {
        // Observed for the life of the view; each emission updates the page state, and each
        // successful one refills the adapters and places the pagers.
        mainViewModel.fetchAllBoxes2().observe(viewLifecycleOwner) { state ->
            binding.emptyLayout.showPageState(state)
            if (state.isSuccess) {
                // The same list goes to all three adapters, so an index means the same box in each
                // pager.
                state.data?.list.run {
                    imageAdapter.setList(this)
                    titleAdapter.setList(this)
                    boxListAdapter.setList(this)
                }
                // A pending id found in the list is selected after 300 ms, with the _binding check
                // covering a view destroyed during the delay. If the id is missing, or none is
                // pending, all three pagers jump to centerIndex with sync off.
                pendingBoxId?.let { id ->
                    val box = boxListAdapter.data.find { it.id == id }
                    if (box != null) {
                        binding.topPager.postDelayed({ if (_binding != null) selectBoxInPager(box) }, 300)
                    } else {
                        pageSyncEnabled = false
                        currentIndex = centerIndex
                        if (imageAdapter.data.isNotEmpty()) {
                            binding.topPager.setCurrentItem(currentIndex, false)
                            binding.bottomPager.setCurrentItem(currentIndex, false)
                            binding.middlePager.setCurrentItem(currentIndex, false)
                        }
                    }
                    // Cleared whether or not the box was found, so the id is not tried again.
                    pendingBoxId = null
                } ?: run {
                    pageSyncEnabled = false
                    currentIndex = centerIndex
                    if (imageAdapter.data.isNotEmpty()) {
                        binding.topPager.setCurrentItem(currentIndex, false)
                        binding.bottomPager.setCurrentItem(currentIndex, false)
                        binding.middlePager.setCurrentItem(currentIndex, false)
                    }
                }
                // startMusic is tried again here because canPlayMusic requires a non-empty image
                // list, which exists only now.
                if (imageAdapter.data.isNotEmpty()) {
                    startMusic()
                } else {
                    binding.emptyLayout.showEmpty()
                }
            }
        }
    }

    /**
     * Jumps all three pagers to the box's position in boxListAdapter without animation; the
     * callbacks that follow turn syncing back on once the pagers agree with currentIndex.
     */
    private fun selectBoxInPager(box: Box) {
        val index = boxListAdapter.getItemPosition(box)
        pageSyncEnabled = false
        currentIndex = index
        binding.topPager.setCurrentItem(index, false)
        binding.bottomPager.setCurrentItem(index, false)
        binding.middlePager.setCurrentItem(index, false)
    }

    /**
     * Each non-empty emission is appended to the barrage list. Showing an item at position size -
     * 1 or later requests more: with 10 danmakus, showing position 9 calls refreshBoxDanmakus.
     */
    private fun setupDanmaku() {
        mainViewModel.observeDanmakus().observe(viewLifecycleOwner) { danmakus ->
            if (!danmakus.isNullOrEmpty()) {
                giftAdapter.appendDanmakus(danmakus)
                binding.barrageList.observeLifecycle(viewLifecycleOwner)
            }
        }
        binding.barrageList.itemShowListener = { position ->
            if (position > giftAdapter.danmakus.size - 2) {
                mainViewModel.refreshBoxDanmakus()
            }
        }
        // Fetches only when the view model holds nothing yet, so a recreated view reuses the
        // earlier list.
        val oldValue = mainViewModel.observeDanmakus().value
        if (oldValue.isNullOrEmpty()) {
            mainViewModel.refreshBoxDanmakus()
        }
    }

    /**
     * MediaPlayer.create returns a player that is already prepared, so the prepared listener may
     * never fire. The lines after it therefore restore the saved position, mark the player
     * prepared and try to start at once.
     */
    private fun initMusicPlayer() {
        val player = MediaPlayer.create(requireContext(), R.raw.open_music)
        player.isLooping = true
        musicPlayer = player
        player.setOnPreparedListener {
            musicPlayer?.seekTo(savedMusicPosition)
            playerPrepared = true
            startMusic()
        }
        musicPlayer?.seekTo(savedMusicPosition)
        playerPrepared = true
        startMusic()
    }

    /**
     * One linear turn every 2000 ms, repeated without end; cancel leaves the button at whatever
     * angle it had reached.
     */
    private fun createDiscAnimator(): ObjectAnimator = ObjectAnimator.ofFloat(binding.helpButton, "rotation", 0f, 360f).apply {
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.RESTART
        interpolator = LinearInterpolator()
        duration = 2000
    }

    private fun startMusic() {
        if (canPlayMusic()) {
            // The disc animation starts again from 0 degrees on each call.
            musicPlayer?.start()
            discAnimator?.start()
        }
    }

    /**
     * Pauses rather than stops, so the next startMusic continues from the same position.
     */
    private fun pauseMusic() {
        if (isMusicPlaying()) {
            musicPlayer?.pause()
            discAnimator?.cancel()
        }
    }

    /**
     * Stops only the box animation on the current detail page; playback is left to pauseMusic.
     */
    private fun stopMusicSync() {
        if (boxListAdapter.data.isNotEmpty() && viewCreated) {
            boxListAdapter.stopAnimation(binding.middlePager.currentItem)
        }
    }

    private fun resumeBoxAnimation() {
        if (boxListAdapter.data.isNotEmpty()) {
            // Runs on a later frame and is skipped if the view was destroyed meanwhile.
            binding.middlePager.post {
                if (viewCreated) {
                    boxListAdapter.updateAnimations(binding.middlePager.currentItem)
                }
            }
        }
    }

    /**
     * The only place that changes visibleToUser, so music never starts until it has been called
     * with true. The flag is set first so startMusic sees the new value.
     */
    fun setVisibleToUser(visible: Boolean) {
        visibleToUser = visible
        if (visible) {
            resumeBoxAnimation()
        } else {
            stopMusicSync()
        }
        if (visible) startMusic() else pauseMusic()
    }

    /**
     * Flips the companion flag. Turning music on creates an animator if none exists; turning it
     * off also resets the rotation, since cancel leaves the button mid-turn.
     */
    private fun toggleMusic() {
        musicOn = !musicOn
        if (musicOn) {
            discAnimator = discAnimator ?: createDiscAnimator()
            binding.helpButton.setImageResource(R.drawable.ic_box_sale_main_music_play)
            startMusic()
        } else {
            pauseMusic()
            binding.helpButton.rotation = 0f
            binding.helpButton.setImageResource(R.drawable.ic_box_sale_main_music_pause)
        }
    }

    /**
     * Moves middlePager back one page with animation, clamped at 0; the callback then wraps if the
     * new page is centerIndex - 2 or below.
     */
    private fun goPrevBox() {
        if (boxListAdapter.data.isNotEmpty()) {
            var target = binding.middlePager.currentItem - 1
            if (target < 0) target = 0
            programmaticScroll = true
            binding.middlePager.setCurrentItem(target)
        }
    }

    /**
     * Moves forward one page, clamped at the last adapter item; the callback wraps once the page
     * passes lastPageIndex + 1.
     */
    private fun goNextBox() {
        if (boxListAdapter.data.isNotEmpty()) {
            var target = binding.middlePager.currentItem + 1
            if (target >= boxListAdapter.data.size) target = boxListAdapter.data.size - 1
            programmaticScroll = true
            binding.middlePager.setCurrentItem(target)
        }
    }

    private fun releaseMusic() {
        // Read before release, because a released MediaPlayer cannot report its position.
        savedMusicPosition = musicPlayer?.currentPosition ?: 0
        playerPrepared = false
        musicPlayer?.release()
        musicPlayer = null
    }

    /**
     * Redraws the old and new highlighted items only when the selection changes: moving from 8 to
     * 9 notifies items 9 and 8 in both strips. Price and probability labels are refreshed on every
     * call.
     */
    private fun updateSelectedBox(index: Int) {
        if (index != selectedIndex) {
            imageAdapter.selectedName = imageAdapter.getItem(index).name
            imageAdapter.notifyItemChanged(index)
            imageAdapter.notifyItemChanged(selectedIndex)
            titleAdapter.selectedName = titleAdapter.getItem(index).name
            titleAdapter.notifyItemChanged(index)
            titleAdapter.notifyItemChanged(selectedIndex)
            binding.topPager.setCurrentItem(binding.topPager.currentItem, false)
            selectedIndex = index
        }
        // Price comes from boxListAdapter at the same index, relying on all three adapters holding
        // the same list.
        binding.noteText.text = getString(R.string.sale_main_box_price, boxListAdapter.getItem(index).price.toString())
        updateProbabilityLabels(boxListAdapter.getItem(index))
    }

    /**
     * Hides all five labels, then fills them from the highest level down. Levels 1, 3 and 2 sort
     * to 3, 2, 1 and go to valueText, labelText and hintText, leaving tipText and statusText
     * hidden. A sixth level or later overwrites valueText, and any level above 4 uses the fifth
     * icon.
     */
    @SuppressLint("SetTextI18n")
    private fun updateProbabilityLabels(box: Box) {
        binding.statusText.visibility = View.GONE
        binding.tipText.visibility = View.GONE
        binding.hintText.visibility = View.GONE
        binding.labelText.visibility = View.GONE
        binding.valueText.visibility = View.GONE
        box.levels?.sortedByDescending { it.level }?.forEachIndexed { index, level ->
            val icon = when (level.level) {
                1 -> R.drawable.tab_probability_box2_1
                2 -> R.drawable.tab_probability_box2_2
                3 -> R.drawable.tab_probability_box2_3
                4 -> R.drawable.tab_probability_box2_4
                else -> R.drawable.tab_probability_box2_5
            }
            val textView = when (index) {
                0 -> binding.valueText
                1 -> binding.labelText
                2 -> binding.hintText
                3 -> binding.tipText
                4 -> binding.statusText
                else -> binding.valueText
            }
            textView.visibility = View.VISIBLE
            // The probability is formatted by PriceFormatter and given a percent sign; the level
            // icon goes on the left.
            textView.text = PriceFormatter.formatPrice(level.probability) + "%"
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }

    // Pads the pager's inner RecyclerView so neighbouring pages stay visible at the edges.
    private fun ViewPager2.setPagerPadding(start: Int, end: Int) {
        // ViewPager2's first child is its internal RecyclerView; padding goes along the scroll
        // axis, while the pager's own padding is kept on the other axis.
        val recyclerView = getChildAt(0) as RecyclerView
        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(paddingLeft, start, paddingRight, end)
        } else {
            recyclerView.setPadding(start, paddingTop, end, paddingBottom)
        }
        // With clipping off, the items draw into the padding instead of being cut at its edge.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
    }
}
