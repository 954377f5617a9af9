package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * Both fields default to null, so an instance can be built with neither item nor owner.
 */
data class ResetEquipmentItemsReq(
    @b_2("uuid") val itemId: String? = null,
    @b_2("owner") val ownerId: String? = null
)
