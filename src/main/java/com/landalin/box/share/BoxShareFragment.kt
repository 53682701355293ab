/*
 * Shows the box share page: it loads share info from the view model, displays the background and
 * share image, and offers sharing to WEIXIN or WEIXIN_CIRCLE through ShareAction, copying text, or
 * saving the image after a storage permission grant. shareInfo is the state every button reads; it
 * stays null until the getBoxShare observer delivers data. A share success only sets
 * shareCompleted, and the ON_RESUME observer from checkShared later acts on it by fetching the
 * prize code, showing ShareDialog and navigating to the result screen. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.landalin.box.share

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import app.base.ColoredSystemUiFragment
import app.dialog.LoadingDialog
import app.binding3.FragmentBoxShareBinding
import app.fragment.createDataFactoryForDataOwner
import app.fragment2.setFragmentResultListener
import app.generated.AppDirections
import app.generated.showApiState
import app.binding2.bindUrl
import app.share.ShareViewModel
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.BoxShare
import com.landalin.box.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.picture.PermissionHelper
import sharedialog.ShareDialog

/**
 * 宝箱分享
 *
 */
class BoxShareFragment : ColoredSystemUiFragment() {
    /**
     * Assigned in onCreateView and cleared in onDestroyView; requireBinding depends on it being
     * non-null in that window.
     */
    private var binding: FragmentBoxShareBinding? = null
    private val viewModel by lazy {
        DataViewModel.createViewModel(this, createDataFactoryForDataOwner(this), ShareViewModel::class.java)
    }
    /**
     * Held so that the ON_RESUME observer or onError can dismiss the dialog that shareTo opened.
     */
    private var progressDialog: LoadingDialog? = null
    // 分享的信息
    private var shareInfo: BoxShare? = null
    // 是否分享完成
    private var shareCompleted = false

