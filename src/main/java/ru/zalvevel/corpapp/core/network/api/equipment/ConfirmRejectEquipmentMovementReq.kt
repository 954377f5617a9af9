package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * Carries only the movement id, unlike CancelEquipmentMovementReq, which also sends a flag.
 */
data class ConfirmRejectEquipmentMovementReq(
    @b_2("uuid")
    val movementId: String,
)
