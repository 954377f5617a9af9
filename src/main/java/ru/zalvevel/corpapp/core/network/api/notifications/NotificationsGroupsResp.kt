/*
 * Gson-mapped response whose "groups" array becomes Item entries with an id, a name and an
 * optional GroupType.
 */
package ru.zalvevel.corpapp.core.network.api.notifications

import com.google.gson.annotations.SerializedName
import ru.zalvevel.corpapp.core.model.notifications.GroupType

data class NotificationsGroupsResp(
    @field:SerializedName("groups") val items: List<Item>,
) {
    data class Item(
        @field:SerializedName("id") val id: Long,
        @field:SerializedName("name") val name: String,
        @field:SerializedName("type") val type: GroupType?,
    )
}
