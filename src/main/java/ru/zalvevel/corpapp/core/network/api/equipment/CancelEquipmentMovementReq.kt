/*
 * Request body for rejecting a movement by its id. confirm_reject is true unless the caller passes
 * false.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class CancelEquipmentMovementReq(
    @SerializedName("uuid")
    val movementId: String,
    @SerializedName("confirm_reject")
    val cancelMovement: Boolean = true
)
