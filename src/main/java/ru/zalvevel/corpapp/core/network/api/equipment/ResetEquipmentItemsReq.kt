/*
 * Request body that names an item id and an owner id, both optional and null by default.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class ResetEquipmentItemsReq(
    @SerializedName("uuid") val itemId: String? = null,
    @SerializedName("owner") val ownerId: String? = null
)
