package ru.zalvevel.corpapp.core.network.api.sima_team

import ye.b_2

/**
 * time stays a raw string and is not parsed into a time type.
 */
data class HealthyFoodPlaceResp(
    @b_2("id") val id: Long,
    @b_2("name") val name: String,
    @b_2("time") val time: String
)
