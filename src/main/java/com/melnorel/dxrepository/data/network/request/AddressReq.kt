/*
 * An address form that is built empty or copied from an Address, with checks on whether its
 * required fields are filled in.
 */
package com.melnorel.dxrepository.data.network.request

import com.melnorel.dxrepository.data.model.Address

data class AddressReq(
    var id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var provinceCode: String? = null,
    var provinceName: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var districtCode: String? = null,
    var districtName: String? = null,
    var detail: String? = null,
    var isDefault: Boolean = false,
) {
    /**
     * Copies an Address field by field; the three region codes stay null because only the region
     * names are taken.
     */
    constructor(address: Address) : this(
        address.id, address.contactName, address.contactPhone, null, address.provinceName,
        null, address.cityName, null, address.districtName, address.detailAddress, address.isDefault()
    )

    /**
     * Checks only the region; isEmpty also uses it, and an empty string counts as missing just as
     * null does.
     */
    fun isDistrictMissing() = provinceName.isNullOrEmpty() || cityName.isNullOrEmpty() || districtName.isNullOrEmpty()

    val isEmpty: Boolean
        get() = name.isNullOrEmpty() || phone.isNullOrEmpty() || detail.isNullOrEmpty() || isDistrictMissing()
}
