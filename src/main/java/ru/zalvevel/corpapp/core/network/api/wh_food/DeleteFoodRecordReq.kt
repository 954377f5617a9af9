/*
 * Gson request body naming the user and the numeric id of the record to delete.
 */
package ru.zalvevel.corpapp.core.network.api.wh_food

import com.google.gson.annotations.SerializedName

data class DeleteFoodRecordReq(
    @SerializedName("user")
    val userId: String,
    @SerializedName("request")
    val recordId: Long
)
