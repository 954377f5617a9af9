/*
 * Maps a JSON key/value pair to name (key) and desc (value).
 */
package ru.zalvevel.corpapp.core.network.api.taxi

import com.google.gson.annotations.SerializedName

data class TaxiSzsResp(
    @SerializedName("key")
    val name: String,

    @SerializedName("value")
    val desc: String
)
