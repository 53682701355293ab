/*
 * Sets a new password. The mobile and code arrive as "mobile" and "code" arguments, and the
 * password is typed twice. The two entries must match before a ResetPwdReq goes to the user
 * repository. On success the back stack returns to the login screen.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ColoredStatusBarFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding3.ResetPasswordBinding
import com.blankj.utilcode.util.ToastUtils
import com.landalin.box.R
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import kotlinx.coroutines.launch

class ListFragment : ColoredStatusBarFragment() {

    private var binding: ResetPasswordBinding? = null
    /**
     * Usable only while the view exists; `!!` throws otherwise.
     */
    private val mBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResetPasswordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /** The new password, typed twice, for the mobile and SMS code verified on the step before. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.butNext.setOnClickListener {
            val password = mBinding.etPassword.text.toString()
            // The entries are compared as exact strings. On a mismatch an error is shown on the
            // confirmation field and no request is sent.
            if (password != mBinding.etPasswordVerify.text.toString()) {
                mBinding.etPasswordVerify.error = "两次输入的密码不一致"
                return@setOnClickListener
            }
            // A missing argument becomes null and goes into the request unchanged.
            val req = ResetPwdReq(arguments?.getString("mobile"), arguments?.getString("code"), password)
            // Uses the fragment's lifecycle scope rather than the view's, so the coroutine is not
            // cancelled in onDestroyView.
            lifecycleScope.launch {
                val resp = accountModel.userRepository.resetPassword(req)
                // A non-inclusive pop keeps loginFragment on top. A null response counts as
                // failure, and a null message is shown.
                if (resp?.isSuccess == true) findNavController().popBackStack(R.id.loginFragment, false) else ToastUtils.showShort(resp?.msg)
            }
        }
    }

    override  fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
