package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

/**
 * Sale record model
 */
data class ResellRecord(
    val id: String? = null,
    
    @SerializedName("allIncome")
    val income: String? = null,
    
    @SerializedName("allConsignmentIncome")
    val balanceIncome: String? = null,
    
    @SerializedName("allInteger")
    val pointsIncome: Float = 0f,
    
    @SerializedName("allServiceFee")
    val serviceAmount: String? = null,
    
    @SerializedName("consignmentTotal")
    val quantity: Int = 0,
    
    val balanceRecordId: String? = null,
    
    @SerializedName("createTime")
    val resellTime: String? = null,
    
    @SerializedName("integerRecordId")
    val cashIncomeRecordId: String? = null,
    
    /**
     * Product list
     */
    @SerializedName("consignmentItemVOList")
    val productList: List<ResellProduct>? = null,
    
    @SerializedName("integralName")
    val pointsName: String? = null,
    
    @SerializedName("integralImg")
    val pointsIcon: String? = null,
    
    @SerializedName("allJingdouIncome")
    val boxPointsIncome: Float = 0f,
    
    @SerializedName("allIntegerServiceFee")
    val pointsService: String? = null,
    
    @SerializedName("allJindouServiceFee")
    val boxPointsService: String? = null,
    
    @SerializedName("allIntegerAmount")
    val totalPointsIncome: Float = 0f,
    
    @SerializedName("allJingDouAmount")
    val totalBoxPointsIncome: Float = 0f,
    val image: String? = null,
    val name: String? = null,
    val title: String? = null,
) {
    /**
     * Check if there is product information
     */
    fun hasProducts(): Boolean {
        // A null list and an empty list both count as having no products.
        return !productList.isNullOrEmpty()
    }
    
    /**
     * Check if there are at least two products
     */
    fun hasAtLeastTwoProducts(): Boolean {
        // A null list counts as size 0, so this returns false instead of throwing.
        return (productList?.size ?: 0) >= 2
    }
    
    /**
     * Check if there are at least three products
     */
    fun hasAtLeastThreeProducts(): Boolean {
        return (productList?.size ?: 0) >= 3
    }
    
    /**
     * Check if there are at least four products
     */
    fun hasAtLeastFourProducts(): Boolean {
        return (productList?.size ?: 0) >= 4
    }

    /**
     * Get first product name
     */
    fun getFirstProductName(): String? {
        // The size check guards get(0) against an out-of-bounds error, but productList still needs
        // ?. because the check sits in another method, so the compiler cannot smart-cast it to
        // non-null.
        return if (hasProducts()) productList?.get(0)?.name else null
    }
    
    /**
     * Get second product name
     */
    fun getSecondProductName(): String? {
        // Null here means either fewer than two products or a product with no name, and callers
        // cannot tell which.
        return if (hasAtLeastTwoProducts()) productList?.get(1)?.name else null
    }
    
    /**
     * Get third product name
     */
    fun getThirdProductName(): String? {
        return if (hasAtLeastThreeProducts()) productList?.get(2)?.name else null
    }
    
    /**
     * Get fourth product name
     */
    fun getFourthProductName(): String? {
        // Index 3 is read only when the list holds four or more items.
        return if (hasAtLeastFourProducts()) productList?.get(3)?.name else null
    }
    
    /**
     * Get first product code
     */
    fun getFirstProductCode(): String? {
        return if (hasProducts()) productList?.get(0)?.code else null
    }
    
    /**
     * Get first product
     */
    fun getFirstProduct(): ResellProduct? {
        return if (hasProducts()) productList?.get(0) else null
    }
    
    /**
     * Get first product label
     */
    fun getFirstProductLabel(): String? {
        return if (hasProducts()) productList?.get(0)?.label else null
    }
}
