/*
 * Runs the transport booking flow end to end against a local CompanyApiServer. Each test seeds a
 * zone, time direction, route and station on the server, then drives the program's downloaders,
 * record creator, updater or remover through a real Retrofit TransportApi and an in-memory Room
 * database. login must finish first: it points the API URL setting at the server and logs in by
 * phone and SMS code, so the bearer interceptor has an access token. All tests share the
 * preferences-backed token and user storage and one InMemoryStore, and each downloads availability
 * before it creates records.
 */
package ru.zalvevel.corpapp.feature.transport

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.di.AppModule
import ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader
import ru.zalvevel.corpapp.feature.transport.create_records.RoutesDownloader
import ru.zalvevel.corpapp.feature.transport.create_records.TransportRecordsCreator
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Jobs 21 and 26: a bus seat is booked through time direction, route, stop and day, and the booking is cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransportRecordsTest {
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAOs run on the runBlocking test thread; the database lives
     * only in memory and is closed in stop.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    /**
     * One preferences file backs both userStorage and the TokensStorage built in login, so the
     * Authenticator and the bearer interceptor read the same saved tokens.
     */
    private val prefs = context.getSharedPreferences("transport_test", Context.MODE_PRIVATE)
    private val userStorage = UserStorage(prefs)
    private val store = InMemoryStore()
    /**
     * Assigned only at the end of login, after the code login has finished, so every transport
     * call is made with a token.
     */
    private lateinit var api: TransportApi

    @Before
    fun login() {
        // start(0) binds any free port, and the returned port builds the base URL under the API
        // URL setting, which stop clears again.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val tokens = TokensStorage(prefs)
        // The token is read on each request, not once here, so requests sent after loginWithCode
        // carry the token it stored.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // A dynamic proxy implements CurrentDateWrapper: any method called on it answers
        // System.currentTimeMillis(), so the Authenticator sees the real clock.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        // Both steps block, so the SMS code is read from the server only after the phone
        // authorization has completed.
        auth.authorizeWithPhone("+79990001133", LocalDate.of(1988, 3, 2)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990001133")).blockingAwait()
        // The transport API gets the program's own Gson from AppModule, while the auth API above
        // uses a plain Gson().
        api = ApiModule.provideTransportApi(NetworkModule.provideRetrofit(client, AppModule.provideGson()))
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun bookedSeatIsStoredAndItsDayOffersOnlyCorrections() = runBlocking {
        val zone = server.transport.addZone("Office")
        val morning = server.transport.addTimeDirection(zone, "to work", "arrival", "8:30")
        val route = server.transport.addRoute(zone, "Route 3", morning)
        val stop = server.transport.addStation(route, "Park", 55.75, 37.61, 20)
        // Tomorrow keeps the booking day in the future at whatever time the test runs.
        val day = LocalDate.now().plusDays(1)

        // single() fails the test unless the zone returns exactly the one direction added above.
        val direction = api.getTimeDirections(deliveryZone = zone).bodyOrThrow()!!.items.single()
        val station = RoutesDownloader(api).download(zone, listOf(direction.uuid)).single().stations.single()
        AvailabilityDownloader(api, store).downloadAvailability(zone, listOf(morning), route, stop)
        TransportRecordsCreator(api, userStorage, db.transportRecordDao(), db.recentStopDao(), store, Analytics(context))
            .create(listOf(day), listOf(direction), station, zone, false)
        // After the update, the DAO holds the records the server lists; single() below expects
        // exactly one.
        TransportRecordsUpdater(api, db.transportRecordDao()).update()

        val record = db.transportRecordDao().findByUuids(api.getTransportRecords().body()!!.items.map { it.uuid }).single()
        // One list compare reports every field in a single failure: 8:30 less the stop's 20
        // minutes gives the 8:10 station time.
        assertEquals(listOf(day, "Route 3", "Park", "8:30", "8:10", 55.75, TransportRecordStatus.CREATED),
            listOf(record.date, record.routeName, record.stationName, record.formatTimeDirectionTime(),
                record.formatStationTime(), record.stationLat, record.status))
        // A second download for the same route and stop now reports the booked day with correction
        // set.
        val slot = AvailabilityDownloader(api, store).downloadAvailability(zone, listOf(morning), route, stop).first { it.date == day }
        assertEquals(true, slot.correction)
    }

    @Test
    fun aRecordWithoutItsTimeDirectionTimeIsStillStored() = runBlocking {
        val zone = server.transport.addZone("Office")
        val morning = server.transport.addTimeDirection(zone, "to work", "arrival", "8:30")
        val route = server.transport.addRoute(zone, "Route 3", morning)
        val stop = server.transport.addStation(route, "Park", 55.75, 37.61, 20)
        val direction = api.getTimeDirections(deliveryZone = zone).bodyOrThrow()!!.items.single()
        val station = RoutesDownloader(api).download(zone, listOf(morning)).single().stations.single()
        AvailabilityDownloader(api, store).downloadAvailability(zone, listOf(morning), route, stop)
        TransportRecordsCreator(api, userStorage, db.transportRecordDao(), db.recentStopDao(), store, Analytics(context))
            .create(listOf(LocalDate.now().plusDays(1)), listOf(direction), station, zone, false)
        // The server's stored record is edited after creation, so the update receives it without
        // td_time and must still store the station name.
        val answered = server.transport.records().single()
        answered.remove("td_time")

        TransportRecordsUpdater(api, db.transportRecordDao()).update()

        assertEquals("Park", db.transportRecordDao().findByUuids(listOf(answered.get("uuid").asString)).single().stationName)
    }

    @Test
    fun cancelRemovesTheBookingButNotAConfirmedOne() = runBlocking {
        val zone = server.transport.addZone("Office")
        val evening = server.transport.addTimeDirection(zone, "home", "departure", "18:00")
        val route = server.transport.addRoute(zone, "Route 5", evening)
        val stop = server.transport.addStation(route, "Gate", 55.7, 37.6, 0)
        val station = RoutesDownloader(api).download(zone, listOf(evening)).single().stations.single()
        val direction = api.getTimeDirections(deliveryZone = zone).bodyOrThrow()!!.items.single()
        AvailabilityDownloader(api, store).downloadAvailability(zone, listOf(evening), route, stop)
        TransportRecordsCreator(api, userStorage, db.transportRecordDao(), db.recentStopDao(), store, Analytics(context))
            .create(listOf(LocalDate.now().plusDays(1), LocalDate.now().plusDays(2)), listOf(direction), station, zone, false)
        // Two booking days give two records, and the destructuring needs at least two uuids.
        val (first, second) = api.getTransportRecords().body()!!.items.map { it.uuid }
        val remover = TransportRecordRemover(api, db.transportRecordDao(), db.reviewsDao(), Analytics(context))

        // The first booking is still unconfirmed, so its removal succeeds.
        remover.remove(first)
        server.transport.confirm(second)
        try {
            remover.remove(second)
            fail("a confirmed booking was deleted")
        } catch (e: HttpException) {
            // The server answers 406 for a confirmed booking, and the remover lets that
            // HttpException through.
            assertEquals(406, e.code())
        }
        // Only the confirmed booking is left on the server.
        assertEquals(listOf(second), api.getTransportRecords().body()!!.items.map { it.uuid })
    }
}
