/*
 * Streams notification groups for display, adding to each group its latest notification and its
 * notification count. On every DAO emission the group rows are copied, enriched and re-sorted.
 */
package ru.zalvevel.corpapp.feature.notifications

import io.reactivex.Flowable
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup

class NotificationGroupsFetcher(
    private val notifDao: NotificationDao,
    private val notifGroupDao: NotificationGroupDao
) {

    fun observeGroups(): Flowable<List<NotificationsGroup>> {
        return notifGroupDao.observeAllWithCount().map { groupsWithCount ->
            groupsWithCount.map { pojo ->
                NotificationsGroup(
                    pojo.notificationsGroup.id,
                    pojo.notificationsGroup.name,
                    pojo.notificationsGroup.type,
                    pojo.notificationsGroup.isRemoved
                ).apply {
                    // Fetches the latest notification by blocking on the DAO call, once per group,
                    // on the thread that delivers the emission.
                    notification = notifDao
                        .observeLatestByGroupId(pojo.notificationsGroup.id)
                        .blockingGet()
                    notificationCount = pojo.count
                }
            }.sortedByDescending {
                // Groups are ordered by their newest notification's time. Kotlin orders null below
                // any value, so groups with no notification end up last.
                it.notification?.datetime
            }
        }
    }
}
