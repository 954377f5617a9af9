/*
 * Downloads taxi records for a date window around today and stores them, with their route points
 * and passengers, in local storage. syncRecords asks the API for the window, throws HttpException
 * on an unsuccessful response, and turns each record into one TaxiRecord plus its ordered route
 * items and passengers. The three lists are then written through mergeItems, syncItems and
 * replaceAll, in that order.
 */
package app.taxi.sync

import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import prefs.CalendarPrefs
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi
import app.lambda.TaxiPassenger
import app.lambda.TaxiRepository
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.slp.util.keepDigitsAndCommas
import app.util.mergeItems
import app.util.replaceAll
import app.util.syncItems

class TaxiRecordSynchronizer @Inject constructor(
    private val taxiApi: TaxiApi,
    private val taxiDao: TaxiRepository,
    private val eventsStorage: CalendarPrefs,
){

    suspend fun syncRecords() {
        // Example: eventsPrevDays 7 and calendarDays 30 give a window from 7 days before to 30
        // days after today's local date.
        val from = LocalDate.now().minusDays(eventsStorage.eventsPrevDays.toLong())
        val to = LocalDate.now().plusDays(eventsStorage.calendarDays.toLong())
        val response = taxiApi.getTaxiRecords(dateFrom = from, dateTo = to)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // A missing body is treated as no records
        val records = response.body()?.items ?: emptyList()
        val entities = mutableListOf<TaxiRecord>()
        val addresses = mutableListOf<TaxiRouteItem>()
        val passengers = ArrayList<TaxiPassenger>()
        records.forEach { item ->
            entities.add(
                TaxiRecord(
                    uuid = item.uuid,
                    destination = if (item.arriveDate == null) TaxiDestination.OTHER else TaxiDestination.WORK,
                    number = item.number,
                    status = item.status,
                    createdAt = item.createdAt.atZone(ZoneId.systemDefault()).toInstant(),
                    deliveryAt = (item.arriveDate
                        ?: item.orderDate)!!.atZone(ZoneId.systemDefault()).toInstant(),
                    creatorPhone = item.creatorPhone.keepDigitsAndCommas(),
                    szNumber = item.sZNumber,
                    purpose = item.purpose,
                    nonGrouped = item.nonGroupedOrder,
                    auto = item.auto,
                    autoNumber = item.autoNumber,
                    driver = item.driver,
                    driverPhone = item.driverPhone,
                    autoType = item.autoType,
                )
            )

            // Route points keep their list order in position, starting at 0, link to their record
            // by uuid and are each given id 0.
            item.route.mapIndexedTo(addresses) { index, route ->
                TaxiRouteItem(
                    id = 0,
                    address = route.address,
                    lat = route.latitude,
                    lon = route.longitude,
                    position = index,
                    recordUuid = item.uuid,
                    comment = route.comment,
                )
            }

            // Passengers are numbered by list order and linked to their record in the same way.
            item.passengers.mapIndexedTo(passengers) { index, p ->
                TaxiPassenger(
                    0,
                    p.uuid,
                    p.name,
                    p.phone,
                    index,
                    item.uuid,
                )
            }
        }

        // Nothing is written until every record has been mapped, so a failure inside the loop
        // leaves storage unchanged.
        taxiDao.mergeItems(addresses)
        taxiDao.syncItems(passengers)
        taxiDao.replaceAll(entities)
    }
}
