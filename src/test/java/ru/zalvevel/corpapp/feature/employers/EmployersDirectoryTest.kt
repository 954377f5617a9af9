/*
 * Tests, under Robolectric, the employee directory flow against a local CompanyApiServer. logIn
 * points the API URL system property at the server's port and builds a Retrofit client that adds
 * the stored access token to each request. It then logs in by phone and SMS code, so TokensStorage
 * and UserStorage hold a session. One SharedPreferences file backs every storage, and an in-memory
 * RoomDb receives the synced data. The tests grant read access on the server, then check the
 * availability flag, the department tree, the stored employee fields and the removal of a fired
 * employee; stop undoes the property, the server and the database.
 */
package ru.zalvevel.corpapp.feature.employers

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors
import companyapi.CompanyApiServer
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.di.AppModule
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.apiUrlRedirect

/** Jobs 6 and 155: the directory permission is stored at login, and the directory sync brings departments and people into RoomDb. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmployersDirectoryTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAO calls below, blocked on with blockingFirst and
     * blockingGet, run on the test thread without Room refusing them; in memory, the database
     * starts empty for each test instance.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    private val server = CompanyApiServer()
    /**
     * Every storage and clock below reads this one file, so the token the Authenticator stores is
     * the one the bearer interceptor reads.
     */
    private val prefs = context.getSharedPreferences("employers_test", Context.MODE_PRIVATE)
    private val userStorage = UserStorage(prefs)
    private val employeesStorage = EmployeesStorage(prefs)
    /**
     * Both need the server's port and a logged-in session, which exist only once logIn has run.
     */
    private lateinit var api: EmployeesApi
    private lateinit var updater: EmployersUpdater

    @Before
    fun logIn() {
        // start(0) binds a free port and returns it, so the URL names this test's server; stop
        // clears the property again.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val tokens = TokensStorage(prefs)
        // The token is read on every request, not once, so calls made after loginWithCode carry
        // the token it stored.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val gson = AppModule.provideGson()
        // Interceptors run in the order added: the bearer header is set before apiUrlRedirect sees
        // the request, and the !! stops setup at once if apiUrlRedirect gives null.
        val retrofit = NetworkModule.provideRetrofit(OkHttpClient.Builder().addInterceptor(bearer).addInterceptor(apiUrlRedirect()!!).build(), gson)
        val authenticator = Authenticator(ApiModule.provideAuthApi(retrofit), userStorage, tokens, CurrentDateWrapperImpl(prefs))
        // blockingAwait keeps the order: the server issues the code for this number only during
        // authorizeWithPhone, and smsCode reads that code back for loginWithCode.
        authenticator.authorizeWithPhone("+79990001144", LocalDate.of(1990, 5, 17)).blockingAwait()
        authenticator.loginWithCode(server.smsCode("+79990001144")).blockingAwait()
        api = ApiModule.provideEmployeesApi(retrofit)
        val analytics = Analytics(context)
        // Schedulers.trampoline runs work scheduled on it on the calling thread rather than on a
        // pool.
        val uploader = BirthdaysSettingsUploader(ApiModule.provideSimaTeamApi(retrofit), db.birthdayDao(), BirthdaysStorage(prefs, gson),
            employeesStorage, userStorage, gson, Schedulers.trampoline())
        val adder = BirthdaysAdder(db.birthdayDao(), db.employersGroupDao(), db.employeeDao(), employeesStorage, userStorage, uploader)
        val dates = CurrentDateWrapperImpl(prefs)
        updater = EmployersUpdater(api, db.employeeDao(), db.employersGroupDao(), employeesStorage, dates, adder,
            FiredEmployersChecker(api, db.employeeDao(), employeesStorage, adder, dates, db, analytics), analytics)
    }

    @After
    fun stop() {
        System.clearProperty(API_URL_SETTING)
        server.stop()
        db.close()
    }

    /** A worker's helpers that doWork doesn't reach. */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun availabilityFollowsTheReadPermission() {
        // The worker wrapper and Analytics are real, built on the test Application.
        val checker = EmployersAvailabilityChecker(api, employeesStorage, EmployersUpdaterWorkerWrapper(context), Analytics(context))
        // With no read grant yet, the freshly logged-in user gets false.
        checker.checkAvailability().blockingAwait()
        assertFalse(employeesStorage.observeContactsAvailable().blockingFirst())

        // After grantRead for the stored user id, the same checker's second run turns the stored
        // flag true; blockingFirst takes its current value.
        server.employees.grantRead(userStorage.getUserId())
        checker.checkAvailability().blockingAwait()
        assertTrue(employeesStorage.observeContactsAvailable().blockingFirst())
    }

    @Test
    fun syncStoresTheTreeAndDropsFiredEmployees() {
        server.employees.grantRead(userStorage.getUserId())
        // addGroup and addEmployee return the server's ids, which the asserts compare with the
        // stored rows: Head office at the root, IT under it, and Anna and Oleg in IT.
        val office = server.employees.addGroup(null, "Head office")
        val it = server.employees.addGroup(office, "IT")
        val anna = server.employees.addEmployee(it, "Anna Petrova", "Developer", LocalDate.of(1991, 2, 3), "8 (912) 345-67-89")
        val oleg = server.employees.addEmployee(it, "Oleg Ivanov", "Tester", LocalDate.of(1985, 7, 9))

        // Empty input, no tags, run attempt 0 and generation 0; the none() proxies take the task
        // executor, progress and foreground slots and return null from every call.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), none(), WorkerFactory.getDefaultWorkerFactory(), none(), none())
        // doWork is called straight on the test thread, without WorkManager scheduling it.
        assertEquals(ListenableWorker.Result.success(), UpdateEmployersWorker(context, params, updater).doWork())

        // observeById(office) yields the groups under office, so only IT is listed.
        assertEquals(listOf("IT"), db.employersGroupDao().observeById(office).blockingFirst().map { g -> g.name })
        val stored = db.employeeDao().findById(anna).blockingGet()!!
        assertEquals(it, stored.groupId)
        assertEquals(LocalDate.of(1991, 2, 3), stored.birthday)
        // "8 (912) 345-67-89" is stored as the ten digits "9123456789": the punctuation and the
        // leading 8 are gone.
        assertEquals(listOf("9123456789"), stored.businessPhones)
        // A successful sync stamps the time of the update, so the stored value is above zero.
        assertTrue(employeesStorage.contactsLastUpdated > 0)

        server.employees.fire(oleg)
        // The second run calls the updater directly rather than through the worker; the fired
        // employee's row is gone, so the empty Maybe's blockingGet gives null.
        updater.updateEmployers().blockingAwait()
        assertNull(db.employeeDao().findById(oleg).blockingGet())
    }
}
