/*
 * Sets a banner's data, then shows it only for a non-empty list, so a null or empty list hides it.
 */
package app.banner3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

fun Banner<Any, BannerAdapter<Any, out RecyclerView.ViewHolder>>.bindDatas(datas:List<Any>?){
    setDatas(datas)
    visibility = if (datas?.isNotEmpty()==true){
        View.VISIBLE
    }else View.GONE

}
