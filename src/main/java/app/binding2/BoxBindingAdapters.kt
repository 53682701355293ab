/*
 * Data binding adapters that put box, prize, gift, logistics and order data into custom views,
 * image views and text views. Each adapter is @JvmStatic, so the generated binding code can call
 * it by its attribute name. Images load through Glide. Order adapters map an order's integer
 * status to a string or drawable and either show, hide or clear the view. Most adapters return
 * early on a null model and leave the view as it was. Only the user-order countdown adapters read
 * the current clock.
 */
package app.binding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.glide.BottomCropTransform
import app.user.share.TimeFormatter
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.melnorel.dxbox.BoxView
import com.melnorel.dxbox.turntable.TurntableView
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.NorveLorDetail
import com.melnorel.dxui.label.LabelView
import pl.droidsonroids.gif.GifImageView

object BoxBindingAdapters {
    @BindingAdapter("box")
    @JvmStatic
    fun BoxView.bindBox(box: Box?) {
        // A null box passes three nulls here, so BoxView gets null textures rather than being
        // skipped like most adapters below.
        setTextures(box?.boxImage, box?.sideImage, box?.coverImage)
        // The six faces always go to setSkin in this order: top, back, front, right, bottom, left.
        // A null box or skin gives six nulls.
        val skins = arrayOfNulls<String>(6)
        skins[0] = box?.skin?.top
        skins[1] = box?.skin?.back
        skins[2] = box?.skin?.front
        skins[3] = box?.skin?.right
        skins[4] = box?.skin?.bottom
        skins[5] = box?.skin?.left
        setSkin(*skins)
        // The number of bubble images depends on style. Styles 4 and 5 give 8. Style 3 gives 15.
        // Any other style, including a null box, gives 3. Missing prizes add null entries, so the
        // array length never changes.
        setBubbles(*when (box?.style) {
            5, 4 -> arrayOf(
                box?.prize1?.bubbleImage, box?.prize2?.bubbleImage,
                box?.prize3?.bubbleImage, box?.prize4?.bubbleImage,
                box?.prize5?.bubbleImage, box?.prize6?.bubbleImage,
                box?.prize7?.bubbleImage, box?.prize8?.bubbleImage
            )
            // Style 3 sends prizes 1–12, then prizes 1–3 again, so setBubbles gets 15 entries.
            3 -> arrayOf(
                box?.prize1?.bubbleImage, box?.prize2?.bubbleImage, box?.prize3?.bubbleImage,
                box?.prize4?.bubbleImage, box?.prize5?.bubbleImage, box?.prize6?.bubbleImage,
                box?.prize7?.bubbleImage, box?.prize8?.bubbleImage, box?.prize9?.bubbleImage,
                box?.prize10?.bubbleImage, box?.prize11?.bubbleImage, box?.prize12?.bubbleImage,

                // 重复
                box?.prize1?.bubbleImage, box?.prize2?.bubbleImage, box?.prize3?.bubbleImage
            )
            else -> arrayOf(
                box?.prize1?.bubbleImage, box?.prize2?.bubbleImage, box?.prize3?.bubbleImage
            )
        })
    }

    @BindingAdapter("boxStyle3Level")
    @JvmStatic
    fun bindBoxStyle3Level(view: TextView, prize: Box.Prize?) {
        // A null prize, or a level outside 1–5, leaves the existing background and text unchanged.
        // That can leave a recycled view showing a previous prize's badge.
        prize?.apply {
            // Lower level numbers map to higher drawable indices. For example, level 1 gives
            // ic_box_card_level_4 with "SSS", and level 5 gives ic_box_card_level_0 with "A".
            when (level) {
                1 -> {
                    view.setBackgroundResource(R.drawable.ic_box_card_level_4)
                    view.text = "SSS"
                }
                2 -> {
                    view.setBackgroundResource(R.drawable.ic_box_card_level_3)
                    view.text = "SSR"
                }
                3 -> {
                    view.setBackgroundResource(R.drawable.ic_box_card_level_2)
                    view.text = "SR"
                }
                4 -> {
                    view.setBackgroundResource(R.drawable.ic_box_card_level_1)
                    view.text = "S"
                }
                5 -> {
                    view.setBackgroundResource(R.drawable.ic_box_card_level_0)
                    view.text = "A"
                }
            }
        }
    }

    @BindingAdapter("cylinderSides")
    @JvmStatic
    fun TurntableView.bindCylinderSides(box:Box?){
        // A null box skips the call, so the turntable keeps its previous sides.
        box?.apply {
            // The list always has 13 entries, one per prize slot. A missing prize or sideImage
            // becomes an empty string, so positions stay aligned.
            this@bindCylinderSides.setSideList( listOf(
                prize1,  prize2,  prize3,  prize4,  prize5,  prize6,  prize7,  prize8,  prize9,  prize10,  prize11, prize12, prize13
            ).map { it?.sideImage?:""})
        }
    }


