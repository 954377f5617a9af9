/*
 * Gson fills current and ratings; prevCurrent has no JSON key, is mutable and starts null.
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee

import com.google.gson.annotations.SerializedName

data class NorleTiaRatingResp(
    @SerializedName("current") val current: Int,
    @SerializedName("ratings") val ratings: List<Map<String, Any>>,
    var prevCurrent: Int? = null
)
