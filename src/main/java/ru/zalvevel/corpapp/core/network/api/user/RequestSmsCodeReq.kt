/*
 * Request body with the phone number; noCheck is sent as false unless set.
 */
package ru.zalvevel.corpapp.core.network.api.user

import com.google.gson.annotations.SerializedName

data class RequestSmsCodeReq(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("no_check")
    val noCheck: Boolean = false
)
