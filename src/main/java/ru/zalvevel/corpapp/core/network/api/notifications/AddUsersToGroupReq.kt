/*
 * Request body for NotificationsApi.addUsersToNotificationsGroup, which Gson writes under the keys
 * users and group.
 */
package ru.zalvevel.corpapp.core.network.api.notifications

import com.google.gson.annotations.SerializedName

data class AddUsersToGroupReq(
    @SerializedName("users")
    val usersIds: List<String>,
    @SerializedName("group")
    val groupId: Long
)
