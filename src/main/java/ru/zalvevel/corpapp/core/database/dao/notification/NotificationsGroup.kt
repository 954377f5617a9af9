/*
 * A Room entity for a notifications group, with defaults for every stored column so it can be
 * built without arguments. Two @Ignore fields, a notification and a count, are not persisted, yet
 * they take part in equals and hashCode. toString shows only the stored columns.
 */
package ru.zalvevel.corpapp.core.database.dao.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import ru.zalvevel.corpapp.core.model.notifications.GroupType

@Entity(tableName = "notifications_groups")
class NotificationsGroup(
    @PrimaryKey val id: Long = 0L,
    val name: String = "",
    val type: GroupType = GroupType.UNKNOWN,
    @ColumnInfo(name = "is_removed") val isRemoved: Boolean = false
) {
    /**
     * Not a table column; it is set in memory only and is never filled by the DAO readers.
     */
    @Ignore
    var notification: Notification? = null

    @Ignore
    var notificationCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationsGroup

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (isRemoved != other.isRemoved) return false
        // The in-memory fields are compared too, so two groups with equal stored columns but
        // different counts are not equal.
        if (notification != other.notification) return false
        if (notificationCount != other.notificationCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isRemoved.hashCode()
        result = 31 * result + (notification?.hashCode() ?: 0)
        // The mutable fields feed the hash, so changing notification or notificationCount after
        // using a group as a set element or map key changes its hash.
        result = 31 * result + notificationCount
        return result
    }

    override fun toString(): String {
        return "NotificationsGroup(id=$id, name=$name, type=$type, isRemoved=$isRemoved)"
    }

    companion object {
    }
}
