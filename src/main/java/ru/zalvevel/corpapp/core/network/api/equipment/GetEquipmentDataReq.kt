/*
 * Request body that selects equipment by department and user ids, each of which may be null.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class GetEquipmentDataReq(
    @SerializedName("dep") val departmentId: String?,
    @SerializedName("user") val userId: String?
)
