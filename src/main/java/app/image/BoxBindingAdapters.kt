/*
 * Data-binding adapters that turn box, prize, logistics and order models into images, backgrounds,
 * text and visibility on plain Android views. Each adapter is a static function that the binding
 * framework calls when its attribute value changes. Most map a numeric level, status or code to a
 * resource with a `when`. URL adapters hand loading to Glide. Most adapters return early on null
 * input, and any value with no matching branch is ignored, so a recycled view keeps whatever the
 * previous binding left on it.
 */
package app.image

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.glide.BottomCropTransform
import com.bumptech.glide.Glide
import com.melnorel.dxbox.BoxView
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.NorveLorDetail
import com.landalin.box.R
import kotlin.jvm.JvmStatic
import pl.droidsonroids.gif.GifImageView

object BoxBindingAdapters {

    /**
     * Applies textures and skin to a BoxView, then picks how many prize image URLs to pass as
     * bubbles from the box type; a null box leaves the view untouched.
     */
    @BindingAdapter("box")
    @JvmStatic
    fun bindBox(boxView: BoxView, box: Box?) {
        if (box == null) {
            return
        }
        boxView.setTextures(box.frontTexture, box.sideTexture, box.backTexture)
        // A null skin still calls setSkin, with all six parts null.
        val skin = box.skin
        boxView.setSkin(
            skin?.skinBackground,
            skin?.skinFrame,
            skin?.skinLeft,
            skin?.skinRight,
            skin?.skinTop,
            skin?.skinBottom
        )
        // Type 3 passes fifteen URLs: the twelve prizes, then the first three again. Types 4 and 5
        // pass the first eight. Any other type, including unknown ones, passes three. A missing
        // prize gives a null URL in its slot rather than shortening the list.
        when (box.type) {
            3 -> boxView.setBubbles(
                box.firstPrize?.imageUrl,
                box.secondPrize?.imageUrl,
                box.thirdPrize?.imageUrl,
                box.fourthPrize?.imageUrl,
                box.fifthPrize?.imageUrl,
                box.sixthPrize?.imageUrl,
                box.seventhPrize?.imageUrl,
                box.eighthPrize?.imageUrl,
                box.ninthPrize?.imageUrl,
                box.tenthPrize?.imageUrl,
                box.eleventhPrize?.imageUrl,
                box.twelfthPrize?.imageUrl,
                box.firstPrize?.imageUrl,
                box.secondPrize?.imageUrl,
                box.thirdPrize?.imageUrl
            )
            4, 5 -> boxView.setBubbles(
                box.firstPrize?.imageUrl,
                box.secondPrize?.imageUrl,
                box.thirdPrize?.imageUrl,
                box.fourthPrize?.imageUrl,
                box.fifthPrize?.imageUrl,
                box.sixthPrize?.imageUrl,
                box.seventhPrize?.imageUrl,
                box.eighthPrize?.imageUrl
            )
            else -> boxView.setBubbles(
                box.firstPrize?.imageUrl,
                box.secondPrize?.imageUrl,
                box.thirdPrize?.imageUrl
            )
        }
    }

    /**
     * The order is reversed: level 5 shows level0 and level 1 shows level4. A null product or any
     * level outside 1..5 leaves the current image in place.
     */
    @BindingAdapter("boxPrizeLevel")
    @JvmStatic
    fun bindBoxPrizeLevel(imageView: ImageView, product: BoxProduct?) {
        when (product?.level) {
            5 -> imageView.setImageResource(R.drawable.ic_box_prize_level0)
            4 -> imageView.setImageResource(R.drawable.ic_box_prize_level1)
            3 -> imageView.setImageResource(R.drawable.ic_box_prize_level2)
            2 -> imageView.setImageResource(R.drawable.ic_box_prize_level3)
            1 -> imageView.setImageResource(R.drawable.ic_box_prize_level4)
        }
    }

