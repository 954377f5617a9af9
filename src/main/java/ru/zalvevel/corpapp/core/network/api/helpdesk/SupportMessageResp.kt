/*
 * Gson model of one support chat message. operatorId and file may be null, and FileData describes
 * an attached file's id, name, size and content type.
 */
package ru.zalvevel.corpapp.core.network.api.helpdesk

import com.google.gson.annotations.SerializedName

data class SupportMessageResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("operator_id")
    val operatorId: String?,
    @SerializedName("file")
    val file: FileData?
) {
    /**
     * This type is also the reply of HelpdeskApi.uploadSupportFile.
     */
    data class FileData(
        @SerializedName("id")
        val id: String,
        @SerializedName("filename")
        val filename: String,
        @SerializedName("size")
        val size: Long,
        @SerializedName("content_type")
        val contentType: String
    )
}
