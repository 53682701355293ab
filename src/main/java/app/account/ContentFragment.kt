/*
 * Handles login with a mobile number and SMS code. A LoginReq is bound to the layout, and its
 * fields are read when a button is tapped. Sending the code goes through accountModel's remote
 * source. Logging in goes through AccountViewModel.mobileLogin, and the answer goes to
 * finishLogin. The other buttons only navigate.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ColoredStatusBarFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding3.LoginBindingBase
import com.blankj.utilcode.util.ToastUtils
import com.landalin.box.R
import com.melnorel.dxrepository.data.network.request.LoginReq
import kotlinx.coroutines.launch

class ContentFragment : ColoredStatusBarFragment() {

    private var binding: LoginBindingBase? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the `!!` throws.
     */
    private val mBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginBindingBase.inflate(inflater, container, false)
        return mBinding.root
    }

    /** Login by SMS code: the mobile and code bound two-way to a LoginReq; the password login and register are a tap away. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout and both click listeners share this one instance, so the listeners see
        // whatever the user has typed by the time of the tap.
        val req = LoginReq()
        mBinding.setLoginReq(req)
        mBinding.butSendCode.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // A null phone is sent as an empty string.
                val resp = accountModel.remoteSource.getSmsCode(req.phone.orEmpty())
                // start() on the send button runs only when the server reports success; a failure
                // shows the server's message instead.
                if (resp.isSuccess) mBinding.butSendCode.start() else ToastUtils.showShort(resp.msg)
            }
        }
        // Each tap makes a new request and a new observer, tied to the view's lifecycle so the
        // observer goes away with the view.
        mBinding.butLogin.setOnClickListener { accountModel.mobileLogin(req).observe(viewLifecycleOwner) { finishLogin(it) } }
        mBinding.butPwdLogin.setOnClickListener { findNavController().navigateUp() }
        mBinding.butToRegister.setOnClickListener { findNavController().navigate(R.id.registerFragment) }
        // Inclusive pop of the whole login graph, so every login screen closes, not just this one.
        mBinding.ivClose.setOnClickListener { findNavController().popBackStack(R.id.login_navigation, true) }
    }

    override  fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected after the view is destroyed, even
        // though the fragment itself lives on.
        binding = null
    }
}
