package ru.zalvevel.corpapp.core.network.api.user

import ye.b_2

/**
 * These JSON keys are capitalized, unlike GetPasswordsReq, and Signature is always sent.
 */
data class CheckPasswordsAvailableReq(
    @b_2("Barcode") val barcode: String,
    @b_2("Signature") val empty: String = "",
)
