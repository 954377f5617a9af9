/*
 * Sends new gym records or a gym notification to the API, then stores the result locally. The
 * first record's isNotification flag picks the branch for the whole list. The notification branch
 * sends only the first record and copies the returned id onto it before inserting the list. The
 * records branch sends every record, stores the records the server returns, and emits the last
 * saved date. It then fails if the response lists failed dates. Times are sent as ISO offset
 * date-times in the system time zone.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import io.reactivex.Completable
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.network.api.gym.CreateGymNotifReq
import ru.zalvevel.corpapp.core.network.api.gym.CreateGymRecordsReq
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.network.api.gym.GymRecordReq
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.gym.toGymRecord
import ru.zalvevel.slp.network.createHttpException

class GymRecordsOrNotifCreator(
    private val gymApi: GymApi,
    private val userStorage: UserStorage,
    private val recordsDao: GymRecordDao,
    private val memoryStorage: MemoryStorage,
    private val analytics: Analytics
) {

    companion object

    /**
     * newRecords must not be empty. first() throws on an empty list before any Completable is
     * built, and gymId is taken from the first record for all of them.
     */
    fun saveRecords(
        newRecords: List<GymRecord>,
    ): Completable {
        userStorage.getUserId()?.let { userId ->
            val gymId = newRecords.first().gymId
            if (newRecords.first().isNotification) {
                val record = newRecords.first()
                val req = CreateGymNotifReq(
                    userId = userId,
                    gymId = gymId,
                    record = GymRecordReq(
                        date = GymRecordReq.dateFormatter.format(record.date),
                        intervals = toIsoTimes(record.date, record.intervals)
                    )
                )
                return gymApi
                    .createGymNotification(body = req)
                    .doOnSuccess { resp ->
                        val record = newRecords[0]
                        // The response is expected to hold a map under "data" with an "id" string.
                        // A failed cast or a missing id throws inside doOnSuccess, so the
                        // Completable ends with that error and nothing is inserted.
                        @Suppress("UNCHECKED_CAST")
                        record.id = (resp["data"] as Map<String, String>)["id"]!!
                        recordsDao.insertAll(newRecords)

                        analytics.reportMessage(
                            "Notifs created: $req",
                            "GymRecordsOrNotifCreator"
                        )
                    }
                    .ignoreElement()
            } else {
                val req = CreateGymRecordsReq(
                    userId = userId,
                    gymId = gymId,
                    records = newRecords.map { record ->
                        GymRecordReq(
                            date = GymRecordReq.dateFormatter.format(record.date),
                            intervals = toIsoTimes(record.date, record.intervals)
                        )
                    }
                )
                return gymApi
                    .createGymRecord(body = req)
                    .doOnSuccess { resp ->

                        val savedRecords = resp.data.records.map { it.toGymRecord() }
                        // Stores the records the server returned, not the ones passed in.
                        recordsDao.replaceAll(savedRecords)

                        if (savedRecords.isNotEmpty()) {
                            memoryStorage.emitDate(savedRecords.last().date)
                        }

                        resp.data.failedDates.let { failedDates ->
                            if (failedDates.isNotEmpty()) {
                                // Thrown after the saved records are already stored, so the
                                // Completable fails even though some days were saved. The
                                // analytics report below is then skipped.
                                throw GymCreateRecordsException(failedDates)
                            }
                        }

                        analytics.reportMessage(
                            "Records created: $req",
                            "GymRecordsOrNotifCreator"
                        )

                    }
                    .ignoreElement()
            }
        } ?: return Completable.error(createHttpException("userId is null"))
    }

    /**
     * Each time must be "H:m" text. For "09:30" this gives hour 9 and minute 30 on the given date,
     * formatted with the zone's offset, such as "T09:30:00+03:00". A time without a colon throws
     * IndexOutOfBoundsException, and any part after a second colon is ignored.
     */
    private fun toIsoTimes(date: LocalDate, times: List<String>): List<String> = times.map { time ->
        val splitted = time.split(':')
        val hour = splitted[0].toInt()
        val minute = splitted[1].toInt()
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
            date
                .atStartOfDay(ZoneId.systemDefault())
                .withHour(hour)
                .withMinute(minute)
                .withSecond(0)
                .withNano(0)
        )
    }
}
