package com.melnorel.dxrepository.data.model

/**
 * Sale configuration model
 */
data class SaleConfig(
    val createTime: String? = null,
    
    val updateTime: String? = null,
    
    val id: Int,
    
    val redirectType: Int,
    
    val title: String? = null,
    
    val img: String? = null,
    
    val customerGroupId: String? = null,
    
    val description: String? = null
) {
    /**
     * These are the known values of redirectType, and any value other than 1 or 2 matches neither
     * constant.
     */
    companion object {
        // Redirect types
        /**
         * Redirect to customer service
         */
        val REDIRECT_TO_CUSTOMER_SERVER: Int = 1
        
        /**
         * Redirect to game resell
         */
        val REDIRECT_TO_GAME_SELL: Int = 2
    }
}
