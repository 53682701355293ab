/*
 * A RecyclerView adapter that shows an endlessly scrolling strip of danmaku rows, each an avatar
 * and a line of text. appendDanmakus grows the shared list, and getItemCount reports Int.MAX_VALUE
 * once the list has any items. onBindViewHolder maps each position back into the list with a
 * modulo, so the loaded items repeat without end. Items must be appended before any bind, because
 * an empty list reports no rows.
 */
package barrage

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.Danmaku
import com.landalin.box.R
import com.makeramen.roundedimageview.RoundedImageView

class DanmakuAdapter : RecyclerView.Adapter<DanmakuAdapter.DanmakuViewHolder>() {

    /**
     * Shared backing list that positions wrap over; it is public and mutable, so changes made
     * outside appendDanmakus are not announced to the RecyclerView.
     */
    val danmakus: MutableList<Danmaku> = mutableListOf()

    fun appendDanmakus(danmakus: List<Danmaku>) {
        // Records the old size first so the notified range starts at the first new item.
        val start = this.danmakus.size
        this.danmakus.addAll(danmakus)
        notifyItemRangeChanged(start, this.danmakus.size)
    }

    override fun onBindViewHolder(holder: DanmakuViewHolder, i: Int) {
        // Modulo wraps the huge position into the list; with 5 items, position 12 reads index 2.
        val danmaku = danmakus[i % danmakus.size]
        // Product names longer than 8 characters are cut to their first 8 characters; a null name
        // becomes an empty string.
        var name =
            if ((danmaku.productName?.length ?: 0) > 8) danmaku.productName?.substring(
                0,
                8
            ) else danmaku.productName ?: ""
        holder.nameView.text = "${danmaku.nickname}获得了 ${name}..."
        // Circle-crop gives a round avatar.
        Glide.with(holder.avatarView)
            .load(danmaku.avatar)
            .apply(RequestOptions.circleCropTransform())
            .into(holder.avatarView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DanmakuViewHolder {
        // Inflated with no parent view, so the row is not attached here; RecyclerView attaches it
        // later.
        val view = View.inflate(parent.context, R.layout.item_box_barrage, null)
        return DanmakuViewHolder(view)
    }

    // Endless list: positions wrap around the loaded items
    override fun getItemCount(): Int {
        return if (danmakus.isNotEmpty()) Int.MAX_VALUE else 0
    }

    /**
     * Finds the two child views once per holder so each bind reuses them.
     */
    class DanmakuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: AppCompatTextView
        val avatarView: RoundedImageView

        init {
            nameView = itemView.findViewById(R.id.tv_name)
            avatarView = itemView.findViewById(R.id.iv_avatar)
        }
    }
}