    /**
     * onResult only records success, so the prize request waits until the fragment resumes after
     * returning from the target app.
     */
    private val shareListener = object : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA) {
            shareCompleted = true
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            // If the message contains that text, a fixed toast is shown; any other message,
            // including null, is shown as is.
            if (t.message?.contains("没有安装应用") == true) {
                ToastUtils.showShort("没有安装应用")
            } else {
                ToastUtils.showShort(t.message)
            }
            progressDialog?.dismiss()
        }

        override fun onCancel(platform: SHARE_MEDIA) {

        }

        override fun onStart(platform: SHARE_MEDIA) {
            // Hides the share image once sharing begins, since animateShareImage makes it visible
            // when its animation starts.
            requireBinding().imgShare.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentBoxShareBinding.inflate(inflater, container, false).also {
        binding = it
        requireBinding().butWx.setOnClickListener {
            shareTo(SHARE_MEDIA.WEIXIN)
        }
        requireBinding().butWxCircle.setOnClickListener {
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        requireBinding().butCopy.setOnClickListener {
            // Runs even before data loads, passing null text while still showing the copied toast.
            ClipboardUtils.copyText(shareInfo?.copyText)
            ToastUtils.showShort(R.string.prompt_copy_finished)
        }
        requireBinding().butSave.setOnClickListener {
            // 请求授权
            requestSharePermission()
        }
    }.root

    /**
     * 请求保存分享图片权限
     */
    private fun requestSharePermission() {
        // Permission is only asked for when there is an image URL; the grant comes back through
        // onPermissionsGranted.
        if (!shareInfo?.shareImgUrl.isNullOrEmpty()) {
            requestPermissions(PermissionHelper.getStoragePermissions())
        }
    }

    private fun shareTo(platform: SHARE_MEDIA) {
        // Shown only when shareInfo is set. It closes on the next resume or in onError.
        if (shareInfo != null) progressDialog = LoadingDialog.show(parentFragmentManager)
        // Reset so that an earlier success cannot trigger a prize lookup for this attempt.
        shareCompleted = false
        shareInfo?.let {
            val thumbImg = UMImage(requireActivity(), it.shareImgUrl)
            ShareAction(requireActivity())
                    .setPlatform(platform)
                    .withMedia(thumbImg)
                .setCallback(shareListener)
                    .share()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before loading starts; the observer is tied to this view's lifecycle, so each
        // new view adds a fresh one.
        checkShared()

        requireBinding().emptyLayout.showLoading()
        viewModel.getBoxShare().observe(viewLifecycleOwner) { response ->
            requireBinding().emptyLayout.showApiState(response)
            // Each emission replaces shareInfo, so a response with null data clears it and the
            // buttons then do nothing.
            shareInfo = response.data
            requireBinding().imgBg.bindUrl(response.data?.bgUrl)
            requireBinding().imgShare.bindUrl(shareInfo?.shareImgUrl)
        }
    }

    // 检测分享的相关逻辑
    private fun checkShared() {
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // ON_RESUME fires on first display too, so the dismiss must allow for no dialog
                // being open.
                progressDialog?.dismiss()
                if (shareCompleted) {
                    // Cleared before requesting, so later resumes do not ask for the prize again.
                    shareCompleted = false
                    viewModel.getBoxSharePrize().observe(viewLifecycleOwner) { response ->
                        val code = response.data
                        // Null, empty or "-1" all count as no prize; for example "-1" shows the
                        // empty-reward toast.
                        if (!code.isNullOrEmpty() && code != "-1") {
                            ShareDialog.show(
                                childFragmentManager, shareInfo?.shareDesc
                            )
                            // When ShareDialog posts a result under this key, the app navigates to
                            // the share result screen with the prize code.
                            setFragmentResultListener("com.melnorel.douxiang.share.dialog_request_key") { requestKey, bundle ->
                                if (requestKey == "com.melnorel.douxiang.share.dialog_request_key") {
                                    findNavController().navigate(AppDirections.toShareResult(code))
                                }
                            }
                        } else {
                            ToastUtils.showShort(R.string.prompt_box_share_receive_empty)
                        }
                    }
                }
            }
        })
    }

    /**
     * 播放分享图片动画
     */
    private fun animateShareImage(platform: SHARE_MEDIA) {
        // With 1400 ms duration, the scale grows from 0 to 1 over the first 40% (560 ms) and holds
        // at 1 for the remaining 840 ms.
        val holderX = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.4f, 1f),
            Keyframe.ofFloat(1f, 1f)
        )
        val holderY = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.4f, 1f),
            Keyframe.ofFloat(1f, 1f)
        )
        val animation = ObjectAnimator.ofPropertyValuesHolder(requireBinding().imgShare, holderX, holderY)
        animation.duration = 1400
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Sharing starts only after the animation finishes; a cancelled animation does not
                // share.
                shareTo(platform)
            }
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                requireBinding().imgShare.visibility = View.VISIBLE
            }
        })
        animation.start()
    }

    override fun onPermissionsGranted(perms: Array<String>) {
        // The download runs only when the granted array equals perms element by element in the
        // same order.
        if (this.perms.contentEquals(perms)) {
            // 下载分享图片
            downloadShareImage()
        }
    }

    private fun downloadShareImage() {
        shareInfo?.shareImgUrl?.let {
            // This local dialog shadows the field and is owned by childFragmentManager, separate
            // from the share dialog.
            val progressDialog = LoadingDialog.show(
                childFragmentManager,
                getString(R.string.prompt_box_share_download_share_img)
            )
            viewModel.downloadShareImg(it).observe(viewLifecycleOwner) {
                progressDialog.dismiss()
                // A non-null result is formatted into the success message; null means the download
                // failed.
                if (it != null) {
                    ToastUtils.showShort(getString(R.string.prompt_box_share_download_share_Img_success, it))
                } else {
                    ToastUtils.showShort(R.string.prompt_box_share_download_share_img_fail)
                }
            }
        }
    }

    /**
     * Valid only while the view exists, between onCreateView and onDestroyView.
     */
    private fun requireBinding() = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no views after its view is destroyed.
        binding = null
    }
}
