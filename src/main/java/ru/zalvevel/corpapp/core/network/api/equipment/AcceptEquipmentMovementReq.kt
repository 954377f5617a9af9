package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * Accepts the movement movementId; placeId may be null when no place is given.
 */
data class AcceptEquipmentMovementReq(
    @b_2("uuid")
    val movementId: String,
    @b_2("warehouse")
    val placeId: String?,
    @b_2("doc_type")
    val docType: String,
)
