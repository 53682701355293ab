/*
 * Edits the user's nickname. The layout is bound to userReq, held by the view model shared over
 * setting_navigation. Save submits it through changeUserInfo, then goes back on success or shows
 * the failure message in a toast.
 */
package com.landalin.box.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.base.ColoredStatusBarFragment
import app.binding3.UserEditBindingBase
import app.fragment.createDataFactoryForDataOwner
import app.setting.SettingViewModel
import com.blankj.utilcode.util.ToastUtils
import com.landalin.box.R

/** Edit nickname: the field is bound to the settings' UserReq; save sends it and goes back. */
class SettingNicknameFragment : ColoredStatusBarFragment() {

    /**
     * Because the view model is scoped to setting_navigation, userReq is the same object for every
     * page scoped to that graph and outlives this page's view.
     */
    private val viewModel by navGraphViewModels<SettingViewModel>(R.id.setting_navigation) {
        createDataFactoryForDataOwner()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UserEditBindingBase.inflate(inflater, container, false).also { b ->
            b.setUserReq(viewModel.userReq)
            // Clearing sets the text to null, which leaves the field empty.
            b.butClear.setOnClickListener { b.editText.text = null }
            b.butSave.setOnClickListener {
                // The result is observed with the view lifecycle, so a reply that arrives after
                // the view is destroyed is not delivered.
                viewModel.changeUserInfo().observe(viewLifecycleOwner) {
                    // On success this returns to the previous page; on failure it stays and shows
                    // the response's msg.
                    if (it.isSuccess) findNavController().navigateUp() else ToastUtils.showShort(it.msg)
                }
            }
        }.root
}
