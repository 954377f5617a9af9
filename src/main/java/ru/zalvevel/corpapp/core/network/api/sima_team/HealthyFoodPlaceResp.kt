/*
 * Gson model of a food place with a numeric id, a name and a time kept as raw text.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import com.google.gson.annotations.SerializedName

data class HealthyFoodPlaceResp(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("time") val time: String
)
