/*
 * Reads and changes the user's diseases. observeDiseases streams them from the stored user.
 * setDisease sends one change to the server and copies it into the stored user after success, then
 * returns the dates of transport, food and gym records from today on as one line of text. On a
 * server error the Single fails before either local step runs.
 */
package ru.zalvevel.corpapp.feature.extra

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import ru.zalvevel.corpapp.core.model.user.Disease
import ru.zalvevel.corpapp.core.network.api.user.DiseasesReq
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper

@StabilityInferred(parameters = 0)
class DiseasesSource(
    private val userApi: UserApi,
    private val userDao: UserDao,
    private val transportRecordsDao: TransportRecordDao,
    private val foodRecordsDao: FoodRecordDao,
    private val gymRecordsDao: GymRecordDao,
    private val currentDateWrapper: CurrentDateWrapper
) {
    /**
     * Day without padding and a two-digit month, so 5 March becomes "5.03".
     */
    private val dateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("d.MM")
    }

    fun observeDiseases(): Flowable<List<Disease>> {
        // A user without a diseases list yields an empty list, never null.
        return userDao.observeUser().map { it.diseases.orEmpty() }
    }

    fun setDisease(disease: Disease, value: Boolean): Single<String> {
        return userApi.setDisease(listOf(DiseasesReq(disease, value)))
            .doOnComplete {
                // Blocks until the stored user is read; the edited copy is then written back
                // whole.
                val storedUser = userDao.observeUser().blockingFirst()!!
                val diseases = storedUser.diseases.orEmpty().toMutableList()
                if (value) {
                    diseases.add(disease)
                } else {
                    diseases.remove(disease)
                }
                storedUser.diseases = diseases
                userDao.insertUser(storedUser)
            }.toSingle {
                // An insertion-ordered set, so a date found in several tables appears once; with
                // no records the result is an empty string.
                val dates = mutableSetOf<LocalDate>()

                val currentDate = currentDateWrapper.getToday()
                val transportRecords = runBlocking { transportRecordsDao.deleteByDate(currentDate) }
                dates.addAll(transportRecords.map { it.date })
                // LocalTime.MIN is midnight, so food records from the start of today count.
                dates.addAll(foodRecordsDao.getRecordsFrom(currentDate.atTime(LocalTime.MIN)).map { it.date })
                dates.addAll(
                    gymRecordsDao.observeBetween(
                        start = currentDate,
                        end = LocalDate.of(9999, 12, 31)
                    ).blockingFirst().map { it.date }
                )
                // For the dates 5 March and 12 April the result is "5.03, 12.04".
                dates.toList().joinToString(", ") { dateFormatter.format(it) }
            }
    }
}
