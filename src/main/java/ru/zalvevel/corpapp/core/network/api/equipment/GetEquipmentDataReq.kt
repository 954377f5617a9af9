package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * Department and user are both nullable. Nothing here requires either one to be set.
 */
data class GetEquipmentDataReq(
    @b_2("dep") val departmentId: String?,
    @b_2("user") val userId: String?
)
