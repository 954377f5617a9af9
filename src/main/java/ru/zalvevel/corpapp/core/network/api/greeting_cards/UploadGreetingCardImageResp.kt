/*
 * Response carrying a single "uuid" string, mapped from JSON by Gson.
 */
package ru.zalvevel.corpapp.core.network.api.greeting_cards

import com.google.gson.annotations.SerializedName

data class UploadGreetingCardImageResp(
    @field:SerializedName("uuid")
    val uuid: String
)
