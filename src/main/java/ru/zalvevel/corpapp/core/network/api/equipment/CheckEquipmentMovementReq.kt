package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * All department and employee fields default to null; only itemsIds is required.
 */
data class CheckEquipmentMovementReq(
    @b_2("dep_to")
    val departmentIdTo: String? = null,
    @b_2("user_to")
    val employeeIdTo: String? = null,
    @b_2("dep_from")
    val departmentIdFrom: String? = null,
    @b_2("user_from")
    val employeeIdFrom: String? = null,
    @b_2("items")
    val itemsIds: List<String>
)
