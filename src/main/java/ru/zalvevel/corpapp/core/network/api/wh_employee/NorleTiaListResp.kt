package ru.zalvevel.corpapp.core.network.api.wh_employee

import ye.b_2

/**
 * The server's array arrives under the key list.
 */
data class NorleTiaListResp(
    @b_2("list") val items: List<Item>
) {
    data class Item(
        @b_2("uid") val uid: String,
        @b_2("name") val name: String,
        @b_2("position") val position: String
    )
}
