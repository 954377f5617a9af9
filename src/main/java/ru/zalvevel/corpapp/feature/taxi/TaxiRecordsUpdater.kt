/*
 * Fetches taxi records for a date window around today and maps each one into a record, route items
 * and passengers with the Mappers extensions. It then writes the three lists through TaxiDao. The
 * window size comes from the calendar settings in EventsStorage. A non-successful response throws
 * HttpException before anything is written.
 */
package ru.zalvevel.corpapp.feature.taxi

import java.time.LocalDate
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiPassenger
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi
import ru.zalvevel.corpapp.core.storage.items.EventsStorage

class TaxiRecordsUpdater(
    private val taxiApi: TaxiApi,
    private val taxiDao: TaxiDao,
    private val eventsStorage: EventsStorage
) {

    /**
     * Example: with prevDays 7 and daysCount 14 on 10 June, the request asks for 3 June through 24
     * June.
     */
    suspend fun syncRecords() =
        with(taxiApi.getTaxiRecords(dateFrom = LocalDate.now().minusDays(eventsStorage.getCalendarPrevDays().toLong()), dateTo = LocalDate.now().plusDays(eventsStorage.getCalendarDaysCount().toLong()))) {
            if (isSuccessful) {
                // A missing body or missing items gives an empty list, and the DAO calls still run
                // with empty lists.
                val taxiRecords = body()?.items.orEmpty()

                val taxiRecordEntities = mutableListOf<TaxiRecord>()
                val routeItems = mutableListOf<TaxiRouteItem>()
                val passengers = mutableListOf<TaxiPassenger>()

                taxiRecords.forEach { taxiRecord ->

                    val entity = taxiRecord.toTaxiRecord().also {
                        taxiRecordEntities.add(it)
                    }
                    // A route [A, B] gives rows at positions 0 and 1, both linked to entity.uuid.
                    routeItems.addAll(
                        taxiRecord.route.mapIndexed { index, routeItem ->
                            routeItem.toTaxiRouteItem(
                                recordUuid = entity.uuid,
                                position = index
                            )
                        }
                    )

                    passengers.addAll(
                        taxiRecord.passengers.mapIndexed { index, passenger ->
                            passenger.toTaxiPassenger(
                                recordUuid = entity.uuid,
                                position =  index
                            )
                        }
                    )
                }

                // Writes start only after every record has been mapped, so an exception during
                // mapping leaves the database untouched.
                taxiDao.insertPassengers(routeItems)
                taxiDao.insertAllAddresses(passengers)
                taxiDao.insertRouteItems(taxiRecordEntities)
            } else  {
                // The exception wraps this Retrofit Response, so the caller can read its status
                // code.
                throw HttpException(this)
            }
        }
}
