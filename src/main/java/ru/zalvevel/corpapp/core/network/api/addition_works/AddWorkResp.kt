/*
 * Gson model of one work type: its display name and uuid.
 */
package ru.zalvevel.corpapp.core.network.api.addition_works

import com.google.gson.annotations.SerializedName

data class AddWorkResp(
    @SerializedName("name")
    val name: String,
    @SerializedName("uuid")
    val uuid: String,
)
