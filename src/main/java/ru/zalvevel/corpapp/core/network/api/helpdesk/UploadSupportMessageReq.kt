/*
 * Request body for posting a support message, where message and fileId both default to null.
 */
package ru.zalvevel.corpapp.core.network.api.helpdesk

import com.google.gson.annotations.SerializedName

data class UploadSupportMessageReq(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("file_id")
    val fileId: String? = null
)
