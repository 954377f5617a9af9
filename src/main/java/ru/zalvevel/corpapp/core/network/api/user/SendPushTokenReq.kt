package ru.zalvevel.corpapp.core.network.api.user

import android.os.Build
import ye.b_2

/**
 * Token update request
 */
data class SendPushTokenReq(
    @b_2("token")
    val token: String,
    @b_2("platform")
    val platform: String,
    @b_2("version")
    val osVersion: String = Build.VERSION.RELEASE,
    @b_2("device")
    val device: String = Build.BRAND,
    @b_2("name")
    val name: String = Build.MODEL
)
