/*
 * Models a search response whose "data" array holds entries, each pairing an EquipmentItemResp
 * with its owner's employee and department names, either of which may be null.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

data class FindEquipmentResp(
    @SerializedName("data") val items: List<Item>
) {
    data class Item(
        @SerializedName("item") val item: EquipmentItemResp,
        @SerializedName("owner") val owner: Owner
    ) {
        data class Owner(
            @SerializedName("name") val employeeName: String?,
            @SerializedName("dep_name") val departmentName: String?,
        )
    }
}
