/*
 * Gson request body that sends userId under the JSON key user.
 */
package ru.zalvevel.corpapp.core.network.api.wh_food

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetFoodRecordsReq(
    @SerializedName("user") val userId: String
)
