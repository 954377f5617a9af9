/*
 * Builds the list of groups the user can still join: the server list, filtered by student access,
 * minus groups already held. For example, ids 1, 2 and 3 with 2 already held leave 1 and 3.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup

import io.reactivex.Single
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.notifications.NotificationGroupsFetcher

class AvailableNotificationGroupsLoader(
    private val notificationsApi: NotificationsApi,
    internal val notifGroupsFetcher: NotificationGroupsFetcher,
    internal val userStorage: UserStorage
) {

    /**
     * An API error becomes an empty response, so the Single emits an empty list instead of
     * failing. blockingFirst then blocks the mapping thread until the fetcher emits.
     */
    fun loadAvailableGroups(): Single<List<AvailableNotifGroupsResp.Item>> = notificationsApi.getAvailableNotificationsGroups().onErrorReturnItem(
        AvailableNotifGroupsResp(emptyList())
    ).map { groupsResp ->
        val existedGroups =
            notifGroupsFetcher.observeGroups().blockingFirst()

        groupsResp.items
            .filter {
                // A null student flag matches neither side, so every item is dropped. A true flag
                // keeps only items marked student-available.
                userStorage.getStudent() == false || userStorage.getStudent() == true && it.isStudentAvailable == true
            }
            .filter { available ->
                existedGroups.none { existed ->
                    available.id == existed.id
                }
            }
            .toList()
    }
}
