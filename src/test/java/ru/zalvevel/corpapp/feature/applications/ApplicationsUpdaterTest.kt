/*
 * Signs in to a local company API server, sends a work-place application, then checks how
 * `ApplicationsUpdater` and `ApplicationCancelHelper` keep an in-memory Room database in step with
 * the server. The server, database and API URL property belong to the test instance, and `stop`
 * releases all three after each test. The server must be started and the property set before the
 * client and Retrofit are built. Sign-in must finish before the application is created, because
 * the user id and tokens come from it.
 */
package ru.zalvevel.corpapp.feature.applications

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.applications.Application as HrApplication
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Job 123: a sent application is fetched into RoomDb as under review, and cancelling it removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationsUpdaterTest {
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * `allowMainThreadQueries` lets the blocking DAO calls below run on the test thread, which
     * Room otherwise refuses.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        // Cleared so a later test does not pick up this test's server port.
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun fetchStoresSentApplicationAndCancelRemovesIt() {
        // Port 0 asks for any free port, and the port that `start` returns goes into the URL.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val prefs = context.getSharedPreferences("applications_test", Context.MODE_PRIVATE)
        val userStorage = UserStorage(prefs)
        val tokens = TokensStorage(prefs)
        // The token is read on each request, so calls made after `loginWithCode` carry the stored
        // access token.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        // The same interceptor fills both of the first two parameters.
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // Answers `getNowDateTime` with the current `LocalDateTime` and every other method with
        // the current epoch millis.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, method, _ ->
            if (method.name == "getNowDateTime") LocalDateTime.now() else System.currentTimeMillis()
        } as CurrentDateWrapper
        val retrofit = NetworkModule.provideRetrofit(client, Gson())
        val auth = Authenticator(ApiModule.provideAuthApi(retrofit), userStorage, tokens, clock)
        auth.authorizeWithPhone("+79990003344", LocalDate.of(1988, 3, 2)).blockingAwait()
        // Uses the SMS code the server issued for the same phone; `blockingAwait` keeps later
        // calls from running before sign-in ends.
        auth.loginWithCode(server.smsCode("+79990003344")).blockingAwait()
        userStorage.saveUserBarcode("2000000012345")
        val api = ApiModule.provideApplicationsApi(retrofit)
        // `!!` throws if sign-in stored no user id.
        api.createApplication(
            user = userStorage.getUserId()!!, onecContext = ApplicationReq.CreateWorkPlaceParams.context,
            request = ApplicationReq(params = ApplicationReq.CreateWorkPlaceParams("2000000012345", "for the bank"))
        ).blockingGet()
        val updater = ApplicationsUpdater(api, userStorage, db.applicationsDao(), clock)

        // One application is fetched: the one just sent.
        assertEquals(1, updater.fetchApplications().blockingGet())
        // `single()` fails unless the table holds exactly one row, whose code drives the lookups
        // below.
        val code = db.applicationsDao().observeApplications().blockingFirst().single().code
        val stored = db.applicationsDao().getApplicationsByCode(code).blockingGet()
        assertEquals(listOf(HrApplication.Status.IN_PROGRESS, "for the bank"), listOf(stored.status, stored.text))

        // After the cancel, no rows and no result remain for the code.
        ApplicationCancelHelper(api, updater, db.applicationsDao(), userStorage).cancelApplication(code).blockingAwait()
        assertEquals(0, db.applicationsDao().getCount())
        assertNull(db.applicationsDao().getResultByCode(code))
        // The server still lists the application, and fetching it again stores it with status
        // UNKNOWN.
        assertEquals(1, updater.fetchApplications().blockingGet())
        assertEquals(HrApplication.Status.UNKNOWN, db.applicationsDao().getApplicationsByCode(code).blockingGet().status)
    }
}
