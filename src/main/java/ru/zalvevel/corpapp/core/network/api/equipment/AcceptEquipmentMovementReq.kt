/*
 * Request body for accepting an equipment movement by its id, with an optional warehouse and a
 * document type.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class AcceptEquipmentMovementReq(
    @SerializedName("uuid")
    val movementId: String,
    @SerializedName("warehouse")
    val placeId: String?,
    @SerializedName("doc_type")
    val docType: String,
)
