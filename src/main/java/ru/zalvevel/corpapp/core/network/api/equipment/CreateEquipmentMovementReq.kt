package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * Same optional side fields as CheckEquipmentMovementReq, but the source place is required.
 */
data class CreateEquipmentMovementReq(
    @b_2("dep_to")
    val departmentIdTo: String? = null,
    @b_2("user_to")
    val employeeIdTo: String? = null,
    @b_2("dep_from")
    val departmentIdFrom: String? = null,
    @b_2("user_from")
    val employeeIdFrom: String? = null,
    @b_2("warehouse_from")
    val placeIdFrom: String,
    @b_2("items")
    val items: List<Item>,

    ) {
    /**
     * One item with its quantity; count may be fractional.
     */
    data class Item(
        @b_2("uuid")
        val itemId: String,
        @b_2("count")
        val count: Double
    )
}
