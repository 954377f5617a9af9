package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * cancelMovement defaults to true, so callers usually pass only movementId.
 */
data class CancelEquipmentMovementReq(
    @b_2("uuid")
    val movementId: String,
    @b_2("confirm_reject")
    val cancelMovement: Boolean = true
)
