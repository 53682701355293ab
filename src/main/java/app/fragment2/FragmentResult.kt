/*
 * Routes fragment results through the hosting activity's FragmentManager rather than the
 * fragment's own, so fragments under the same activity share these keys. Each call does nothing
 * when the fragment has no activity.
 */
package app.fragment2

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 移除监听Fragment的数据
 */
fun Fragment.clearFragmentResult(requestKey: String) {
    this.activity?.supportFragmentManager?.clearFragmentResult(requestKey)
}

/**
 * 设置提供给监听Fragment的数据
 */
fun Fragment.setFragmentResult(requestKey: String, result: Bundle) {
    this.activity?.supportFragmentManager?.setFragmentResult(requestKey, result)
}

/**
 * 设置留给上一个Fragment的监听
 */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    // Clearing first drops a result already stored for this key, so the new listener never
    // receives a stale bundle. Passing this as lifecycle owner makes the listener go away when the
    // fragment is destroyed.
    this.activity?.supportFragmentManager?.clearFragmentResult(requestKey)
    this.activity?.supportFragmentManager?.setFragmentResultListener(requestKey, this) { requestKey, bundle ->
        listener(requestKey, bundle)
    }
}
