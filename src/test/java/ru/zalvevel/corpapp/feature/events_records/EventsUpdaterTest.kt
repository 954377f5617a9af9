/*
 * Runs the events updater end to end against a local CompanyApiServer. The test logs a user in
 * over HTTP, adds one event on the server, and checks both what update returns and what it writes
 * into an in-memory RoomDb. It then makes a sign-up directly through the events API, and a second
 * update has to show it when the event is read back from the DAO. The API URL goes into a system
 * property when the test starts. After the test, the property is cleared, the database is closed
 * and the server is stopped.
 */
package ru.zalvevel.corpapp.feature.events_records

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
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
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.adapters.GsonDurationAdapter
import ru.zalvevel.corpapp.core.network.adapters.GsonOffsetDateTimeAdapter
import ru.zalvevel.corpapp.core.network.api.events_records.EventRecordActionReq
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Jobs 17 and 18: the events list is fetched into RoomDb, and a sign-up shows in the next refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventsUpdaterTest {
    /**
     * JUnit builds a new instance for each test, so the server and the in-memory database below
     * are fresh for every test.
     */
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the test call the DAO on its own thread; without it Room refuses
     * queries on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        // System properties outlive a test, so the URL is cleared here before the next test sets
        // its own.
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun refreshStoresEventsAndSignUpIsKept() = runBlocking {
        // The port that start returns goes into the URL, and the URL is set before any Retrofit
        // instance below is built.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val prefs = context.getSharedPreferences("events_test", Context.MODE_PRIVATE)
        val userStorage = UserStorage(prefs)
        val tokens = TokensStorage(prefs)
        // The token is read at each request, so calls made after the login below carry the token
        // that the login stored.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // Every method called on this clock answers with the current time in milliseconds.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        val auth = Authenticator(
            ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())),
            userStorage, tokens, clock
        )
        // Login takes two steps that stay in this order: the phone request, then the code the
        // server keeps for that phone; blockingAwait finishes each step before the next starts.
        auth.authorizeWithPhone("+79990001122", LocalDate.of(1990, 5, 17)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990001122")).blockingAwait()
        // The events API gets its own Gson with the OffsetDateTime and Duration adapters; the auth
        // API above uses a plain Gson.
        val gson = GsonBuilder().registerTypeAdapter(OffsetDateTime::class.java, GsonOffsetDateTimeAdapter())
            .registerTypeAdapter(Duration::class.java, GsonDurationAdapter()).create()
        val api = ApiModule.provideEventsApi(NetworkModule.provideRetrofit(client, gson))
        // 5400 seconds are the 90 minutes that the duration assertion below expects; the 10 free
        // places drop to 9 after the sign-up.
        val uuid = server.addEvent("Open day", "hall", OffsetDateTime.now().plusDays(1), 5400, 10)
        val updater = EventsUpdater(api, db.eventsDao(), userStorage)

        // single fails unless the update returns exactly one event.
        val first = updater.update().single()
        assertEquals(listOf(uuid, "Open day", false, 10), listOf(first.uuid, first.name, first.isParticipate, first.freePlaces))
        assertEquals(Duration.ofMinutes(90), first.duration)

        api.subscribeOnEvent(req = EventRecordActionReq(userStorage.getUserId()!!, uuid))
        // The return value is ignored here; the assertions read what the update wrote to the DAO.
        updater.update()
        val stored = db.eventsDao().getEventById(uuid)!!
        assertEquals(listOf(true, 9), listOf(stored.isParticipate, stored.freePlaces))
    }
}
