package ru.zalvevel.corpapp.core.network.api.notifications

import ye.b_2

/**
 * fromTime shares the Double type of NotificationsResp.Item.time, so values pass unchanged.
 */
data class GetNotificationsReq(
    @b_2("groups")
    val groupsIds: List<Long>,
    @b_2("user")
    val userId: String, // ид пользователя
    @b_2("time")
    val fromTime: Double // действительное число в формате c плавающей точкой
)
