/*
 * A swap request in which only Origin is Parcelable, so a list of origins can be put into a
 * Bundle.
 */
package com.melnorel.dxrepository.data.network.request

import android.os.Parcel
import android.os.Parcelable

/** Trades the origins (warehouse products) for products. */
data class SwapReq(
    var origins: List<Origin>? = null,
    var products: List<Swap>? = null,
    var addressId: String? = null,
    var remark: String? = null,
) {
    data class Swap(var productId: String? = null, var itemId: String? = null)

    data class Origin(var id: String? = null, var productId: String? = null, var categoryId: String? = null) : Parcelable {
        /**
         * Writes id, productId and categoryId in this order; createFromParcel must read them back
         * in exactly the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(productId)
            dest.writeString(categoryId)
        }

        override fun describeContents() = 0

        /**
         * It must be named CREATOR because Android looks up a Parcelable's creator by that static
         * field name.
         */
        companion object CREATOR : Parcelable.Creator<Origin> {
            override fun createFromParcel(p: Parcel) = Origin(p.readString(), p.readString(), p.readString())

            override fun newArray(size: Int) = arrayOfNulls<Origin>(size)
        }
    }
}
