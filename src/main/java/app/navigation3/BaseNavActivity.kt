/*
 * Inflates a layout holding a NavHostFragment and installs on its NavController the navigation
 * graph that each subclass supplies through layoutResId, so a subclass only has to name a graph.
 */
package app.navigation3

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.melnorel.dxui.R
import app.base.FontScaleActivity
import app.databinding.ActivityNavBinding

/**
 * 带导航的 Activity 基类
 *
 * 使用说明：
 * 1. 继承此类
 * 2. 重写 layoutResId 属性返回导航图 ID
 */
abstract class BaseNavActivity : FontScaleActivity() {


    private lateinit var binding: ActivityNavBinding


    protected abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the nav_host_container slot holds no NavHostFragment, so the inflated
        // layout must declare one there.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

        navHostFragment.navController.setGraph(layoutResId)


    }




}
