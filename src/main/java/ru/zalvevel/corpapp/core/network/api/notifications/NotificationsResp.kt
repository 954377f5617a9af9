package ru.zalvevel.corpapp.core.network.api.notifications

import ye.b_2

data class NotificationsResp(
    @b_2("messages")
    val items: List<Item>
) {

    /**
     * groupId is nullable, so callers must handle items without a group id.
     */
    data class Item(
        @b_2("id")
        val id: Long,
        @b_2("group")
        val groupId: Long?,
        @b_2("time")
        val time: Double,
        @b_2("title")
        val title: String,
        @b_2("message")
        val message: String
    )
}
