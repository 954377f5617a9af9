/*
 * Request body for creating an equipment movement out of a required source warehouse. The
 * department and employee endpoints are nullable, and the items go in a nested list.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class CreateEquipmentMovementReq(
    @SerializedName("dep_to")
    val departmentIdTo: String? = null,
    @SerializedName("user_to")
    val employeeIdTo: String? = null,
    @SerializedName("dep_from")
    val departmentIdFrom: String? = null,
    @SerializedName("user_from")
    val employeeIdFrom: String? = null,
    @SerializedName("warehouse_from")
    val placeIdFrom: String,
    @SerializedName("items")
    val items: List<Item>,

    ) {
    /**
     * One entry of the movement: an item id and its quantity, which can be fractional because
     * count is a Double.
     */
    data class Item(
        @SerializedName("uuid")
        val itemId: String,
        @SerializedName("count")
        val count: Double
    )
}