    @BindingAdapter("boxStyle3Level")
    @JvmStatic
    fun bindBoxStyle3Level(textView: TextView, prize: Box.Prize?) {
        if (prize != null) {
            when (prize.level) {
                1 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_4)
                    textView.text = "SSS"
                }
                2 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_3)
                    textView.text = "SSR"
                }
                3 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_2)
                    textView.text = "SR"
                }
                4 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_1)
                    textView.text = "S"
                }
                5 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_0)
                    textView.text = "A"
                }
            }
        }
    }

    /**
     * Glide.with(view) ties the request to the view's lifecycle, and into() replaces any earlier
     * request on the same view. A null URL starts no load, so the previous image stays.
     */
    @BindingAdapter("avatar")
    @JvmStatic
    fun bindAvatar(imageView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_avatar)
                .into(imageView)
        }
    }

    /**
     * Same as bindAvatar but without a placeholder, and the image is cropped by
     * BottomCropTransform before display.
     */
    @BindingAdapter("bottomCropUrl")
    @JvmStatic
    fun bindBottomCropUrl(imageView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .load(url)
                .transform(BottomCropTransform())
                .into(imageView)
        }
    }

    /**
     * asGif() makes Glide decode the URL as an animated GIF for the GifImageView.
     */
    @BindingAdapter("gifUrl")
    @JvmStatic
    fun bindGifUrl(imageView: GifImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .asGif()
                .load(url)
                .into(imageView)
        }
    }

    /**
     * Plain Glide load with no placeholder or transform; null URLs are skipped.
     */
    @BindingAdapter("url")
    @JvmStatic
    fun bindUrl(imageView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView).load(url).into(imageView)
        }
    }

    @BindingAdapter("logisticsDataState")
    @JvmStatic
    fun bindLogisticsDataState(imageView: ImageView, data: Logistics.Data?) {
        if (data != null) {
            // -1 means no icon is shown
            val res = when (data.code) {
                1, 101 -> R.drawable.ic_logistics_ordered
                102 -> R.drawable.ic_logistics_ship
                103 -> R.drawable.ic_logistics_package
                3 -> R.drawable.ic_logistics_checked
                5, 501 -> R.drawable.ic_logistics_pending_check
                301, 302, 303, 304 -> R.drawable.ic_logistics_checked
                else -> if (data.isUnknownState) -1 else R.drawable.ic_logistics_in_transit
            }
            if (res != -1) {
                imageView.setImageResource(res)
            } else {
                // Clearing the bitmap stops a recycled row from keeping an icon bound for an
                // earlier item.
                imageView.setImageBitmap(null)
            }
        }
    }

    @BindingAdapter("ruleBackground")
    @JvmStatic
    fun bindRuleBackground(view: View, rule: BoxContinuousRule) {
        when (rule.level) {
            1 -> view.setBackgroundResource(R.drawable.bg_box_open_rule_1)
            2 -> view.setBackgroundResource(R.drawable.bg_box_open_rule_2)
            3 -> view.setBackgroundResource(R.drawable.bg_box_open_rule_3)
            4 -> view.setBackgroundResource(R.drawable.bg_box_open_rule_4)
            else -> view.setBackgroundResource(R.drawable.bg_box_open_rule_5)
        }
    }

    @BindingAdapter("ruleTitle")
    @JvmStatic
    fun bindRuleTitle(imageView: ImageView, rule: BoxContinuousRule) {
        when (rule.level) {
            1 -> imageView.setImageResource(R.drawable.ic_main_open_rule_1)
            2 -> imageView.setImageResource(R.drawable.ic_main_open_rule_2)
            3 -> imageView.setImageResource(R.drawable.ic_main_open_rule_3)
            4 -> imageView.setImageResource(R.drawable.ic_main_open_rule_4)
            5 -> imageView.setImageResource(R.drawable.ic_main_open_rule_5)
        }
    }

    @BindingAdapter("orderDetailAction")
    @JvmStatic
    fun bindOrderDetailAction(textView: TextView, order: Order?) {
        if (order != null) {
            // Statuses 1 and 2 share the remind-ship text, and 6 and 7 share go-home. An unlisted
            // status yields null, which clears the TextView text.
            val string = when (order.status) {
                0 -> textView.resources.getString(R.string.action_order_detail_pay)
                1, 2 -> textView.resources.getString(R.string.action_order_detail_remind_ship)
                3 -> textView.resources.getString(R.string.action_order_detail_receipt)
                4 -> textView.resources.getString(R.string.action_order_detail_commend)
                5 -> textView.resources.getString(R.string.action_order_detail_check_logistics)
                6, 7 -> textView.resources.getString(R.string.action_order_detail_go_home)
                else -> null
            }
            textView.text = string
        }
    }

    @BindingAdapter("paymentMethod")
    @JvmStatic
    fun bindPaymentMethod(textView: TextView, method: Int) {
        // Only 0 selects the WeChat title; every other value, including negatives, shows the
        // Alipay title.
        textView.setText(if (method == 0) R.string.title_payment_method_wechat else R.string.title_payment_method_ali)
    }

    @BindingAdapter("boxSelectStatus")
    @JvmStatic
    fun bindBoxSelectStatus(imageView: ImageView, product: UserProduct.Product?) {
        if (product != null) {
            // isNormalState takes precedence, so isChecked is only consulted when the product is
            // not in the normal state, choosing checked or disabled.
            if (product.isNormalState) {
                imageView.setImageResource(R.drawable.ic_checkbox_normal)
            } else {
                imageView.setImageResource(if (product.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_disable)
            }
        }
    }

    @BindingAdapter("userOrderEndAction")
    @JvmStatic
    fun bindUserOrderEndAction(textView: TextView, order: Order?) {
        if (order != null) {
            // Statuses 1, 2, 5, 6 and 7 all map to the same buy-again text. Only an unlisted
            // status gives null.
            val string = when (order.status) {
                0 -> textView.resources.getString(R.string.action_order_pay)
                1, 2 -> textView.resources.getString(R.string.action_order_buy_again)
                3 -> textView.resources.getString(R.string.action_order_confirm_receipt)
                4 -> textView.resources.getString(R.string.action_order_comment)
                5 -> textView.resources.getString(R.string.action_order_buy_again)
                6, 7 -> textView.resources.getString(R.string.action_order_buy_again)
                else -> null
            }
            // INVISIBLE rather than GONE keeps the button's space so neighbouring views don't
            // shift. The old text stays but is hidden.
            if (string.isNullOrEmpty()) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = string
            }
        }
    }

    @BindingAdapter("userOrderStartAction")
    @JvmStatic
    fun bindUserOrderStartAction(textView: TextView, order: Order?) {
        if (order != null) {
            // -1 is a sentinel for "no button". For example, status 0 matches no branch, so res is
            // -1 and the view is hidden. Status 4 shows buy-again here, while
            // bindUserOrderEndAction shows comment for the same order.
            val res = when (order.status) {
                3 -> R.string.action_order_check_logistics
                4 -> R.string.action_order_buy_again
                1, 2, 5, 6, 7 -> R.string.action_order_check_detail
                else -> -1
            }
            if (res == -1) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
                textView.setText(res)
            }
        }
    }

    @BindingAdapter("userOrderStatus")
    @JvmStatic
    fun bindUserOrderStatus(textView: TextView, order: Order?) {
        if (order != null) {
            // isPayStatus is checked before isShipStatus, so an order reporting both shows the pay
            // tab. Anything matching neither falls through to the receipt tab.
            textView.setText(
                if (order.isPayStatus) R.string.tab_order_pay else (if (order.isShipStatus) R.string.tab_order_ship else R.string.tab_order_receipt)
            )
        }
    }

    @BindingAdapter("userOrderStatusSlogan")
    @JvmStatic
    fun bindUserOrderStatusSlogan(textView: TextView, order: Order?) {
        if (order != null) {
            // Status 2 has no slogan here, unlike the action adapters, so it clears the text to
            // empty.
            val string = when (order.status) {
                0 -> textView.resources.getString(R.string.prompt_order_detail_status_pay)
                1 -> textView.resources.getString(R.string.prompt_order_detail_status_ship)
                3 -> textView.resources.getString(R.string.prompt_order_detail_status_receipt)
                4 -> textView.resources.getString(R.string.prompt_order_detail_status_comment)
                5 -> textView.resources.getString(R.string.prompt_order_detail_status_succeed)
                6, 7 -> textView.resources.getString(R.string.prompt_order_detail_status_closure)
                else -> null
            }
            textView.text = string
        }
    }

    @BindingAdapter("userOrderTime")
    @JvmStatic
    fun bindUserOrderTime(textView: TextView, order: Order?) {
        if (order != null) {
            // createTime is shown exactly as stored, with no formatting.
            textView.text = order.createTime
        }
    }

    @BindingAdapter("norveLorStatusSlogan")
    @JvmStatic
    fun bindNorveLorStatusSlogan(textView: TextView, detail: NorveLorDetail?) {
        if (detail != null) {
            // Reuses the order slogan strings but has no branch for status 0 or 2; those and any
            // other unlisted status clear the text.
            val string = when (detail.status) {
                1 -> textView.resources.getString(R.string.prompt_order_detail_status_ship)
                3 -> textView.resources.getString(R.string.prompt_order_detail_status_receipt)
                4 -> textView.resources.getString(R.string.prompt_order_detail_status_comment)
                5 -> textView.resources.getString(R.string.prompt_order_detail_status_succeed)
                6, 7 -> textView.resources.getString(R.string.prompt_order_detail_status_closure)
                else -> null
            }
            textView.text = string
        }
    }
}
