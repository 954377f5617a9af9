/*
 * Runs the applications view models directly against a local HTTP server and an in-memory Room
 * database, with no screen involved. logIn points API_URL_SETTING at the port that server.start(0)
 * returns. It then builds an OkHttp client that adds the stored bearer token, signs in by phone
 * and SMS code, and wires ApplicationsApi and ApplicationsUpdater over the database. Each test
 * answers a view model's confirm dialog through clearCancel and reads back what the updater
 * stored. stop undoes this setup: it closes the database, clears the property and stops the
 * server.
 */
package ru.zalvevel.corpapp.feature.applications

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import companyapi.CompanyApiServer
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import okhttp3.Interceptor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeViewModel
import ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceViewModel
import ru.zalvevel.corpapp.feature.applications.list.ApplicationsViewModel
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor
import ru.zalvevel.slp.ui.TestApp

/** Jobs 123 (the list and its cancel dialog), 129 (time off, refused for a reversed range) and 133 (the work-place form, sent only after its confirmation dialog). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ApplicationFormsTest {
    private val server = CompanyApiServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries plus executors that run each task inline make queries and
     * transactions finish on the test thread, so a DAO read straight after a view model call
     * already sees its writes.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries()
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()

    @After
    fun stop() {
        db.close()
        // The URL setting is a JVM-wide system property, so clearing it keeps this server's
        // address out of later tests.
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    private lateinit var userStorage: UserStorage
    private lateinit var api: ApplicationsApi
    private lateinit var updater: ApplicationsUpdater
    private lateinit var clock: CurrentDateWrapper
    /**
     * Used as both the subscribe and observe scheduler, trampoline runs Rx work on the calling
     * thread, so each view model call has finished before the next assertion.
     */
    private val now = Schedulers.trampoline()

    @Before
    fun logIn() {
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val prefs = context.getSharedPreferences("application_forms_test", Context.MODE_PRIVATE)
        userStorage = UserStorage(prefs)
        val tokens = TokensStorage(prefs)
        // The token is read on every request rather than once, so calls made after loginWithCode
        // carry the token it stored.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // Implements CurrentDateWrapper with a proxy on real time: getNowDateTime returns
        // LocalDateTime.now(), and any other method returns System.currentTimeMillis().
        clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, method, _ ->
            if (method.name == "getNowDateTime") LocalDateTime.now() else System.currentTimeMillis()
        } as CurrentDateWrapper
        val retrofit = NetworkModule.provideRetrofit(client, Gson())
        val auth = Authenticator(ApiModule.provideAuthApi(retrofit), userStorage, tokens, clock)
        // blockingAwait keeps the order: the phone step must finish before the code is sent, and
        // the tokens must be stored before any applications call.
        auth.authorizeWithPhone("+79990003355", LocalDate.of(1987, 4, 5)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990003355")).blockingAwait()
        userStorage.saveUserBarcode("2000000012399")
        api = ApiModule.provideApplicationsApi(retrofit)
        updater = ApplicationsUpdater(api, userStorage, db.applicationsDao(), clock)
    }

    @Test
    fun confirmedFormIsSentAndListed() {
        val model = CreateWorkPlaceViewModel(api, userStorage, updater, now, now)

        // The comment has spaces at both ends; the stored text checked below has none, so the form
        // trims it.
        model.setComment(" for the bank ")
        // Asking for confirmation sends nothing yet: there is no success event, only a dialog
        // event with code 1.
        model.showConfirmDialog()
        assertNull(model.getSuccessEvent().value)
        assertEquals(1, model.clearEvent.value!!.code)
        // Answering that dialog with its code sends the form, and the updater then stores it.
        model.clearCancel(1, null)
        assertNotNull(model.getSuccessEvent().value)
        assertEquals(listOf("for the bank"), db.applicationsDao().observeApplications().blockingFirst().map { it.text })
    }

    @Test
    fun listShowsApplicationsAndCancelsTheConfirmedOne() {
        CreateWorkPlaceViewModel(api, userStorage, updater, now, now).apply {
            setComment("for the bank")
            clearCancel(1, null)
        }
        // Emptying the local table means the single row the new list model shows must come back
        // from the server through the updater.
        db.applicationsDao().deleteAllApplications()
        val model = ApplicationsViewModel(updater, db.applicationsDao(), ApplicationCancelHelper(api, updater, db.applicationsDao(), userStorage), now, now)

        val code = model.getApplicationsList().value!!.single().code
        assertEquals(false, model.getEmptyState().value)
        model.showCancelDialog(0)
        // The cancel dialog carries the application's code as its data, and clearCancel(1, code)
        // answers it for that application.
        assertEquals(code, model.clearEvent.value!!.data)
        model.clearCancel(1, code)
        assertEquals(0, db.applicationsDao().getCount())
    }

    @Test
    fun timeOffIsSentOnlyForAValidRange() {
        // A start of 12:00 and an end of 10:00 make a reversed range.
        val model = CreateForTimeViewModel(context, api, userStorage, updater, clock, now, now)
        model.setDateData(LocalDate.of(2026, 3, 2))
        model.setTimeFromData(LocalTime.of(12, 0))
        model.setTimeToData(LocalTime.of(10, 0))
        model.setCommentData("doctor")

        model.showConfirmDialog()
        // The reversed range posts a result event and no confirm dialog, so nothing is sent.
        assertNotNull(model.resultEvent.value)
        assertNull(model.clearEvent.value)

        // With an end of 14:00 the range is valid; the dialog is answered with whatever code it
        // posted.
        model.setTimeToData(LocalTime.of(14, 0))
        model.showConfirmDialog()
        model.clearCancel(model.clearEvent.value!!.code, null)
        assertEquals(listOf("doctor"), db.applicationsDao().observeApplications().blockingFirst().map { it.text })
    }
}
