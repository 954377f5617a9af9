package ru.zalvevel.corpapp.core.network.api.auth_1c

import com.google.gson.annotations.SerializedName

/** Asks for a session in the named 1C base. */
data class SessionReq(
    @SerializedName("base") val baseName: String
)
