/*
 * Specification dialog tied to the swap flow. Its SwapViewModel is scoped to the swap_navigation
 * back stack entry, so it shares one instance with other screens in that graph. Because the entry
 * is looked up lazily, swap_navigation must be on the back stack when the model is first used, or
 * getBackStackEntry throws.
 */
package app.dialog3

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.fragment.createDataFactoryForHost
import app.swap2.SwapViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxcommon.spec.dialog.SpecificationDialog

class SpecDialog : SpecificationDialog() {

    companion object {
        fun show(fm: FragmentManager) {
            SpecDialog().show(fm, "SpecDialog")
        }
    }

    /**
     * 定义一个延迟加载的属性 backStackEntry，用于获取特定导航图表的回退栈条目。
     * @see getBackStackEntry - 获取回退栈条目的方法
     */
    private val backStackEntry by lazy {
        // 通过导航控制器的 id 获取特定的回退栈条目
        findNavController().getBackStackEntry(R.id.swap_navigation)
    }

    /**
     * 使用 createViewModelLazy 创建一个延迟初始化的 SwapViewModel，
     * 其 ViewModel Store 来自 swap_navigation 的回退栈条目。
     * 工厂优先使用 createDataFactoryForHost 的结果，否则使用回退栈条目的默认工厂。
     */
    override val viewModel: SwapViewModel by createViewModelLazy(
        SwapViewModel::class,
        { backStackEntry.viewModelStore },
        { createDataFactoryForHost(this) ?: backStackEntry.defaultViewModelProviderFactory })

    init {
        // Set at construction so the base dialog runs in exchange mode.
        isExchange = true
    }
}
