/*
 * A Room row of the notifications table, keyed by id, with group_id linking it to a
 * notifications_groups row and is_read stored as 0 or 1.
 */
package ru.zalvevel.corpapp.core.database.dao.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "notifications")
data class Notification(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "group_id") val groupId: Long,
    val datetime: Instant,
    val title: String,
    val message: String,
    @ColumnInfo(name = "is_read") val isRead: Boolean
)
