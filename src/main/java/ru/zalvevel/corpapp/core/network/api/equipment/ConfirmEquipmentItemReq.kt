package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * count is a Double, so fractional quantities can be confirmed per item.
 */
data class ConfirmEquipmentItemReq(
    @b_2("uuid")
    val itemId: String,
    @b_2("owner")
    val ownerId: String,
    @b_2("count")
    val count: Double
)
