package ru.zalvevel.corpapp.core.network.api.notifications

import com.google.gson.annotations.SerializedName

/**
 * fromTime shares the Double type of NotificationsResp.Item.time, so values pass unchanged.
 */
data class GetNotificationsReq(
    @SerializedName("groups")
    val groupsIds: List<Long>,
    @SerializedName("user")
    val userId: String, // ид пользователя
    @SerializedName("time")
    val fromTime: Double // действительное число в формате c плавающей точкой
)
