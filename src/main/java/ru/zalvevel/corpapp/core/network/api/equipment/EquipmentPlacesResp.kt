/*
 * Gson-mapped response whose "data" JSON array deserializes into a list of UuidNameResp objects.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName
import ru.zalvevel.corpapp.core.network.UuidNameResp

data class EquipmentPlacesResp(
    @field:SerializedName("data") val data: List<UuidNameResp>
)
