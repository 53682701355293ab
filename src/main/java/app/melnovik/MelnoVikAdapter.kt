/*
 * Renders an amount as a row of per-character cells, each NumChar drawn either as an image glyph
 * or as a text separator. NumCharItemProvider decides each item's view type and layout. This
 * adapter then fills type 0 cells from the chosen icon array in convert, and colors type 1 cells
 * once when their holder is created.
 */
package app.melnovik

import com.chad.library.adapter.base.BaseDelegateMultiAdapter as BaseListAdapter
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R

/**
 * Shows an amount one character per item: '￥' and digits as images, any other character as
 * separator text. isMelnoVik picks both the icon set and the separator color.
 */
class MelnoVikAdapter(
    //兑换图标
    val isMelnoVik: Boolean = true
) : BaseListAdapter<NumChar, BaseViewHolder>() {

    /**
     * Index 0 holds the currency sign and index n+1 holds digit n, so convert maps '5' to
     * icons[6]; melnoVikIcons keeps the same order.
     */
    private val userBoxIcons by lazy {
        arrayOf(
            R.drawable.ic_user_box_rmb,
            R.drawable.ic_user_box_num_0,
            R.drawable.ic_user_box_num_1,
            R.drawable.ic_user_box_num_2,
            R.drawable.ic_user_box_num_3,
            R.drawable.ic_user_box_num_4,
            R.drawable.ic_user_box_num_5,
            R.drawable.ic_user_box_num_6,
            R.drawable.ic_user_box_num_7,
            R.drawable.ic_user_box_num_8,
            R.drawable.ic_user_box_num_9
        )
    }

    private val melnoVikIcons by lazy {
        arrayOf(
            R.drawable.ic_melnovik_rmb,
            R.drawable.ic_melnovik_num_0,
            R.drawable.ic_melnovik_num_1,
            R.drawable.ic_melnovik_num_2,
            R.drawable.ic_melnovik_num_3,
            R.drawable.ic_melnovik_num_4,
            R.drawable.ic_melnovik_num_5,
            R.drawable.ic_melnovik_num_6,
            R.drawable.ic_melnovik_num_7,
            R.drawable.ic_melnovik_num_8,
            R.drawable.ic_melnovik_num_9
        )
    }

    /**
     * Registers the shared type-to-layout mapping, so type 0 inflates item_melnovik_num and type 1
     * inflates item_melnovik_num_separate.
     */
    init {
        setMultiTypeDelegate(NumCharItemProvider)
    }

    /**
     * Reading one lazy array here means only the set chosen by isMelnoVik is ever built.
     */
    private val icons = if (isMelnoVik) melnoVikIcons else userBoxIcons

    override fun convert(holder: BaseViewHolder, item: NumChar) {
        when (holder.itemViewType) {
            0 -> {
                // Only '￥' and ASCII '0' to '9' set an image; any other character arriving as type
                // 0 matches no branch and leaves the image view as it was.
                when (item.char) {
                    '￥' -> holder.setImageResource(R.id.img_num, icons[0])
                    '0' -> holder.setImageResource(R.id.img_num, icons[1])
                    '1' -> holder.setImageResource(R.id.img_num, icons[2])
                    '2' -> holder.setImageResource(R.id.img_num, icons[3])
                    '3' -> holder.setImageResource(R.id.img_num, icons[4])
                    '4' -> holder.setImageResource(R.id.img_num, icons[5])
                    '5' -> holder.setImageResource(R.id.img_num, icons[6])
                    '6' -> holder.setImageResource(R.id.img_num, icons[7])
                    '7' -> holder.setImageResource(R.id.img_num, icons[8])
                    '8' -> holder.setImageResource(R.id.img_num, icons[9])
                    '9' -> holder.setImageResource(R.id.img_num, icons[10])
                }
            }
            else -> {
                // Type 1 covers every other character, for example '.' or ',', and only its text
                // is set here because its color was fixed at creation.
                holder.setText(R.id.txt_separate, item.char.toString())
            }
        }
    }

    /**
     * The separator color depends only on isMelnoVik, not on the item, so it is set once per
     * holder at creation.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Type 0 holders need no setup here, since their images change per item in convert.
        when (viewType) {
            1 -> {
                val color = ResourcesCompat.getColor(
                    context.resources, if (isMelnoVik) {
                        R.color.color_white
                    } else {
                        R.color.black_text
                    }, null
                )
                viewHolder.setTextColor(R.id.txt_separate, color)
            }
        }
    }
}
