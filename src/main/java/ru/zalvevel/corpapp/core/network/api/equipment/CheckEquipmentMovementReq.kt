/*
 * Request body for checking a move of the listed items. Each source or target department or
 * employee is nullable and defaults to null, so callers set only the ones that apply.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class CheckEquipmentMovementReq(
    @SerializedName("dep_to")
    val departmentIdTo: String? = null,
    @SerializedName("user_to")
    val employeeIdTo: String? = null,
    @SerializedName("dep_from")
    val departmentIdFrom: String? = null,
    @SerializedName("user_from")
    val employeeIdFrom: String? = null,
    @SerializedName("items")
    val itemsIds: List<String>
)
