package ru.zalvevel.corpapp.core.network.api.auth_1c

import com.google.gson.annotations.SerializedName

/** The QR code scanned from the 1C screen. */
data class CheckQrCodeReq(
    @SerializedName("qr_code") val qrCode: String
)
