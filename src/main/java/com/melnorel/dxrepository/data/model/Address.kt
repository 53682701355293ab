/*
 * Holds a shipping address and passes it between screens as a Parcelable. writeToParcel writes the
 * seven strings and then defaultFlag, and CREATOR reads them back in exactly that order. Changing
 * one side without the other scrambles the fields.
 */
package com.melnorel.dxrepository.data.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    var id: String? = null,
    var contactName: String? = null,
    var contactPhone: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var districtName: String? = null,
    var detailAddress: String? = null,
    var defaultFlag: Int = 0,
) : Parcelable {
    /**
     * Not written to the parcel, so it comes back false after a round trip.
     */
    var isSelected: Boolean = false

    fun isDefault() = defaultFlag == 1

    /**
     * Null parts are dropped and the rest are joined with no separator; for example, province "A",
     * a null city and district "C" give "AC".
     */
    val region get() = listOfNotNull(provinceName, cityName, districtName).joinToString("")

    val fullAddress: String
        get() = listOfNotNull(provinceName, cityName, districtName, detailAddress).joinToString("")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, contactName, contactPhone, provinceName, cityName, districtName, detailAddress).forEach(dest::writeString)
        dest.writeInt(defaultFlag)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(p: Parcel) = Address(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Address>(size)
    }
}
