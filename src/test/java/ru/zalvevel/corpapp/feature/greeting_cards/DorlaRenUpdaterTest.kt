/*
 * Runs the greeting-card sync worker and the card list's view model under Robolectric against a
 * local CompanyApiServer. Before each test, login points API_URL_SETTING at the server, signs in
 * by phone and SMS code, builds the card API with a bearer-token interceptor, and creates two
 * cards for the signed-in user: one dated now and one thirty days ahead. The worker test expects
 * one of them to be stored in the in-memory Room database. The list test expects a date header
 * with one card, and expects deletion to empty both the list and the server's answer.
 */
package ru.zalvevel.corpapp.feature.greeting_cards

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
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
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.adapters.GsonOffsetDateTimeAdapter
import ru.zalvevel.corpapp.core.network.api.greeting_cards.CreateGreetingCardReq
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListViewModel
import ru.zalvevel.corpapp.feature.greeting_cards.list.UiItem
import ru.zalvevel.slp.SlpApp
import ru.zalvevel.slp.helper.StringResourcesImpl
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** The greeting cards' worker stores the cards sent to the employee, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DorlaRenUpdaterTest {
    /**
     * Started in login with port 0, so the system picks a free port; start returns it and the base
     * URL is built from it.
     */
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own empty in-memory
     * database; main-thread queries let the test call the DAO directly.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        // Cleared so that a later test cannot reach this test's server, which is stopped next.
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    /**
     * Builds a proxy whose every method returns null. It fills the interface-typed
     * WorkerParameters arguments that doWork does not use here.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Shared by UserStorage, TokensStorage and CurrentDateWrapperImpl, so the tokens and user id
     * saved at login are seen by the interceptor and the updater.
     */
    private val prefs = context.getSharedPreferences("greetings_test", Context.MODE_PRIVATE)
    private lateinit var api: DorlaRenApi

    @Before
    fun login() {
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val userStorage = UserStorage(prefs)
        val tokens = TokensStorage(prefs)
        // Reads the token on each request, so calls made after loginWithCode carry the new token
        // even though the interceptor was built before login.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // Every CurrentDateWrapper method called through this proxy returns the current epoch
        // milliseconds.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        // The server issues the SMS code only after this phone request, so the two calls must stay
        // in this order; blockingAwait makes each one finish before the next starts.
        auth.authorizeWithPhone("+79990003311", LocalDate.of(1992, 7, 8)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990003311")).blockingAwait()
        // The card requests carry OffsetDateTime fields, so this Gson needs the adapter; the auth
        // API above uses plain Gson.
        val gson = GsonBuilder().registerTypeAdapter(OffsetDateTime::class.java, GsonOffsetDateTimeAdapter()).create()
        api = ApiModule.provideDorlaRenApi(NetworkModule.provideRetrofit(client, gson))
        // The user id is present only after a successful login; the non-null assertion fails the
        // setup otherwise.
        val me = listOf(userStorage.getUserId()!!)
        runBlocking {
            // Both cards go to the user alone, with the first theme constant; only their dates
            // differ, now and thirty days ahead.
            api.createGreetingCard(body = CreateGreetingCardReq(me, emptyList(), GreetingCardTheme.values()[0], "img-1", "card.png",
                "Happy birthday", false, OffsetDateTime.now()))
            api.createGreetingCard(body = CreateGreetingCardReq(me, emptyList(), GreetingCardTheme.values()[0], "img-2", "late.png",
                "Too far ahead", false, OffsetDateTime.now().plusDays(30)))
        }
    }

    @Test
    fun workerStoresTheCardsOfThePeriod() {
        val updater = DorlaRenUpdater(context, api, db.greetingCardDao(), CurrentDateWrapperImpl(prefs))
        // WorkerParameters is built by hand because doWork is called directly rather than through
        // WorkManager.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), WorkerFactory.getDefaultWorkerFactory(), none(), none())

        assertEquals(ListenableWorker.Result.success(), runBlocking { UpdateDorlaRenWorker(context, params, updater).doWork() })
        // Two cards exist on the server but one row is expected, so the card thirty days ahead
        // lies outside the period the updater fetches.
        assertEquals(1, runBlocking { db.greetingCardDao().count() })
    }

    @Test
    fun listShowsTheCardsUnderTheirDateAndDeletesOne() {
        SlpApp.stringResources = StringResourcesImpl(context)
        val model = DorlaRenListViewModel(null, context, DorlaRenUpdater(context, api, db.greetingCardDao(), CurrentDateWrapperImpl(prefs)),
            db.greetingCardDao(), api)
        // Two items means one date header followed by the single card in the period.
        val items = model.cards.await { it?.size == 2 }!!
        assertTrue(items[0] is UiItem.Header)
        val card = (items[1] as UiItem.Card).card
        assertEquals("Happy birthday", card.text)

        model.onDelete(card)
        // onDelete only raises a confirmation event; onYesClicked on that event performs the
        // deletion.
        model.clearEvent.value!!.onYesClicked()
        assertEquals(emptyList<UiItem>(), model.cards.await { it?.isEmpty() == true })
        // A query from yesterday to tomorrow returns no card, which shows the deletion reached the
        // server and not just the local list.
        assertEquals(0, runBlocking { api.getIncomingDorlaRen(from = LocalDate.now().minusDays(1).toString(), to = LocalDate.now().plusDays(1).toString()) }.body()!!.items.size)
    }

    /**
     * Polls up to 100 times, 50 ms apart, so about five seconds at most. Each round idles the main
     * looper so that posted LiveData values are delivered. It returns the last value even when
     * done never holds, and the caller's assertion reports the failure.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(value)) return value
            Thread.sleep(50)
        }
        return value
    }
}