    @BindingAdapter("giftSelectStatus")
    @JvmStatic
    fun bindGiftSelectStatus(view: ImageView, product: GiftProduct?) {
        // Only an explicit true shows the checked box. A null product or a false flag both show
        // the normal box.
        val drawableId = if (product?.isSelected == true) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_normal
        view.setImageResource(drawableId)
    }

    @BindingAdapter("giftRecordStatus")
    @JvmStatic
    fun bindGiftRecordStatus(view: TextView, status: Int = 0) {
        // Status 1 and status 2 each get a string. Every other value sets the text to an empty
        // string rather than leaving it unchanged.
        view.text = when (status) {
            1 -> view.context.getString(R.string.txt_gift_record_status_gifted)
            2 -> view.context.getString(R.string.txt_gift_record_status_received)
            else -> ""
        }
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun bindAvatar(imgView: ImageView, url: String?) {
        // A null url makes no Glide call at all, so the view keeps whatever image it last
        // displayed.
        if (url != null) {
            Glide.with(imgView).load(url).into(imgView)
        }
    }

    @BindingAdapter("bottomCropUrl")
    @JvmStatic
    fun bindBottomCropUrl(imgView: ImageView, url: String?) {
        if (url != null) {
            // BottomCropTransform is applied before the image goes into the view. A null url is
            // skipped the same way as in bindAvatar.
            Glide.with(imgView).load(url).transform(BottomCropTransform())
                .into(imgView)
        }
    }

    @BindingAdapter("gifUrl")
    @JvmStatic
    fun bindGifUrl(imgView: GifImageView, url: String?) {
        if (url != null) {
            // asGif makes Glide decode the url as an animated GIF for the GifImageView instead of
            // as a static bitmap.
            Glide.with(imgView).asGif().load(url).into(imgView)
        }
    }

    @BindingAdapter("url")
    @JvmStatic
    fun bindUrl(imgView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imgView).load(url).into(imgView)
        }
    }
    
    // Other names the binding classes call for the image loads above.
    @JvmStatic fun loadImage(imgView: ImageView, url: String?) = bindUrl(imgView, url)
    /**
     * Both names delegate to bindUrl, so they share its null-url behaviour.
     */
    @JvmStatic fun setImageUrl(imgView: ImageView, url: String?) = bindUrl(imgView, url)
    /**
     * This delegates to bindGifUrl, so the load still uses asGif.
     */
    @JvmStatic fun loadGif(imgView: GifImageView, url: String?) = bindGifUrl(imgView, url)

    @BindingAdapter("boxPrizeLevel")
    @JvmStatic
    fun bindBoxPrizeLevel(imageView: ImageView, product: BoxProduct?) {
        // Levels map to drawables in reverse: level 5 shows level0 and level 1 shows level4. A
        // null product or any other level keeps the current image.
        when (product?.level) {
            5 -> imageView.setImageResource(R.drawable.ic_box_prize_level0)
            4 -> imageView.setImageResource(R.drawable.ic_box_prize_level1)
            3 -> imageView.setImageResource(R.drawable.ic_box_prize_level2)
            2 -> imageView.setImageResource(R.drawable.ic_box_prize_level3)
            1 -> imageView.setImageResource(R.drawable.ic_box_prize_level4)
        }
    }

    @BindingAdapter("logisticsDataState")
    @JvmStatic
    fun bindLogisticsDataState(imageView: ImageView, data: Logistics.Data?) {
        // A null data object leaves the image untouched.
        if (data != null) {
            // -1 means no icon is shown
            val res = when (data.code) {
                // Codes are grouped so that a base code and its sub-codes share one icon. For
                // example, 3 and 301–304 all show the checked icon.
                1, 101 -> R.drawable.ic_logistics_ordered
                102 -> R.drawable.ic_logistics_ship
                103 -> R.drawable.ic_logistics_package
                3, 301, 302, 303, 304 -> R.drawable.ic_logistics_checked
                5, 501 -> R.drawable.ic_logistics_pending_check
                else -> if (data.isUnknownState) -1 else R.drawable.ic_logistics_in_transit
            }
            // -1 clears the image with a null bitmap instead of keeping the previous icon.
            if (res != -1) imageView.setImageResource(res) else imageView.setImageBitmap(null)
        }
    }

    @BindingAdapter("labelList")
    @JvmStatic
    fun LabelView<Any>.bindLabelList(list: List<Any>?) {
        // The list is passed straight through, null included, so LabelView decides how to handle
        // an empty or absent list.
        setLabels(list)
    }

    @BindingAdapter("orderDetailAction")
    @JvmStatic
    fun TextView.bindOrderDetailAction(order: Order?) {
        // A null order keeps the current text.
        order?.apply {
            // Status 2 and any unlisted status set the text to null, which clears the label.
            text = when (status) {
                0 -> resources.getString(R.string.action_order_detail_pay)
                1 -> resources.getString(R.string.action_order_detail_remind_ship)
                3 -> resources.getString(R.string.action_order_detail_receipt)
                4 -> resources.getString(R.string.action_order_detail_commend)
                5 -> resources.getString(R.string.action_order_detail_check_logistics)
                6,7 -> resources.getString(R.string.action_order_detail_go_home)
                else -> null
            }
        }
    }

    /**
     * Both names call the extension form, so they produce the same text as orderDetailAction.
     */
    @JvmStatic fun bindOrderAction(view: TextView, order: Order?) = view.bindOrderDetailAction(order)
    @JvmStatic fun setOrderButton(view: TextView, order: Order?) = view.bindOrderDetailAction(order)

    @BindingAdapter("paymentMethod")
    @JvmStatic
    fun TextView.bindPaymentMethod(payMethod: Int) {
        // Unrecognised codes fall back to the same string as code 1. The label is therefore never
        // left empty.
        setText(when (payMethod) {
            3 -> R.string.title_payment_method_points
            1 -> R.string.title_payment_method_ali
            0 -> R.string.title_payment_method_wechat
            else -> R.string.title_payment_method_ali
        })
    }

    @BindingAdapter("resellSelectStatus")
    @JvmStatic
    fun bindResellSelectStatus(view: ImageView, product: ResellProduct?) {
        val drawableId = if (product?.isSelected == true) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_normal
        view.setImageResource(drawableId)
    }

    @BindingAdapter("unboxingProductAction")
    @JvmStatic
    fun bindUnboxingProductAction(view: TextView, product: UnboxingRecord.Product?) {
        val status = product?.status
        // A null product or unlisted status gives 0. Zero serves as the "no action" marker, since
        // it is never a valid resource id.
        var actionId: Int = when {
            status == 0 -> R.string.action_unboxing_record_receive // 领取
            status == 6 || status == 7 || status == 11 -> R.string.action_unboxing_record_check_record // 查看记录
            else -> 0
        }
        // isVisible = false sets GONE, so the view takes no layout space when there is no action.
        // The text is also cleared so stale text cannot reappear if the view is shown again.
        view.isVisible = actionId != 0
        if (actionId != 0) {
            view.setText(actionId)
        } else {
            view.text = null
        }
    }

    @BindingAdapter("boxSelectStatus")
    @JvmStatic
    fun bindBoxSelectStatus(view: ImageView, product: UserProduct.Product?) {
        product?.apply {
            // The disabled check runs first, so a disabled product shows the disabled box even
            // when isSelected is true. A null product leaves the image unchanged.
            if (product.isDisabled) {
                view.setImageResource(R.drawable.ic_checkbox_disable)
            } else {
                val drawableId = if (product?.isSelected == true) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_normal
                view.setImageResource(drawableId)
            }
        }
    }

    @BindingAdapter("breakdownSelectStatus")
    @JvmStatic
    fun bindBreakdownSelectStatus(view: ImageView, product: UserProduct.Product?) {
        // Unlike boxSelectStatus, this ignores isDisabled and sets the normal box for a null
        // product.
        val drawableId = if (product?.isSelected == true) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_normal
        view.setImageResource(drawableId)
    }

    @BindingAdapter("userOrderEndAction")
    @JvmStatic
    fun bindUserOrderEndAction(view: TextView, order: Order?) {
        order?.apply {
            // Statuses 1, 2, 5, 6 and 7 all show the buy-again action. Status 0 shows pay, 3 shows
            // confirm receipt and 4 shows comment.
            val resource: String? = when (status) {
                0 -> view.resources.getString(R.string.action_order_pay)
                1, 2 -> view.resources.getString(R.string.action_order_buy_again)
                3 -> view.resources.getString(R.string.action_order_confirm_receipt)
                4 -> view.resources.getString(R.string.action_order_comment)
                5,6,7 -> view.resources.getString(R.string.action_order_buy_again)
                else -> null
            }
            // INVISIBLE rather than GONE keeps the button's space, so neighbouring buttons do not
            // shift when there is no action.
            if (resource.isNullOrEmpty())
                view.visibility = View.INVISIBLE
            else {
                view.visibility = View.VISIBLE
                view.text = resource
            }
        }
    }

    @BindingAdapter("userOrderStartAction")
    @JvmStatic
    fun bindUserOrderStartAction(view: TextView, order: Order?) {
        order?.apply {
            // Status 0 and any unlisted status have no start action and map to -1.
            val textId = when (status) {
                1, 2 -> R.string.action_order_check_detail
                3 -> R.string.action_order_check_logistics
                4 -> R.string.action_order_buy_again
                5,6,7 -> R.string.action_order_check_detail
                else -> -1
            }
            // -1 hides the view as INVISIBLE, matching the end-action button's handling.
            if (textId == -1)
                view.visibility = View.INVISIBLE
            else {
                view.visibility = View.VISIBLE
                view.setText(textId)
            }
        }
    }

    @BindingAdapter("userOrderStatusSlogan")
    @JvmStatic
    fun bindUserOrderStatusSlogan(view: TextView, order: Order?) {
        order?.apply {
            // Status 2 and any unlisted status give null, and the final assignment clears the
            // slogan.
            val resource: String? = when (status) {
                0 -> {
                    // paymentDueTime holds epoch milliseconds as a string. toLong throws on
                    // non-numeric text. With unit 1, getTimeSpan returns expiry minus now in
                    // milliseconds. For example, an expiry of 1,000,060,000 and a now of
                    // 1,000,000,000 gives 60,000. A null or empty expiry clears the text.
                    if (paymentDueTime != null && paymentDueTime!!.isNotEmpty()) {
                        val end = TimeUtils.getTimeSpan(paymentDueTime!!.toLong(), TimeUtils.getNowMills(), 1)
                        if (end > 0) {
                            // Only a positive remaining span is formatted as minutes. Zero or a
                            // past expiry falls to the closure text.
                            val time = TimeFormatter.formatMinutes(end)
                            view.resources.getString(R.string.prompt_order_detail_status_pay, time)
                        } else {
                            view.resources.getString(R.string.prompt_order_detail_status_closure)
                        }
                    } else null
                }
                1 -> view.resources.getString(R.string.prompt_order_detail_status_ship)
                3 -> view.resources.getString(R.string.prompt_order_detail_status_receipt)
                4 -> view.resources.getString(R.string.prompt_order_detail_status_comment)
                5 -> view.resources.getString(R.string.prompt_order_detail_status_succeed)
                6,7 -> view.resources.getString(R.string.prompt_order_detail_status_closure)
                else -> null
            }

            // The text is assigned after the branch, so every non-null order overwrites the
            // previous slogan, including with null.
            view.text = resource
        }
    }

    @BindingAdapter("userOrderTime")
    @JvmStatic
    fun bindUserOrderTime(view: TextView, order: Order?) {
        order?.apply {
            // Only status 0 shows a countdown. Every other status shows createTime.
            val resource = when (status) {
                // For status 0, a null or empty paymentDueTime gives null, which clears the text.
                // The expiry string is parsed with toLong as in the slogan adapter above.
                0 -> if (paymentDueTime != null && paymentDueTime!!.isNotEmpty()) {
                    val end = TimeUtils.getTimeSpan(paymentDueTime!!.toLong(), TimeUtils.getNowMills(), 1)
                    if (end > 0) {
                        "支付剩余时间：" + TimeFormatter.formatDuration(end)
                    } else {
                        // The gray colour is set only when an unpaid order's expiry has passed. No
                        // other branch sets a text colour.
                        view.setTextColor(ResourcesCompat.getColor(view.resources, R.color.black_text_gray, null))
                        // Once the payment window has closed, the creation time is shown in place
                        // of the countdown.
                        createTime
                    }
                } else null
                else -> createTime
            }

            view.text = resource
        }
    }

    @BindingAdapter("norveLorStatusSlogan")
    @JvmStatic
    fun bindNorveLorStatusSlogan(view: TextView, detail: NorveLorDetail?) {
        // Uses the same status strings as the order slogan but has no status 0 branch.
        detail?.apply {
            // Status 0, 2 or any unlisted status gives null, and the assignment below clears the
            // text.
            val resource: String? = when (detail.status) {
                1 -> view.resources.getString(R.string.prompt_order_detail_status_ship)
                3 -> view.resources.getString(R.string.prompt_order_detail_status_receipt)
                4 -> view.resources.getString(R.string.prompt_order_detail_status_comment)
                5 -> view.resources.getString(R.string.prompt_order_detail_status_succeed)
                6,7 -> view.resources.getString(R.string.prompt_order_detail_status_closure)
                else -> null
            }

            view.text = resource
        }
    }
}

// The extension forms that adapters outside the binding classes import (app.binding2.bindUrl, ...).
fun ImageView.bindUrl(url: String?) = BoxBindingAdapters.bindUrl(this, url)
/**
 * Delegates to the object method, so a null product shows the normal checkbox, the same as the
 * attribute form.
 */
fun ImageView.bindBreakdownSelectStatus(product: UserProduct.Product?) = BoxBindingAdapters.bindBreakdownSelectStatus(this, product)
