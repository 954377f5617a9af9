package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * Movement id and doc type are required, but the comment may be null.
 */
data class RejectEquipmentMovementReq(
    @b_2("uuid") val movementId: String,
    @b_2("doc_type") val docType: String,
    @b_2("comment") val comment: String?
)
