package ru.zalvevel.corpapp.core.network.api.wh_employee

import ye.b_2

/**
 * prevCurrent has no wire name, unlike the other fields, and defaults to null.
 */
data class NorleTiaRatingResp(
    @b_2("current") val current: Int,
    @b_2("ratings") val ratings: List<Map<String, Any>>,
    var prevCurrent: Int? = null
)
