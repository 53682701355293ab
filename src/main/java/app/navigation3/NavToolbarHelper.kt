package app.navigation3

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.melnorel.dxui.AppToolbar
import ui.navigation.ToolbarNavigator

/**
 * Navigation to AppToolbar 的桥接工具
 *
 * 功能：
 * 1. 监听导航变化，更新 AppToolbar
 * 2. 将 AppToolbar 的返回按钮点击事件交给 Navigation 处理
 */
object NavToolbarHelper {

    /**
     * 将 AppToolbar 与 NavController 连接
     *
     * @param appToolbar 自定义工具栏
     * @param navController 导航控制器
     * @param configuration AppBarConfiguration 配置
     */
    fun setupWithNavController(
        appToolbar: AppToolbar,
        navController: NavController,
        configuration: AppBarConfiguration
    ) {
        // 监听导航目标变化
        navController.addOnDestinationChangedListener(
            ToolbarNavigator(appToolbar, configuration)
        )

        // 当工具栏导航项点击时，触发导航回退
        appToolbar.setNavigationOnClickListener { view ->
            NavigationUI.navigateUp(navController, configuration)
        }
    }

}
