/*
 * Gson response that carries a two-factor request's status, read from the JSON field status.
 */
package ru.zalvevel.corpapp.core.network.api.two_factor_auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TwoFactorRequestStatusResp(
    @SerializedName("status") val status: TwoFactorRequest.Status
)
