/*
 * Gson model of a response that pairs a category code with its waiting time.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName

data class WaitingResp(
    @SerializedName("category")
    val subCatCode: String,
    @SerializedName("waiting_time")
    val waitingTime: Int,
)
