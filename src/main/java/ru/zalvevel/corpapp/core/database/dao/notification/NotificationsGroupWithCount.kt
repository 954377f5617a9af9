/*
 * A result row that pairs a group's embedded columns with the notifications_count value of the
 * group query.
 */
package ru.zalvevel.corpapp.core.database.dao.notification

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class NotificationsGroupWithCount(
    @Embedded
    val notificationsGroup: NotificationsGroup,

    @ColumnInfo(name = "notifications_count")
    val count: Int
)
