/*
 * Joins the current user to a group on the server. Once that call completes, the group is stored
 * locally and reported to analytics.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup

import io.reactivex.Completable
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup
import ru.zalvevel.corpapp.core.network.api.notifications.AddUsersToGroupReq
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class NotificationGroupAdder(
    private val notificationsApi: NotificationsApi,
    private val notifGroupDao: NotificationGroupDao,
    private val userStorage: UserStorage,
    private val analytics: Analytics
) {

    fun addGroup(group: AvailableNotifGroupsResp.Item): Completable {
        // Without a user id, no request is made and the Completable fails at once with an
        // HTTP-style exception.
        val userId = userStorage.getUserId()
            ?: return Completable.error(createHttpException("userId is null"))
        return notificationsApi.addUsersToNotificationsGroup(
            req = AddUsersToGroupReq(
                usersIds = listOf(userId),
                groupId = group.id
            )
        ).doOnComplete {
            // This runs only after the server call succeeds, so a failed join leaves the local
            // table unchanged. The insert finishes before downstream sees completion, and if it
            // throws, the Completable fails instead.
            notifGroupDao.insert(
                listOf(
                    NotificationsGroup(
                        id = group.id,
                        name = group.name
                    )
                )
            )
            analytics.reportMessage("NotificationGroupAdded: $group", "NotifGroupAdder")
        }
    }
}
