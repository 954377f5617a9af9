package ru.zalvevel.corpapp.core.network.api.auth

import com.google.gson.annotations.SerializedName

/**
 * A signed-in session: the access token is a JWT whose payload holds exp and C.UserUUID.
 */
data class AuthTokensResp(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
