/*
 * Tests DiseasesSource against a local CompanyApiServer. Each test logs a user in, copies the
 * server's user into an in-memory RoomDb, adds bookings in the gym or food DAO and then sets the
 * COVID_19 mark. setDisease returns text that names a booking, and the two tests show which
 * booking it names: one before the fixed today is passed over, while one two days ahead or one on
 * today itself is named. The first test also clears the mark, checking that the source's observed
 * list and the server's user both follow each change.
 */
package ru.zalvevel.corpapp.feature.extra

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.model.user.Disease
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.events.toUser
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Job 74: marking and clearing the illness status reaches the API stand-in and the stored user, and names the bookings from today on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiseasesTest {
    /**
     * A new instance per test gives each test its own server and database, while both tests open
     * the preferences file under the same name.
     */
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("diseases_test", Context.MODE_PRIVATE)

    @After
    fun stop() {
        db.close()
        // The property outlives the test, so it is cleared before the other test sets its own
        // port.
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun illnessIsMarkedWithTheBookedDatesAndCleared() {
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val userStorage = UserStorage(prefs)
        val tokens = TokensStorage(prefs)
        val today = LocalDate.of(2026, 12, 16)
        // getToday answers with the fixed day above and any other method with the current time in
        // milliseconds, so DiseasesSource sees the same today on every run.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, m, _ ->
            if (m.name == "getToday") today else System.currentTimeMillis()
        } as CurrentDateWrapper
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        // loginWithCode takes the code the server keeps for this phone after authorizeWithPhone,
        // so the two calls stay in this order.
        auth.authorizeWithPhone("+79990003322", LocalDate.of(1988, 2, 9)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990003322")).blockingAwait()
        val userApi = ApiModule.provideUserApi(NetworkModule.provideRetrofit(client, Gson()))
        // Stores the server's user locally, so the user DAO handed to the source already holds a
        // user before setDisease runs.
        db.userDao().replaceUser(userApi.getUser().blockingGet().toUser())
        // 'past' lies one day before today and 'next' two days after it. The text expected below
        // is the day and month of 'next', so the earlier booking is skipped.
        db.gymRecordDao().insertAll(listOf(
            GymRecord("past", 7L, today.minusDays(1), false, listOf("10:00")),
            GymRecord("next", 7L, today.plusDays(2), false, listOf("10:00"))
        ))
        val source = DiseasesSource(userApi, db.userDao(), db.transportRecordDao(), db.foodRecordDao(), db.gymRecordDao(), clock)

        // The mark is checked in three places: the returned text, the first value the source
        // emits, and the diseases of the user the server now returns.
        assertEquals("18.12", source.setDisease(Disease.COVID_19, true).blockingGet())
        assertEquals(listOf(Disease.COVID_19), source.observeDiseases().blockingFirst())
        assertEquals(listOf(Disease.COVID_19), userApi.getUser().blockingGet().diseases)

        // Clearing the mark must empty the list both in the source and on the server.
        source.setDisease(Disease.COVID_19, false).blockingGet()
        assertEquals(emptyList<Disease>(), source.observeDiseases().blockingFirst())
        assertEquals(emptyList<Disease>(), userApi.getUser().blockingGet().diseases)
    }

    @Test
    fun aMealBookedForTodayIsNamed() {
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val userStorage = UserStorage(prefs)
        val tokens = TokensStorage(prefs)
        val today = LocalDate.of(2026, 12, 16)
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, m, _ ->
            if (m.name == "getToday") today else System.currentTimeMillis()
        } as CurrentDateWrapper
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        auth.authorizeWithPhone("+79990003322", LocalDate.of(1988, 2, 9)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990003322")).blockingAwait()
        val userApi = ApiModule.provideUserApi(NetworkModule.provideRetrofit(client, Gson()))
        db.userDao().replaceUser(userApi.getUser().blockingGet().toUser())
        // This lunch is booked for today itself, and the expected text is today's day and month,
        // so bookings from today onward count, not only later ones.
        db.foodRecordDao().insertAll(listOf(FoodRecord(1L, FoodRecordStatus.CREATED, FoodRecordType.DAY_LUNCH, today, "b1", "Office")))
        val source = DiseasesSource(userApi, db.userDao(), db.transportRecordDao(), db.foodRecordDao(), db.gymRecordDao(), clock)

        assertEquals("16.12", source.setDisease(Disease.COVID_19, true).blockingGet())
    }
}
