package ru.zalvevel.corpapp.core.network.api.user

import ye.b_2

/**
 * The public key is sent under the lowercase JSON key signature.
 */
data class GetPasswordsReq(
    @b_2("barcode") val barcode: String,
    @b_2("signature") val publicKey: String,
)
