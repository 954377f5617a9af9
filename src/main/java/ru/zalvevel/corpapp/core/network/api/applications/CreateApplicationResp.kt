/*
 * Gson model for the create call's reply, holding only the new uuid.
 */
package ru.zalvevel.corpapp.core.network.api.applications

import com.google.gson.annotations.SerializedName

data class CreateApplicationResp(
    @SerializedName("uuid")
    val uuid: String
)
