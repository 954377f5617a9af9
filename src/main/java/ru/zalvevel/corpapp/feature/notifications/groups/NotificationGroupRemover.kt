/*
 * Removes one notification group. The server is asked to drop the current user from the group only
 * when the stored group is not already marked removed. After that, the group and its notifications
 * are deleted locally and the removal is logged. The local cleanup sits in doOnComplete, so it
 * runs only after the server call succeeds or is skipped; an error leaves the local rows in place.
 */
package ru.zalvevel.corpapp.feature.notifications.groups

import io.reactivex.Completable
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class NotificationGroupRemover constructor(
    private val notificationsApi: NotificationsApi,
    private val userStorage: UserStorage,
    private val notifDao: NotificationDao,
    private val notifGroupDao: NotificationGroupDao,
    private val analytics: Analytics
) {
    fun removeGroup(groupId: Long): Completable {
        return notifGroupDao.getById(groupId)
            .flatMapCompletable {
                // A group already flagged as removed needs no server call, but it still reaches
                // the local deletion below.
                if (it.isRemoved) {
                    Completable.complete()
                } else {
                    // With no stored user id the chain fails with an HTTP-style exception, so
                    // callers handle it like a network error and nothing is deleted locally.
                    userStorage.getUserId()?.let { userId ->
                        notificationsApi.removeUserFromGroup(
                            user = userId,
                            group = groupId
                        )
                    } ?: Completable.error(createHttpException("userId is null"))
                }
            }
            .doOnComplete {
                // The notifications are deleted first, then the group row. If either call throws,
                // the Completable ends in an error even though the server removal has already
                // happened.
                notifDao.deleteByGroupId(groupId)
                notifGroupDao.deleteById(groupId)
                analytics.log("NotificationGroupRemoved: $groupId", "NotifGroupRemover")
            }
    }
}
