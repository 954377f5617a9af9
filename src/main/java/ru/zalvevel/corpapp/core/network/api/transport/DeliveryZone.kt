package ru.zalvevel.corpapp.core.network.api.transport

import ye.b_2

/**
 * Equality compares both uuid and name, so equal uuids with different names are unequal.
 */
data class DeliveryZone(
    @field:b_2("uuid")
    val uuid: String,
    @field:b_2("name")
    val name: String
)
