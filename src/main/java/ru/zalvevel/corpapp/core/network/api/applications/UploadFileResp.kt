/*
 * Gson model for uploadFile's reply, holding the uuid the server returns.
 */
package ru.zalvevel.corpapp.core.network.api.applications

import com.google.gson.annotations.SerializedName

data class UploadFileResp(
    @SerializedName("uuid")
    val uuid: String
)
