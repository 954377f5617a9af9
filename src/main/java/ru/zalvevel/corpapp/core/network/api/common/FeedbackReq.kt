/*
 * Request body serialized by Gson as a single "message" string field.
 */
package ru.zalvevel.corpapp.core.network.api.common

import com.google.gson.annotations.SerializedName

data class FeedbackReq(
    @field:SerializedName("message")
    val message: String
)
