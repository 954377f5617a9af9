/*
 * Gson-mapped response holding the "data" JSON array as plain strings.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class EquipmentIdsResp(
    @field:SerializedName("data") val data: List<String>
)
