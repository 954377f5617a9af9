/*
 * Gson model of the messages list that NotificationsApi.getNotifications returns.
 */
package ru.zalvevel.corpapp.core.network.api.notifications

import com.google.gson.annotations.SerializedName

data class NotificationsResp(
    @SerializedName("messages")
    val items: List<Item>
) {

    /**
     * time is a Double, the same form as GetNotificationsReq.fromTime; groupId is nullable, so a
     * message may arrive without a group.
     */
    data class Item(
        @SerializedName("id")
        val id: Long,
        @SerializedName("group")
        val groupId: Long?,
        @SerializedName("time")
        val time: Double,
        @SerializedName("title")
        val title: String,
        @SerializedName("message")
        val message: String
    )
}
