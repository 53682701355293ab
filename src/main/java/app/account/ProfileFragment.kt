/*
 * Serves two flows on one screen. By default it registers with a mobile number, password and SMS
 * code, then leaves the login graph through finishLogin. With the "reset" argument set to true,
 * the same button instead forwards the typed mobile and code to the reset-password screen. Sending
 * an SMS code works the same in both modes.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ColoredStatusBarFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding3.LoginRegisterBinding
import com.blankj.utilcode.util.ToastUtils
import com.landalin.box.R
import com.melnorel.dxrepository.data.network.request.RegisterReq
import kotlinx.coroutines.launch

class ProfileFragment : ColoredStatusBarFragment() {

    private var binding: LoginRegisterBinding? = null
    private val mBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginRegisterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /** Register with an SMS code (then logged in); with the argument reset, the verified mobile and code go on to the reset screen. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = mBinding
        // Prefills the mobile that the password screen passes when the user forgets a password;
        // with no argument the field is set to null.
        b.mobileEdit.setText(arguments?.getString("mobile"))
        b.timerText.setOnClickListener {
            lifecycleScope.launch {
                // Sends the field text exactly as typed, with no format check. start() on
                // timerText runs only on success.
                val resp = accountModel.remoteSource.getSmsCode(b.mobileEdit.text.toString())
                if (resp.isSuccess) b.timerText.start() else ToastUtils.showShort(resp.msg)
            }
        }
        b.registerButton.setOnClickListener {
            val mobile = b.mobileEdit.text.toString()
            val code = b.codeEdit.text.toString()
            // A missing or false "reset" argument means registration. In reset mode nothing is
            // sent to the server here; the reset screen reads the keys "mobile" and "code".
            if (arguments?.getBoolean("reset") == true) {
                findNavController().navigate(R.id.resetPasswordFragment, bundleOf("mobile" to mobile, "code" to code))
            } else {
                // The password field is read only in this branch, and a successful register closes
                // the login graph.
                lifecycleScope.launch { finishLogin(accountModel.userRepository.register(RegisterReq(mobile, b.passwordEdit.text.toString(), code))) }
            }
        }
    }

    override  fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
