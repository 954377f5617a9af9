/*
 * Tests the gym booking logic without activities: the creator, the busy-interval updater, the
 * remover and both view models are wired by hand onto an in-memory Room database. login starts a
 * local API server and signs in through the app's Authenticator. It then builds a GymApi on the
 * same OkHttp client and registers the gym on the server. All records and queries use `day`, which
 * is tomorrow by the system clock at the time the test class is constructed. The LiveData await
 * extension drives the main looper, so values posted by the view models can be observed.
 */
package ru.zalvevel.corpapp.feature.gym

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.google.gson.Gson
import companyapi.CompanyApiServer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsViewModel
import ru.zalvevel.corpapp.feature.gym.create_records.GymCreateRecordsException
import ru.zalvevel.corpapp.feature.gym.create_records.GymRecordCalendarItemSource
import ru.zalvevel.corpapp.feature.gym.create_records.GymTempRecordsItemSource
import ru.zalvevel.corpapp.feature.gym.create_records.GymRecordsOrNotifCreator
import ru.zalvevel.corpapp.feature.gym.create_records.UnavailableIntervalsUpdater
import ru.zalvevel.corpapp.feature.gym.record.GymRecordViewModel
import ru.zalvevel.slp.SlpApp
import ru.zalvevel.slp.helper.StringResourcesImpl
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Jobs 19 and 20: book gym slots, see them busy, view and cancel a booking (the slot frees; a taken slot is refused), against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GymRecordsTest {
    /**
     * It is started in login on port 0, and the port that start returns is built into the API URL
     * property.
     */
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the blockingFirst reads below run on the Robolectric
     * test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    /**
     * The user and token storages share this preference file, so the token saved at login is the
     * one the interceptor reads.
     */
    private val prefs = context.getSharedPreferences("gym_test", Context.MODE_PRIVATE)
    private val userStorage = UserStorage(prefs)
    private val tokens = TokensStorage(prefs)
    private val day = LocalDate.now().plusDays(1)
    private val gym = Gym(7L, "Gym", "2nd floor", "09:00", "21:00")
    private lateinit var api: GymApi
    private lateinit var clock: CurrentDateWrapper

    @Before
    fun login() {
        SlpApp.stringResources = StringResourcesImpl(context)
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        // The token is read on each request, so every call made after loginWithCode carries the
        // access token it stored.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // A dynamic proxy answers the two time methods with the real clock and returns false for
        // every other method. Only methods returning boolean can therefore be called on it safely.
        clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, m, _ ->
            when (m.name) {
                "getNowDateTime" -> LocalDateTime.now()
                "getCurrentMillis" -> System.currentTimeMillis()
                else -> false
            }
        } as CurrentDateWrapper
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        auth.authorizeWithPhone("+79990007788", LocalDate.of(1991, 3, 4)).blockingAwait()
        // Runs after authorizeWithPhone has completed, using the code taken from the server for
        // the same number.
        auth.loginWithCode(server.smsCode("+79990007788")).blockingAwait()
        api = ApiModule.provideGymApi(NetworkModule.provideRetrofit(client, Gson()))
        // The gym is registered on the server so that the API calls in the tests can find it.
        server.gym.addGym(gym.id, gym.name, gym.description, gym.timeFrom, gym.timeTo)
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    /**
     * Polls up to 100 times, idling the main looper and then sleeping 50 ms, so it waits about 5
     * s. If the condition never holds it returns the last value, which leaves the caller's check
     * to fail.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(value)) return value
            Thread.sleep(50)
        }
        return value
    }

    @Test
    fun slotsAreBookedShownBusyRefusedTwiceAndCancelled() {
        val creator = GymRecordsOrNotifCreator(api, userStorage, db.gymRecordDao(), MemoryStorage(), Analytics(context))
        // The record goes out with an empty id, and the saved local copy is then checked for the
        // same intervals.
        creator.saveRecords(listOf(GymRecord("", gym.id, day, false, listOf("10:00", "10:30")))).blockingAwait()
        val saved = db.gymRecordDao().observeBetween(day, day).blockingFirst()
        assertEquals(listOf("10:00", "10:30"), saved.single().intervals)

        val intervals = UnavailableIntervalsUpdater(api, clock)
        intervals.updateIntervals(gym).blockingAwait()
        // The two booked slots show up as busy on the server for `day`.
        assertEquals(listOf("10:00", "10:30"), intervals.unavailableIntervals!!.intervals.single { it.date == day }.busy)

        // GymRecordViewModel loads the gym from the local gyms table, so the row is inserted with
        // raw SQL before the model is built.
        db.openHelper.writableDatabase.execSQL("INSERT INTO gyms (id, name, description, time_from, time_to) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(gym.id, gym.name, gym.description, gym.timeFrom, gym.timeTo))
        val remover = GymRecordRemover(api, userStorage, db.gymRecordDao(), Analytics(context))
        // Trampoline schedulers run the model's work on the calling thread, but the LiveData
        // values still need the looper idling that await provides.
        val record = GymRecordViewModel(saved.single().id, db.gymDao(), db.gymRecordDao(), remover, Schedulers.trampoline(), Schedulers.trampoline())
        assertEquals(gym, record.getRecordData().await { it != null }!!.gym)
        record.clearCancel(0, null)
        // Cancelling emits a finish event, removes the local record and clears the server's busy
        // intervals.
        assertTrue(record.getFinishEvent().await { it != null } != null)
        assertTrue(db.gymRecordDao().observeBetween(day, day).blockingFirst().isEmpty())
        intervals.updateIntervals(gym).blockingAwait()
        assertTrue(intervals.unavailableIntervals!!.intervals.isEmpty())

        // The freed slot can be booked again, and only once.
        creator.saveRecords(listOf(GymRecord("", gym.id, day, false, listOf("10:30")))).blockingAwait()
        // On a Completable, blockingGet returns the error it ended with, or null, so the second
        // booking of the same slot is expected to fail with GymCreateRecordsException.
        val refused = creator.saveRecords(listOf(GymRecord("", gym.id, day, false, listOf("10:30")))).blockingGet()
        assertTrue(refused is GymCreateRecordsException)
    }

    @Test
    fun signUpScreenBooksTheRangePickedOnTheSecondDay() {
        db.openHelper.writableDatabase.execSQL("INSERT INTO gyms (id, name, description, time_from, time_to) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(gym.id, gym.name, gym.description, gym.timeFrom, gym.timeTo))
        val intervals = UnavailableIntervalsUpdater(api, clock)
        // io and main-thread schedulers make the work asynchronous, so each result is reached
        // through await.
        val model = CreateGymRecordsViewModel(gym.id, context, db.gymDao(), intervals,
            GymRecordCalendarItemSource(db.gymDao(), db.gymRecordDao(), db.norleTiaDao(), NorleTiaStorage(prefs), clock),
            GymTempRecordsItemSource(db.gymRecordDao(), clock, intervals), MemoryStorage(),
            GymRecordRemover(api, userStorage, db.gymRecordDao(), Analytics(context)),
            GymRecordsOrNotifCreator(api, userStorage, db.gymRecordDao(), MemoryStorage(), Analytics(context)),
            Schedulers.io(), AndroidSchedulers.mainThread())
        assertEquals(7, model.calendarItems.await { it?.size == 7 }!!.size)
        model.selectCalendarDay(1)
        // The slot times are captured before the clicks so that the saved intervals can be
        // compared by index.
        val slots = model.selectedDay.value!!.intervals.map { it.time }
        model.onIntervalClicked(2)
        // Clicking 2 and then 4 picks a range rather than two separate slots.
        model.onIntervalClicked(4)
        model.createRecords()

        assertEquals(3, model.resultEvent.await { it != null }!!.code)
        // subList leaves out index 4, so the saved record is expected to hold slots 2 and 3 of the
        // second day.
        assertEquals(slots.subList(2, 4), db.gymRecordDao().observeBetween(day, day).blockingFirst().single().intervals)
    }
}
