package ru.zalvevel.corpapp.core.network.api.auth_1c

import com.google.gson.annotations.SerializedName

/** timeout: seconds the user has to confirm the session. */
data class SessionResp(
    @SerializedName("timeout") val timeout: Long
)
