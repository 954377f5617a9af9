package ru.zalvevel.corpapp.core.network.api.user

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Token update request
 */
data class SendPushTokenReq(
    @SerializedName("token")
    val token: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("version")
    val osVersion: String = Build.VERSION.RELEASE,
    @SerializedName("device")
    val device: String = Build.BRAND,
    @SerializedName("name")
    val name: String = Build.MODEL
)
