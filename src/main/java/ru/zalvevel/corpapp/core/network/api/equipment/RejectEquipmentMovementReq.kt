/*
 * Request body that rejects a movement by its id and document type, with an optional comment.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class RejectEquipmentMovementReq(
    @SerializedName("uuid") val movementId: String,
    @SerializedName("doc_type") val docType: String,
    @SerializedName("comment") val comment: String?
)
