/*
 * Holds one user's profile, balances, points and order counters, and serves as both a Room table
 * row and a Gson target. Each property maps to a column name taken from the companion constants
 * and to a JSON key given by @SerializedName, so the database and the network use different names
 * for the same value. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor that both libraries can use. A JSON reply without a key leaves that
 * property at its default: with no "sex" key, sex stays 1 and counters stay 0.
 */
package com.melnorel.dxrepository.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = User.TABLE_NAME)
data class User(
    /**用户id*/
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    @SerializedName("userId")
    var id: Long = 0,

    /**用户账号*/
    @ColumnInfo(name = COLUMN_ACCOUNT)
    @SerializedName("userAccount")
    var account: String? = null,

    /**邮箱*/
    @ColumnInfo(name = COLUMN_EMAIL)
    @SerializedName("email")
    var email: String? = null,

    /**手机号*/
    @ColumnInfo(name = COLUMN_MOBILE)
    @SerializedName("mobile")
    var mobile: String? = null,

    /**头像地址*/
    @ColumnInfo(name = COLUMN_AVATAR)
    @SerializedName("headUrl")
    var avatar: String? = null,

    /**昵称*/
    @ColumnInfo(name = COLUMN_NICKNAME)
    @SerializedName("nickname")
    var nickName: String? = null,

    /**wx账号*/
    @ColumnInfo(name = COLUMN_WX_ACCOUNT)
    @SerializedName("wechat")
    var wxAccount: String? = null,

    /** 性别*/
    @ColumnInfo(name = COLUMN_SEX)
    @SerializedName("sex")
    var sex:Int = 1,

    /**优惠券数量*/
    @ColumnInfo(name = COLUMN_COUPON_NUM)
    @SerializedName(value = "couponCount")
    var couponNum: Long = 0,

    /**余额*/
    @ColumnInfo(name = COLUMN_BALANCE)
    @SerializedName(value = "balanceAmount")
    var balance: Float = 0f,

    /**消费金额*/
    @ColumnInfo(name = CONSUMPTION_AMOUNT)
    @SerializedName(value = "actualPaymentAmount")
    var consumptionAmount: Float = 0f,

    /**积分*/
    @ColumnInfo(name = COLUMN_POINTS)
    @SerializedName(value = "integral")
    var points: Double = 0.0,

    /**积分  getPoints 总积分**/
    @ColumnInfo(name = COLUMN_GET_POINTS)
    @SerializedName(value = "addIntegral")
    var totalPoints: Double = 0.0,

    /**消耗积分**/
    @ColumnInfo(name = COLUMN_CONSUMPTION_POINTS)
    @SerializedName(value = "reduceIntegral")
    var consumptionPoints: Double = 0.0,

    /**订单总数*/
    @ColumnInfo(name = COLUMN_TOTAL_ORDER)
    @SerializedName(value = "allOrder")
    var totalOrder: Long = 0,

    /**身份证号*/
    @ColumnInfo(name = COLUMN_ID_CARD_NUMBER)
    @SerializedName(value = "idCard")
    var idCardNumber: String? = null,

    /**身份证姓名*/
    @ColumnInfo(name = COLUMN_ID_CARD_NAME)
    @SerializedName(value = "idCardName")
    var idCardName: String? = null,

    /**身份证正面Url*/
    @ColumnInfo(name = COLUMN_ID_CARD_FRONT)
    @SerializedName(value = "idCardUrl")
    var idCardFront: String? = null,

    /**身份证反面url*/
    @ColumnInfo(name = COLUMN_ID_CARD_BACK)
    @SerializedName(value = "idCardOppositeUrl")
    var idCardBack: String? = null,

    /**积分名称  getPoints 总积分 名称**/
    @ColumnInfo(name = COLUMN_POINTS_NAME)
    @SerializedName(value = "integralName")
    var pointsName: String? = null,

    /**待领取盒子数量*/
    @ColumnInfo(name = COLUMN_PENDING_RECEIVE_BOX, defaultValue = "0")
    @SerializedName(value = "unReceiveCount")
    var boxUnreceivedQuantity: Long = 0,

    /**积分图标  getPoints 总积分 图片**/
    @ColumnInfo(name = COLUMN_POINTS_ICON)
    @SerializedName(value = "integralImg")
    var pointsIcon: String? = null,

    /**盒币name*/
    @ColumnInfo(name = COLUMN_BOX_POINTS_NAME)
    @SerializedName(value = "jindouName")
    var boxPointsName: String? = null,

    /**盒币icon*/
    @ColumnInfo(name = COLUMN_BOX_POINTS_ICON)
    @SerializedName(value = "jindouImg")
    var boxPointsIcon: String? = null,

    /**盒币*/
    @ColumnInfo(name = COLUMN_BOX_POINTS, defaultValue = "0")
    @SerializedName(value = "jindou")
    var boxPoints: Double = 0.0,

    /**待付款订单数*/
    @ColumnInfo(name = COLUMN_ORDER_UNPAID_QUANTITY, defaultValue = "0")
    @SerializedName(value = "unPayCount")
    var orderUnpaidQuantity: Int = 0,

    /**待发货订单数*/
    @ColumnInfo(name = COLUMN_ORDER_UNSHIP_QUANTITY, defaultValue = "0")
    @SerializedName(value = "unSendCount")
    var orderUnshipQuantity: Int = 0,

    /**待收货订单数*/
    @ColumnInfo(name = COLUMN_ORDER_UNRECEIVED_QUANTITY, defaultValue = "0")
    @SerializedName(value = "unReceivingCount")
    var orderUnreceivedQuantity: Int = 0,

    /**待评论订单数*/
    @ColumnInfo(name = COLUMN_ORDER_UNCOMMENTED_QUANTITY, defaultValue = "0")
    @SerializedName(value = "unEvaluateCount")
    var orderUncommentedQuantity: Int = 0,

    /**待开盒子订单数*/
    @ColumnInfo(name = COLUMN_BOX_UNPACKED_QUANTITY, defaultValue = "0")
    @SerializedName(value = "unOpenCount")
    var boxUnpackedQuantity: Int = 0,

) {
    // These strings are the real column and table names used by the annotations above. Changing
    // one renames that column in the schema Room generates, so an existing database then needs a
    // migration. Raw queries should reference these constants rather than retyping the names.
    companion object {
        const val TABLE_NAME = "user"
        const val COLUMN_ID = "id"
        const val COLUMN_ACCOUNT = "account"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_MOBILE = "mobile"
        const val COLUMN_AVATAR = "avatar"
        const val COLUMN_NICKNAME = "nickname"
        const val COLUMN_WX_ACCOUNT = "wxAccount"
        const val COLUMN_SEX = "sex"
        const val COLUMN_COUPON_NUM = "couponNum"
        const val COLUMN_BALANCE = "balance"
        /**
         * Unlike its neighbours, this constant has no COLUMN_ prefix, but it is used the same way,
         * as the column for consumptionAmount, which is read from JSON "actualPaymentAmount".
         */
        const val CONSUMPTION_AMOUNT = "consumptionAmount"  //已消费金额
        const val COLUMN_POINTS = "points"
        /**
         * This is the column for totalPoints, filled from JSON "addIntegral". It is distinct from
         * points ("integral") and consumptionPoints ("reduceIntegral").
         */
        const val COLUMN_GET_POINTS = "totalPoints"
        const val COLUMN_CONSUMPTION_POINTS = "consumptionPoints"
        const val COLUMN_TOTAL_ORDER = "totalOrder"
        const val COLUMN_ID_CARD_NUMBER = "idCardNumber"
        const val COLUMN_ID_CARD_NAME = "idCardName"
        const val COLUMN_ID_CARD_FRONT = "idCardFront"
        const val COLUMN_ID_CARD_BACK = "idCardBack"
        const val COLUMN_POINTS_NAME = "pointsName"
        /**
         * This is the column that backs boxUnreceivedQuantity, read from JSON "unReceiveCount",
         * with SQL default 0. The column name differs from the property name.
         */
        const val COLUMN_PENDING_RECEIVE_BOX = "pendingReceiveBox"
        /**
         * No annotation in this class refers to this constant. The boxUnreceivedQuantity property
         * is stored under the name on the line above.
         */
        const val COLUMN_BOX_UNRECEIVED_QUANTITY = "boxUnreceivedQuantity"
        const val COLUMN_POINTS_ICON = "pointsIcon"
        const val COLUMN_BOX_POINTS_NAME = "boxPointsName"
        const val COLUMN_BOX_POINTS_ICON = "boxPointsIcon"
        /**
         * This is the column for boxPoints, a Double read from JSON "jindou", with SQL default 0.
         * Its display name and icon are kept in the two columns above.
         */
        const val COLUMN_BOX_POINTS = "boxPoints"
        /**
         * These five order and box counters are Int in Kotlin and declare SQL default 0. Each is
         * filled from its own "un…Count" JSON key.
         */
        const val COLUMN_ORDER_UNPAID_QUANTITY = "orderUnpaidQuantity"
        const val COLUMN_ORDER_UNSHIP_QUANTITY = "orderUnshipQuantity"
        const val COLUMN_ORDER_UNRECEIVED_QUANTITY = "orderUnreceivedQuantity"
        const val COLUMN_ORDER_UNCOMMENTED_QUANTITY = "orderUncommentedQuantity"
        const val COLUMN_BOX_UNPACKED_QUANTITY = "boxUnpackedQuantity"

    }
}
