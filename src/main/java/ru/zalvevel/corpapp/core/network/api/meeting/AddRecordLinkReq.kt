/*
 * Gson request body that attaches a link to a record, sent as session_id.
 */
package ru.zalvevel.corpapp.core.network.api.meeting

import com.google.gson.annotations.SerializedName

data class AddRecordLinkReq(
    @SerializedName("session_id")
    val recordId: Long,
    @SerializedName("link")
    val link: String
)
