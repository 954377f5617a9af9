/*
 * Turns a user's chosen dates and time slots for one station into transport bookings, keeping only
 * the slots that the in-memory pending list marks as available. The regular path collects every
 * matching slot and sends one batched request. The correction path sends one request per matching
 * slot. After the server replies, the returned records are written to the local record table and
 * the stop is stored as a recent stop. Both paths read `memoryStore.pending`, which must already
 * be filled before either method is called.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import java.time.LocalDate
import java.time.ZoneOffset
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStop
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.network.api.transport.CreateTransportCorrectionRecordReq
import ru.zalvevel.corpapp.core.network.api.transport.CreateTransportRecordReq
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.transport.InMemoryStore
import ru.zalvevel.corpapp.feature.transport.toTransportRecord

class TransportRecordsCreator(
    private val transportApi: TransportApi,
    private val userStorage: UserStorage,
    private val recordDao: TransportRecordDao,
    private val recentStopDao: RecentStopDao,
    private val memoryStore: InMemoryStore,
    private val analytics: Analytics
) {

    /**
     * Passed as the tag for every analytics log entry from this class.
     */
    private val tag = "TransportRecordsCreator"

    /**
     * Each date is paired with each time direction. For example, 2 dates and 3 directions give 6
     * candidate slots; if 4 of them have a non-correction pending entry, 4 requests go out in a
     * single call. A date repeated in `dates` yields repeated requests.
     */
    suspend fun create(
        dates: List<LocalDate>,
        timeDirections: List<TimeDirection>,
        station: Station,
        deliveryZoneUuid: String,
        urgent: Boolean
    ) {
        val records = mutableListOf<CreateTransportRecordReq>()
        val recentStops = mutableListOf<RecentStop>()

        // `firstOrNull` means at most one record per date/slot pair, even if `pending` holds
        // duplicate entries for it.
        dates.forEach { date ->
            timeDirections
                .forEach { timeDirection ->
                    // Only slots that are not booked yet get a regular record
                    memoryStore.pending!!
                        .firstOrNull { date == it.date && timeDirection.uuid == it.timeDirectionUuid && it.correction.not() }
                        ?.also { availability ->
                            val directionName = when (timeDirection.direction) {
                                Direction.ARRIVAL -> "прибытие к"
                                Direction.DEPARTURE -> "убытие в"
                            }
                            // The description combines the direction phrase chosen above, the slot
                            // time and the route name; it is sent only with regular records, not
                            // corrections.
                            val comment =
                                "Заявка на $directionName ${timeDirection.time} ${station.route.name}"
                            // The time is midnight of the chosen day at offset zero, whatever the
                            // device's time zone.
                            val recordDate = date.atStartOfDay().atOffset(ZoneOffset.UTC)

                            records += CreateTransportRecordReq(
                                routeId = station.route.uuid,
                                barcode = userStorage.getUserBarcode(),
                                description = comment,
                                routeTimeId = timeDirection.uuid,
                                stopId = station.uuid,
                                dateTime = recordDate,
                                conductorCandidate = urgent
                            )
                            recentStops += RecentStop(
                                stationUuid = station.uuid,
                                stationName = station.name,
                                routeUuid = station.route.uuid,
                                routeName = station.route.name,
                                routeTimeUuid = timeDirection.uuid,
                                deliveryZoneUuid = deliveryZoneUuid
                            )
                        }
                }
        }

        // If no slot matched, the method returns here, so no network call or database write
        // happens.
        if (records.isEmpty()) return

        transportApi
            .createTransportRecords(records)
            .bodyOrThrow()
            .also {
                analytics.log("Records created: $records", tag)

                // The records stored locally come from the server response, not from the request
                // list; a null body or null item list stores nothing.
                recordDao.insertAll(
                    records = it?.items?.map { it.toTransportRecord() } ?: emptyList()
                )
            }

        // Recent stops are saved only after the API call succeeded, because `bodyOrThrow` would
        // have thrown first. `deliveryZoneUuid` is used only here.
        recentStopDao.insertAll(recentStops)
    }

    /**
     * Unlike `create`, this sends no description or urgency flag, and it makes one request per
     * matching slot instead of one batch. If a later request throws, the earlier slots have
     * already been sent and saved locally.
     */
    suspend fun createCorrection(
        dates: List<LocalDate>,
        timeDirections: List<TimeDirection>,
        station: Station,
        deliveryZoneUuid: String
    ) {
        dates.forEach { date ->
            timeDirections
                .forEach { timeDirection ->
                    // Corrections are only created for slots that are already booked
                    memoryStore.pending!!
                        .firstOrNull { date == it.date && timeDirection.uuid == it.timeDirectionUuid && it.correction }
                        ?.also { _ ->
                            val recordDate = date.atStartOfDay().atOffset(ZoneOffset.UTC)

                            // Inside this block a bare `uuid` means `timeDirection.uuid`, while
                            // the station id is written out as `station.uuid`.
                            with(timeDirection) {
                                val record = CreateTransportCorrectionRecordReq(
                                    routeId = station.route.uuid,
                                    routeTimeId = uuid,
                                    barcode = userStorage.getUserBarcode(),
                                    stopId = station.uuid,
                                    date = recordDate
                                )
                                // This request is made inside the loop, so its server reply is
                                // stored before the next slot is handled.
                                transportApi
                                    .createTransportCorrectionRecord(request = record)
                                    .bodyOrThrow()
                                    .let {
                                        analytics.log("Correction records created: $record", tag)

                                        recordDao.insertAll(
                                            records = it?.items?.map { it.toTransportRecord() } ?: emptyList()
                                        )
                                    }

                                // This slot's recent stop is inserted right after its own request
                                // succeeds, not in a batch at the end.
                                recentStopDao.insertAll(
                                    stops = listOf(
                                        RecentStop(
                                            stationUuid = station.uuid,
                                            stationName = station.name,
                                            routeUuid = station.route.uuid,
                                            routeName = station.route.name,
                                            routeTimeUuid = uuid,
                                            deliveryZoneUuid = deliveryZoneUuid
                                        )
                                    )
                                )
                            }
                        }
                }
        }
    }
}
