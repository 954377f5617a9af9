/*
 * Fetches the current user's events, maps them to Event rows, replaces the stored table with them
 * and returns that same list.
 */
package ru.zalvevel.corpapp.feature.events_records

import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao
import ru.zalvevel.corpapp.core.network.ItemsResp
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.network.api.events_records.EventResp
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class EventsUpdater(
    private val eventsApi: EventsApi,
    private val eventsDao: EventsDao,
    private val userStorage: UserStorage
) {
    suspend fun update(): List<Event> {
        // Without a stored user id no request is made, and the failure surfaces as an HTTP-style
        // 401 exception.
        val userUuid = userStorage.getUserId()
            ?: throw createHttpException("userId==null", 401)

        // A null body or a null items list becomes an empty list, which still clears the stored
        // events.
        return ((eventsApi.getEvents(userUuid)
            .bodyOrThrow() as ItemsResp<EventResp>?)
            ?.items
            ?.map { it.toEvent() }
            ?: emptyList())
            .also {
                eventsDao.replaceAll(it)
            }
    }
}
