/*
 * Syncs notification groups and notifications from the server into the local database.
 * updateNotifications picks a start time, fetches the groups, then fetches notifications for those
 * group ids, and saves everything in one chain. A mutable groups list, seeded before the chain
 * runs, is filled by appendGroups and inserted later by saveNotifications. That order is required,
 * because the list must be complete before the save step reads it.
 */
package ru.zalvevel.corpapp.feature.notifications

import io.reactivex.Completable
import io.reactivex.SingleSource
import java.time.Instant
import ru.zalvevel.corpapp.core.database.dao.notification.Notification
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup
import ru.zalvevel.corpapp.core.network.api.notifications.GetNotificationsReq
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsGroupsResp
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class NotificationsUpdater(
    private val notificationsApi: NotificationsApi,
    private val notificationDao: NotificationDao,
    private val notificationGroupDao: NotificationGroupDao,
    private val notificationsStorage: NotificationsStorage,
    private val userStorage: UserStorage,
    private val currentDateWrapper: CurrentDateWrapper
) {

    companion object {

        private fun appendGroups(
            groups: MutableList<NotificationsGroup>,
            resp: NotificationsGroupsResp
        ) {
            // Adds the mapped response groups to the shared list after the seeded group 0.
            groups += resp.items
                .map(NotificationsGroupsResp.Item::toNotificationsGroup)
        }

        private fun fetchNotifications(
            userId: String,
            now: Double,
            updater: NotificationsUpdater,
            resp: NotificationsGroupsResp
        ): SingleSource<NotificationsResp> {
            val idS = resp.items.map { it.id }
            val req = GetNotificationsReq(idS, userId, now)
            // This runs synchronously before the request is sent. Stored groups whose ids are
            // absent from the response are marked removed.
            updater.notificationGroupDao.markRemovedExcept(idS)
            return updater.notificationsApi
                .getNotifications(req = req)
        }

        private fun saveNotifications(
            updater: NotificationsUpdater,
            now: Long,
            groups: MutableList<NotificationsGroup>,
            nowKt: Long,
            resp: NotificationsResp
        ) {
            val notifications = resp.items.map {
                Notification(
                    id = it.id,
                    groupId = it.groupId ?: 0L,
                    datetime = Instant.ofEpochMilli((it.time * 1000).toLong()),
                    title = it.title,
                    message = it.message,
                    isRead = false
                )
            }

            // Here now is the two-week cutoff in milliseconds, not the current time. Notifications
            // older than it are deleted before the new batch is inserted.
            updater.notificationDao.deleteOlderThan(Instant.ofEpochMilli(now))
            updater.notificationDao.insert(notifications)
            updater.notificationGroupDao.insert(groups)
            // When there is no stored sync time, this is the first sync, and every stored
            // notification, including the batch just inserted, is marked read. Setting updatedAt
            // right after keeps later syncs from doing this again.
            if (updater.notificationsStorage.getUpdatedAt() == null) {
                updater.notificationDao.markAllAsRead()
            }
            updater.notificationsStorage.setUpdatedAt(Instant.ofEpochMilli(nowKt))
        }
    }

    fun updateNotifications(): Completable {
        // Syncing happens only when there is no main user id or the user is privileged. Every
        // other user gets an immediately completed Completable with no network calls.
        if (!userStorage.hasMainUserId() || userStorage.getIsPrivilegedUser()) {
            val userId = userStorage.getUserId()
            return if (userId != null) {
                val nowKt = currentDateWrapper.getCurrentMillis()
                // dropping all data older than two weeks
                val now = nowKt - 14 * 24 * 60 * 60 * 1000
                // The request start is expressed in seconds as a double, starting from the
                // two-week cutoff.
                var nowSec = now.toDouble() * 0.001
                // If the last sync is later than the cutoff, the start becomes one day (86400 s)
                // before that sync. For example, a last sync at 1,000,000 s with a cutoff of
                // 500,000 s gives 913,600 s. Otherwise the cutoff stays.
                notificationsStorage.getUpdatedAt()?.let { updatedAt ->
                    nowSec = (updatedAt.toEpochMilli().toDouble() * 0.001)
                        .takeIf { it > nowSec }
                        ?.minus(60 * 60 * 24)
                        ?: nowSec
                }
                // Group 0 is always present, so it gets stored alongside the server's groups.
                val groups = mutableListOf(NotificationsGroup(0L))
                notificationsApi
                    .getNotificationsGroups(
                        user = userId
                    )
                    .doOnSuccess { appendGroups(groups, it) }
                    .flatMap {
                        fetchNotifications(
                            userId,
                            nowSec,
                            this,
                            it
                        )
                    }
                    .doOnSuccess { saveNotifications(this, now, groups, nowKt, it) }
                    .ignoreElement()
            } else {
                // A missing user id fails the Completable with an exception built by
                // createHttpException, without calling the API.
                Completable.error(createHttpException("userId is null"))
            }
        } else {
            return Completable.complete()
        }
    }
}
