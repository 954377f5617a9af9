/*
 * Request body that sends a barcode, with publicKey serialized under the signature key.
 */
package ru.zalvevel.corpapp.core.network.api.user

import com.google.gson.annotations.SerializedName

data class GetPasswordsReq(
    @SerializedName("barcode") val barcode: String,
    @SerializedName("signature") val publicKey: String,
)
