/*
 * Maps a network notifications-group item to a stored group, using GroupType.UNKNOWN when the
 * response has no type.
 */
package ru.zalvevel.corpapp.feature.notifications

import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup
import ru.zalvevel.corpapp.core.model.notifications.GroupType
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsGroupsResp

fun NotificationsGroupsResp.Item.toNotificationsGroup(): NotificationsGroup {
    return NotificationsGroup(id, name, type ?: GroupType.UNKNOWN)
}
