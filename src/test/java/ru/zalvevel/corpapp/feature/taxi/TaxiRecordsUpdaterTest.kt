/*
 * Logs a user in against a local CompanyApiServer, orders a taxi trip through the taxi API, then
 * runs TaxiRecordsUpdater.syncRecords into an in-memory Room database and reads the stored trip
 * back. The server's URL reaches the network modules through the API_URL_SETTING system property,
 * so the server must start and the property be set before any Retrofit client is built. The shared
 * preferences hold the tokens that the login writes and the bearer interceptor reads on each
 * request, so the login has to finish before the trip is ordered.
 */
package ru.zalvevel.corpapp.feature.taxi

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.adapters.GsonInstantAdapter
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateAdapter
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateTimeAdapter
import ru.zalvevel.corpapp.core.network.api.taxi.CreateTaxiRecordReq
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EventsStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Start-of-day taxi sync (events feed, jobs 28 and 32): an ordered trip comes back with its route and passengers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaxiRecordsUpdaterTest {
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Room's main-thread check is lifted so the raw query and the DAO calls below can run straight
     * on the test's thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        // Cleared so that a later test does not reach this stopped server through a leftover URL.
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun syncStoresTheOrderedTripWithRouteAndPassengers() {
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val prefs = context.getSharedPreferences("taxi_test", Context.MODE_PRIVATE)
        val userStorage = UserStorage(prefs)
        val tokens = TokensStorage(prefs)
        // Reads the token on every request, so calls made after the login carry the new access
        // token.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // Every method of this proxy answers with the current time in milliseconds, whatever it is
        // asked.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        // The login API is built with a plain Gson, while the taxi API below needs adapters for
        // Instant, LocalDate and LocalDateTime.
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        auth.authorizeWithPhone("+79990003311", LocalDate.of(1992, 7, 8)).blockingAwait()
        // The server hands out the code it issued for this phone, so this call must follow
        // authorizeWithPhone.
        auth.loginWithCode(server.smsCode("+79990003311")).blockingAwait()
        val gson = GsonBuilder().registerTypeAdapter(Instant::class.java, GsonInstantAdapter())
            .registerTypeAdapter(LocalDate::class.java, GsonLocalDateAdapter())
            .registerTypeAdapter(LocalDateTime::class.java, GsonLocalDateTimeAdapter()).create()
        val api = ApiModule.provideTaxiApi(NetworkModule.provideRetrofit(client, gson))
        // A colleague in a new top-level group; the value returned is sent as the passenger beside
        // the same phone.
        val colleague = server.employees.addEmployee(server.employees.addGroup(null, "Office"), "Ivan Petrov", "Engineer", LocalDate.of(1990, 1, 2), "+79990004422")
        runBlocking {
            // withHour keeps the minutes and seconds of now: ordered at 14:37:12, the trip is for
            // tomorrow at 09:37:12.
            api.createTaxiRecord(req = CreateTaxiRecordReq(TaxiDestination.WORK, "", LocalDateTime.now().plusDays(1).withHour(9),
                route = listOf(CreateTaxiRecordReq.RouteItem("Home st. 1", "gate 2", 56.8, 60.6), CreateTaxiRecordReq.RouteItem("Office", "", 56.9, 60.7)),
                creatorPhone = "+7 999 000-33-11", passengers = listOf(CreateTaxiRecordReq.Passenger("+79990004422", colleague)),
                nonGroupedOrder = false, sz = "SZ-1", autoType = TaxiAutoType.TAXI))
        }
        val events = EventsStorage(prefs, TransportStorage(prefs, userStorage, clock, Gson()))

        runBlocking { TaxiRecordsUpdater(api, db.taxiDao(), events).syncRecords() }

        // The sync is expected to store one row; on an empty table moveToFirst finds nothing and
        // getString throws.
        val uuid = db.query("SELECT uuid FROM taxi_records", null).use { it.moveToFirst(); it.getString(0) }
        // deleteDraftById hands back the removed record, whose destination must be the one
        // ordered.
        assertEquals(TaxiDestination.WORK, runBlocking { db.taxiDao().deleteDraftById(uuid) }!!.destination)
        // The route comes back in the order it was sent.
        assertEquals(listOf("Home st. 1", "Office"), runBlocking { db.taxiDao().getRouteItemsByDraft(uuid) }.map { it.address })
        assertEquals(listOf("Ivan Petrov"), runBlocking { db.taxiDao().getPassengersByDraft(uuid) }.map { it.name })
    }
}
