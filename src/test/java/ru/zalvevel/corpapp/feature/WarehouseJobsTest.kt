/*
 * Tests warehouse statistics, the leader's employee list, the shift calendar, the availability
 * check and additional-shift booking against a local CompanyApiServer. login signs in by phone and
 * SMS code with plain Gson, remembers the user id, then builds a second Retrofit whose Gson has
 * LocalDate and OffsetDateTime adapters; every warehouse API uses that one. Answers are seeded
 * with publishWhStat under a method name and a key, either the user id or a shift number. Results
 * are read from Room, NorleTiaStorage and the view model. stop closes the database, clears the URL
 * property and stops the server.
 */
package ru.zalvevel.corpapp.feature

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import companyapi.CompanyApiServer
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateAdapter
import ru.zalvevel.corpapp.core.network.adapters.GsonOffsetDateTimeAdapter
import ru.zalvevel.corpapp.core.network.api.addition_shifts.CreateBrileVelRecordsReq
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.BrileVelStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsUpdater
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CalendarItemsSource
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaChecker
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaInfoUpdater
import ru.zalvevel.corpapp.feature.wh_employee.calendar.NorleTiaCalendarUpdater
import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListUpdater
import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListViewModel
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Jobs 44-45, 49-51 (additional shifts, warehouse stats and availability, leader's list, shift calendar), against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WarehouseJobsTest {
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("warehouse_test", Context.MODE_PRIVATE)
    private val userStorage = UserStorage(prefs)
    /**
     * The proxy answers by method name: getToday gives LocalDate.now(), getNowDateTime gives
     * LocalDateTime.now(), and any other method the current epoch millis.
     */
    private val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, method, _ ->
        when (method.name) {
            "getToday" -> LocalDate.now()
            "getNowDateTime" -> LocalDateTime.now()
            else -> System.currentTimeMillis()
        }
    } as CurrentDateWrapper
    /**
     * Date-aware Gson shared by the warehouse Retrofit and the calendar updater, so LocalDate and
     * OffsetDateTime fields go through these adapters.
     */
    private val gson = GsonBuilder().registerTypeAdapter(LocalDate::class.java, GsonLocalDateAdapter())
        .registerTypeAdapter(OffsetDateTime::class.java, GsonOffsetDateTimeAdapter()).create()
    private lateinit var retrofit: Retrofit
    private lateinit var userId: String

    @Before
    fun login() {
        // start(0) picks a free port; the URL under API_URL_SETTING must point there before
        // requests are made.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val tokens = TokensStorage(prefs)
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        auth.authorizeWithPhone("+79990003344", LocalDate.of(1991, 3, 8)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990003344")).blockingAwait()
        // The user id is expected to be set once loginWithCode has completed; it keys the
        // statistics published below.
        userId = userStorage.getUserId()!!
        // Built after login with the date-aware Gson; the auth API above keeps plain Gson.
        retrofit = NetworkModule.provideRetrofit(client, gson)
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    /**
     * Salary JSON in which only additions varies; salary(100) gives additions 100 with the other
     * sums fixed at 1000, 1100, 5 and 2.
     */
    private fun salary(additions: Int) =
        """{"initialSum":1000,"finalSum":1100,"penalties":5,"additions":$additions,"returns":2}"""

    @Test
    fun statsShowLastLoadAsPreviousValuesAndLeaderGetsList() {
        val updater = NorleTiaInfoUpdater(ApiModule.provideNorleTiaApi(retrofit), db.norleTiaDao(), clock)
        server.publishWhStat("getEmployeeInfo", userId, """{"name":"Ivan","todaySalaryData":${salary(100)},"monthSalaryData":${salary(900)}}""")
        // The first load has no earlier load to compare with, so prevAdditions is null.
        assertEquals(null, updater.loadInfo(userId).blockingGet().todaySalaryData.prevAdditions)
        server.publishWhStat("getEmployeeInfo", userId, """{"name":"Ivan","todaySalaryData":${salary(120)},"monthSalaryData":${salary(950)}}""")
        val info = updater.loadInfo(userId).blockingGet()
        // Worked values: the second load shows additions 120, with previous values 100 for today
        // and 900 for the month, taken from the first load.
        assertEquals(listOf(120.0, 100.0, 900.0), listOf(info.todaySalaryData.additions, info.todaySalaryData.prevAdditions, info.monthSalaryData.prevAdditions))

        // The list is published under this user id, and the list updater reads the id through
        // userStorage.
        userStorage.saveUserId(userId)
        server.publishWhStat("getEmployeeList", userId,
            """{"list":[{"uid":"e1","name":"Petr","position":"picker"},{"uid":"e2","name":"Anna","position":"driver"},{"uid":"e3","name":"Boris","position":"picker"}]}""")
        // Trampoline schedulers run the work on the calling thread, so getItemsData() holds its
        // value as soon as the model is built.
        val list = NorleTiaListViewModel(NorleTiaListUpdater(ApiModule.provideNorleTiaApi(retrofit), userStorage), Schedulers.trampoline(), Schedulers.trampoline())
        // Employees are grouped under position headers: driver comes before picker, and within
        // picker Boris precedes Petr though the server listed Petr first.
        assertEquals(listOf("driver", "Anna", "picker", "Boris", "Petr"), list.getItemsData().value!!.map { it.header ?: it.employee!!.name })
    }

    @Test
    fun calendarStoresShiftsAndKeepsThemWhenUnchanged() {
        val storage = NorleTiaStorage(prefs)
        val updater = NorleTiaCalendarUpdater(ApiModule.provideNorleTiaApi(retrofit), storage, db.norleTiaDao(), gson)
        // The calendar is published under key 2, matching refresh(2); days are keyed as year,
        // month and day, so 20261222 is 22 December 2026.
        server.publishWhStat("getCalendar", "2", """{"calendarYear":{"20261221":"day","20261222":"night"}}""")
        updater.refresh(2).blockingAwait()
        // The hash saved by the first refresh stays the same after a second refresh with unchanged
        // data, and the stored night shift remains.
        val hash = storage.calendarHash
        updater.refresh(2).blockingAwait()
        assertEquals(hash, storage.calendarHash)
        assertEquals(NorleTiaShift.NIGHT, db.norleTiaDao().findShift(2, LocalDate.of(2026, 12, 22)).blockingGet().shift)
    }

    @Test
    fun availabilityCheckStoresFlagsAndLoadsShiftCalendar() {
        val storage = NorleTiaStorage(prefs)
        val api = ApiModule.provideNorleTiaApi(retrofit)
        userStorage.saveUserId(userId)
        // The check answer and the calendar of shift 3 are published together, so the checker's
        // calendar load finds data.
        server.publishWhStat("checkWarehouseEmployee", userId, """{"isWarehouseStats":true,"isLeader":true,"shiftNumber":3}""")
        server.publishWhStat("getCalendar", "3", """{"calendarYear":{"20261223":"day"}}""")
        val calendar = NorleTiaCalendarUpdater(api, storage, db.norleTiaDao(), gson)
        NorleTiaChecker(api, storage, userStorage, calendar, Analytics(context)).checkAvailability().blockingAwait()
        // After the check the storage holds available true, leader true and shift number 3, and
        // the day shift for 23 December 2026 is stored under shift 3, so the checker loaded the
        // calendar of the shift it was told.
        assertEquals(listOf(true, true, 3), listOf(storage.observeAvailable().blockingFirst(), storage.isLeader, storage.employeeShiftNumber))
        assertEquals(NorleTiaShift.DAY, db.norleTiaDao().findShift(3, LocalDate.of(2026, 12, 23)).blockingGet().shift)
    }

    @Test
    fun bookedAdditionalShiftShowsInCalendarAndCancels() = runBlocking {
        val api = ApiModule.provideBrileVelApi(retrofit)
        val date = LocalDate.now().plusDays(3)
        // A night shift three days ahead is booked straight through the API, then update pulls it
        // into the local table.
        api.createBrileVelRecords(req = CreateBrileVelRecordsReq(listOf(CreateBrileVelRecordsReq.Item(date, AdditionShiftType.NIGHT))))
        BrileVelRecordsUpdater(api, db.brileVelDao()).update()
        // single() requires exactly one record on that date, which must be the booked night shift,
        // still pending.
        val stored = db.brileVelDao().getRecordsBetween(date, date).single()
        assertEquals(listOf(AdditionShiftType.NIGHT, BrileVelRecordStatus.PENDING), listOf(stored.type, stored.status))
        val items = CalendarItemsSource(db.brileVelDao(), db.norleTiaDao(), NorleTiaStorage(prefs), BrileVelStorage(prefs), clock).get()
        // Of the day before and the booked date, only the booked date shows records in the
        // calendar items.
        assertEquals(listOf(false, true), items.filter { it.date == date.minusDays(1) || it.date == date }.map { it.hasRecords })

        // After the record is deleted and update runs again, nothing is left stored for that date.
        BrileVelRecordsRemover(api, db.brileVelDao(), Analytics(context)).delete(stored)
        BrileVelRecordsUpdater(api, db.brileVelDao()).update()
        assertEquals(emptyList<Any>(), db.brileVelDao().getRecordsBetween(date, date))
    }
}
