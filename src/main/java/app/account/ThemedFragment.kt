/*
 * Handles login with a mobile number and password. Fields are read when the login button is
 * tapped, and the answer goes to finishLogin. Two links lead to the SMS-code login and to the
 * register screen in reset mode. The status bar takes the primary color.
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
import app.binding3.FragmentLoginBinding
import com.melnorel.dxrepository.data.network.request.LoginPwdReq
import kotlinx.coroutines.launch
import com.landalin.box.R

class ThemedFragment : ColoredStatusBarFragment() {

    private var binding: FragmentLoginBinding? = null
    private val mBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override  fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Placed after super so it applies once the view exists.
        setSystemUIColor(R.color.color_primary)
        mBinding.loginButton.setOnClickListener {
            // Built fresh from the inputs on every tap, with no empty-field check.
            val req = LoginPwdReq(0, mBinding.mobileInput.text.toString(), mBinding.passwordInput.text.toString())
            // Uses the fragment's lifecycle scope, so finishLogin can run after the view has been
            // destroyed.
            lifecycleScope.launch { finishLogin(accountModel.userRepository.loginWithPassword(req)) }
        }
        mBinding.mobileLoginText.setOnClickListener { findNavController().navigate(R.id.mobileLoginFragment) }
        mBinding.forgetPasswordText.setOnClickListener {
            // Reuses the register screen with reset set to true and the typed mobile. That screen
            // prefills the mobile and forwards it, with the code, to the reset step.
            findNavController().navigate(R.id.registerFragment, bundleOf("reset" to true, "mobile" to mBinding.mobileInput.text.toString()))
        }
    }
}
