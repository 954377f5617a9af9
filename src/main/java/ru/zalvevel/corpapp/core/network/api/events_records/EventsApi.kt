/*
 * Suspend calls for events: one loads a user's event list, and three post an EventRecordActionReq
 * body to subscribe, unsubscribe and eagerList paths. Each call gets its full address from
 * BASE_URL through a default path argument, so callers normally pass only the id or the body.
 */
package ru.zalvevel.corpapp.core.network.api.events_records

import retrofit2.Response as v0_2
import app.annotations.a_2
import app.annotations.f
import app.annotations.i
import app.annotations.o_2
import app.annotations.y_2
import ru.zalvevel.corpapp.core.network.ItemsResp as b_2

interface EventsApi {
    companion object {
        private const val SERVICE_EVENTS = "corp/v1/events/"
        private const val BASE_URL_PROD =   "https://corp-api.example:4535/$SERVICE_EVENTS"
        private const val BASE_URL_DEMO =   "$SERVICE_EVENTS"
        private const val BASE_URL_DEBUG =  ""

        /**
         * BASE_URL is fixed to the production constant, and every default path below is appended
         * to it.
         */
        val BASE_URL: String = BASE_URL_PROD
    }

    @f
    suspend fun getEvents(
        @i("___user") id: String,
        @y_2 path: String = BASE_URL + "user/" + id,
    ): v0_2<b_2<EventResp>>

    @o_2
    suspend fun subscribeOnEvent(
        @y_2 path: String = BASE_URL + "subscribe",
        @a_2 req: EventRecordActionReq,
    )

    @o_2
    suspend fun unsubscribeOnEvent(
        @y_2 path: String = BASE_URL + "unsubscribe",
        @a_2 req: EventRecordActionReq,
    )

    @o_2
    suspend fun subscribeOnNotify(
        @y_2 path: String = BASE_URL + "subscribe/eagerList",
        @a_2 req: EventRecordActionReq,
    )

}
