/*
 * Receives each new list of transport records from the flow, loads the extra shift data that the
 * user kind calls for, rebuilds the calendar days through TransportScheduleBuilder.buildDays and
 * emits them to the wrapped collector. Warehouse shifts and additional shifts are exclusive, so at
 * most one kind is loaded per emission, and neither is loaded without a station.
 */
package app.transport.records

import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection

internal class DayScheduleFlow(
    private val source: FlowCollector<List<CreateTransportRecordsCalendarItem>>,
    private val station: Station?,
    private val scheduleSource: TransportScheduleBuilder,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val transports: List<TimeDirection>?
) : FlowCollector<List<TransportRecord>> {

    override suspend fun emit(value: List<TransportRecord>) {
        val whShifts = if (station != null && scheduleSource.hasUserFlag) {
            // Starts one day before startDate so that a night shift which began the day before the
            // first calendar day can still be found as that day's previous-day night shift.
            scheduleSource.whShiftsDao.loadRecords(startDate.minusDays(1), endDate) as List<app.calsazo.CalsaZoRecord>
        } else {
            null
        }
        val additions = if (station != null && !scheduleSource.hasUserFlag) {
            scheduleSource.brileVelDao.getRecordsBetween(startDate, endDate)
        } else null
        TransportScheduleBuilder.buildDays(
            scheduleSource,
            endDate,
            value,
            transports,
            whShifts,
            additions
        ).let {
            source.emit(it)
        }
    }
}
