/*
 * Request body that carries only the id of the movement whose rejection is being confirmed.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class ConfirmRejectEquipmentMovementReq(
    @SerializedName("uuid")
    val movementId: String,
)
