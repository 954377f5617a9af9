package ru.zalvevel.corpapp.core.network.api.two_factor_auth

import androidx.annotation.Keep
import ye.b_2

/**
 * Status uses the enum nested in TwoFactorRequest rather than a raw string.
 */
@Keep
data class TwoFactorRequestStatusResp(
    @b_2("status") val status: TwoFactorRequest.Status
)
