/*
 * Request body with capitalized JSON keys, Barcode and Signature; the signature defaults to an
 * empty string.
 */
package ru.zalvevel.corpapp.core.network.api.user

import com.google.gson.annotations.SerializedName

data class CheckPasswordsAvailableReq(
    @SerializedName("Barcode") val barcode: String,
    @SerializedName("Signature") val empty: String = "",
)
