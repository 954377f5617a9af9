/*
 * Gson model of the server's reply to a work request, holding the result and message strings.
 */
package ru.zalvevel.corpapp.core.network.api.addition_works

import com.google.gson.annotations.SerializedName

data class CreateAddWorkRequestResp(
    @SerializedName("result")
    val result: String,
    @SerializedName("message")
    val message: String,
)
