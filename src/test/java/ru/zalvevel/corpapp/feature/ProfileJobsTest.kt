/*
 * Runs the caller-ID phone book sync, PhonesUpdater, against a local CompanyApiServer after a full
 * phone-and-SMS login. logIn points the API URL system property at the server's port, builds an
 * OkHttpClient that stamps every request with the current access token from TokensStorage, and
 * signs in through Authenticator so that token exists. The test then checks that the first sync
 * writes the employee into the phones table and that a second sync with the saved hash leaves the
 * table and hash untouched. stop closes the database, clears the property and stops the server.
 */
package ru.zalvevel.corpapp.feature

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.incoming_call.PhonesUpdater
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Job 156 (caller ID phone book sync), against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries is needed because the test calls the DAO with blockingGet on its own
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("profile_test", Context.MODE_PRIVATE)
    private val tokens = TokensStorage(prefs)
    private lateinit var client: OkHttpClient

    @Before
    fun logIn() {
        // start(0) lets the server pick a free port, which then goes into the URL stored under
        // API_URL_SETTING.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        // The token is read on each request, so calls made after loginWithCode carry the token it
        // saved.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        // The same bearer interceptor fills both interceptor slots of the client.
        client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // A dynamic proxy answers every CurrentDateWrapper method with System.currentTimeMillis(),
        // whatever method is called.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), UserStorage(prefs), tokens, clock)
        // Login takes two calls: authorizeWithPhone asks for a code for the phone and birth date,
        // then loginWithCode sends the code the local server issued for that phone.
        auth.authorizeWithPhone("+79990001144", LocalDate.of(1990, 5, 6)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990001144")).blockingAwait()
    }

    @After
    fun stop() {
        db.close()
        // Clearing the property keeps this server's port from leaking into later tests in the same
        // JVM.
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun phoneBookSyncFindsTheCallerAndKeepsItWhenUnchanged() {
        // The group is created with no parent, and the employee with phone +79991112233 is placed
        // in it.
        val office = server.employees.addGroup(null, "Office")
        server.employees.addEmployee(office, "Anna Petrova", "Accountant", LocalDate.of(1985, 1, 2), "+79991112233")
        val storage = IncomingCallStorage(prefs)
        val updater = PhonesUpdater(ApiModule.provideCommonApi(NetworkModule.provideRetrofit(client, Gson())), db.phonesDao(), storage)

        updater.updatePhones().blockingAwait()
        // The employee is found by 9991112233, the ten digits after +7 of the number the server
        // was given.
        assertEquals("Anna Petrova", db.phonesDao().findByNumber("9991112233").blockingGet().name)

        // The saved hash brings 304: the table is left as it is.
        val hash = storage.phonesHash
        // Emptying the table makes the unchanged case visible: had the second sync written the
        // phones again, the lookup would find the employee once more.
        db.phonesDao().deleteAll()
        updater.updatePhones().blockingAwait()
        assertEquals(null, db.phonesDao().findByNumber("9991112233").blockingGet())
        assertEquals(hash, storage.phonesHash)
    }
}
