/*
 * Shows the account screen for the user from getUser and routes each row tap to navigation,
 * copying or an avatar change. The user comes from the SettingViewModel shared across the
 * setting_navigation graph, and each load also copies the avatar and nickname into its userReq.
 * The avatar change runs in steps: it opens a picker using this class name as the result key,
 * crops the picked image, receives the crop in onActivityResult, and then uploads it through
 * changeUserAvatar, showing a toast on any error.
 */
package com.landalin.box.user.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.base.ColoredStatusBarFragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.landalin.box.R
import com.yalantis.ucrop.UCrop
import app.picture.CameraPicker
import app.binding3.FragmentAccountBinding
import app.fragment2.setFragmentResultListener
import app.main.MainFragmentDirections
import app.setting.AccountNavDirections
import app.setting.SettingNavDirections
import app.setting.SettingViewModel
import app.fragment.createDataFactoryForDataOwner

/**
 * 设置页面
 */
class AccountFragment : ColoredStatusBarFragment() {

    private var _binding: FragmentAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Same graph scope as the other setting screens, so this shares their SettingViewModel
     * instance.
     */
    private val viewModel by navGraphViewModels<SettingViewModel>(R.id.setting_navigation) {
        createDataFactoryForDataOwner(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)

        // The handlers are bound once per view: rowOne changes the avatar, rowTwo opens account
        // deletion, rowThree edits the nickname, levelText goes to the blank destination and
        // footerLayout copies the ID.
        binding.levelText.setOnClickListener(::onProfileClick)
        binding.rowThree.setOnClickListener(::onNicknameClick)
        binding.rowOne.setOnClickListener(::onAvatarClick)
        binding.rowTwo.setOnClickListener(::onSecurityClick)
        binding.footerLayout.setOnClickListener(::onCopyIdClick)

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on UCrop's crop request code with RESULT_OK, so cancelled crops and other
        // requests are ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // A missing intent or a null crop output returns without uploading.
            val uri: Uri = data?.let { UCrop.getOutput(it) } ?: return
            // The upload result is observed on the view lifecycle, and only a failed response
            // produces a toast.
            viewModel.changeUserAvatar(uri).observe(viewLifecycleOwner, ::showErrorIfFailed)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    private fun onProfileClick(view: View) {
        findNavController().navigate(SettingNavDirections.blank())
    }


    private fun onSecurityClick(view: View) {
        findNavController().navigate(AccountNavDirections.toDeleteAccount())
    }

    /**
     * 头像
     */
    private fun onAvatarClick(view: View) {
        openPicturePicker()
    }

    /**
     * 昵称
     */
    private fun onNicknameClick(view: View) {
        openNicknameEditor()
    }

    /**
     * 复制序列号
     */
    private fun onCopyIdClick(view: View) {
        ClipboardUtils.copyText(binding.valueFour.text)
        ToastUtils.showShort("复制成功")
    }

    /**
     * Called from onViewCreated, where viewLifecycleOwner is available.
     */
    fun observeUser() {
        viewModel.getUser().observe(viewLifecycleOwner, ::onUserLoaded)
    }

    private fun onUserLoaded(user: User?) {
        binding.user = user
        // For a null user, the safe call yields null and toString gives the text "null".
        binding.valueFour.text = user?.id.toString()
        // Mirrors the avatar and nickname into the shared userReq, overwriting earlier values with
        // null when the user is null.
        viewModel.userReq.avatar = user?.avatar
        viewModel.userReq.nickName = user?.nickName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUser()
    }

    fun openPicturePicker() {
        // Navigates first and then registers the listener under the same key, this class's fully
        // qualified name, which the requestKey check repeats.
        findNavController().navigate(MainFragmentDirections.actionToRequest(this.javaClass.name))
        setFragmentResultListener(this.javaClass.name) { requestKey, result ->
            if (requestKey == this@AccountFragment.javaClass.name) {
                val picPath =
                    result.getString("com.melnorel.douxiang.dialog.Picture_key_picture_path") // 图片保持在本地地址路径
                val picUri =
                    result.getParcelable<Uri>("com.melnorel.douxiang.dialog.Picture_key_picture_uri") // 图片在这方便直接更新ui

                // Both the saved path and the URI must be present, but only the URI is passed on
                // for cropping.
                if (picPath != null && picUri != null) {
                    CameraPicker.cropImage(
                        this@AccountFragment,
                        picUri
                    )
                }
            }
        }
    }

    fun openNicknameEditor() {
        findNavController().navigate(AccountNavDirections.toSettingNickname())
    }

    /**
     * Successful responses are ignored, and a failed one shows its msg.
     */
    private fun showErrorIfFailed(resp: ApiResp<*>) {
        if (!resp.isSuccess) {
            ToastUtils.showShort(resp.msg)
        }
    }

}
