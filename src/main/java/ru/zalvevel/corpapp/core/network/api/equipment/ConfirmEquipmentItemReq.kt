/*
 * Request body confirming a quantity of one item for an owner. The count is a Double, so it can be
 * fractional.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class ConfirmEquipmentItemReq(
    @SerializedName("uuid")
    val itemId: String,
    @SerializedName("owner")
    val ownerId: String,
    @SerializedName("count")
    val count: Double
)
