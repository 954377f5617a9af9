package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * Each entry pairs an item with its owner, and either owner name may be null.
 */
data class FindEquipmentResp(
    @b_2("data") val items: List<Item>
) {
    data class Item(
        @b_2("item") val item: EquipmentItemResp,
        @b_2("owner") val owner: Owner
    ) {
        data class Owner(
            @b_2("name") val employeeName: String?,
            @b_2("dep_name") val departmentName: String?,
        )
    }
}
