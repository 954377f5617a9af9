package ru.zalvevel.corpapp.core.network.api.wh_food

import androidx.annotation.Keep
import ye.b_2

/**
 * The annotated key is "user" while the property is named userId.
 */
@Keep
data class GetFoodRecordsReq(
    @b_2("user") val userId: String
)
