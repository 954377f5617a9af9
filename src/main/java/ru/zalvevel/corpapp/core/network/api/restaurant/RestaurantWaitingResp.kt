/*
 * Gson model pairing a category code with its integer waiting time.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName

data class RestaurantWaitingResp(
    @SerializedName("category")
    val subCatCode: String,
    @SerializedName("waiting_time")
    val waitingTime: Int,
)
