/*
 * Checks food sync, booking and cancelling without the UI. Each test uses an in-memory Room
 * database and real Retrofit APIs from NetworkModule and ApiModule, pointed at a local
 * CompanyApiServer. Before each test, login starts the server, logs in by phone and SMS code, and
 * builds the canteen API and a team API with date adapters; after each test, stop closes the
 * database and the server. The tests call updaters, creators and view models directly. They read
 * results from the DAOs, or poll LiveData with a helper that runs the main looper.
 */
package ru.zalvevel.corpapp.feature.food

import android.app.Application
import android.content.Context
import android.os.Looper
import app.deps.RecordsDeps
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import companyapi.CompanyApiServer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.LocalDate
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
import prefs.AuthTokenStorage
import records.HealthyFoodDataSource
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.adapters.GsonInstantAdapter
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateAdapter
import ru.zalvevel.corpapp.core.database.dao.user.User
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.network.api.wh_food.CreateFoodRecordsReq
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage
import ru.zalvevel.corpapp.feature.food.record.FoodMenuFetcher
import ru.zalvevel.corpapp.feature.food.record.FoodRecordViewModel
import ru.zalvevel.corpapp.feature.healthy_food.HealthyFoodRecordsCreator
import ru.zalvevel.corpapp.feature.healthy_food.HealthyFoodRecordsUpdater
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CalendarItemsSource
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsViewModel
import ru.zalvevel.corpapp.feature.healthy_food.create_records.TempRecordsItem
import ru.zalvevel.corpapp.feature.healthy_food.create_records.HealthyFoodMenuUpdater
import ru.zalvevel.corpapp.feature.healthy_food.create_records.TempRecordsItemSource
import ru.zalvevel.corpapp.feature.healthy_food.record.HealthyFoodRecordViewModel
import ru.zalvevel.slp.SlpApp
import ru.zalvevel.slp.helper.StringResourcesImpl
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Start-of-day canteen and healthy-food sync (events feed), jobs 35, 36 and 38 (view and cancel a canteen booking; order, view and cancel healthy food), against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodRecordsTest {
    /**
     * Started in login on port 0, so the system picks a free port, which start returns for the
     * URL.
     */
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the tests read DAOs with blockingFirst on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    /**
     * One preferences file backs the user, token and other storages, so the tokens saved at login
     * are the ones the requests send.
     */
    private val prefs = context.getSharedPreferences("food_test", Context.MODE_PRIVATE)
    private val userStorage = UserStorage(prefs)
    private val tokens = TokensStorage(prefs)
    private val day = LocalDate.now().plusDays(1)
    private lateinit var api: WhFoodApi
    private lateinit var teamApi: SimaTeamApi

    @Before
    fun login() {
        SlpApp.stringResources = StringResourcesImpl(context)
        // The API URL property points every API at the local server; stop clears it.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        // The token is read on each request, not when the interceptor is built, so the token
        // stored by the later login is the one sent. The same interceptor fills both interceptor
        // slots of provideOkHttpClient.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // The proxy answers any method call with System.currentTimeMillis(), so it only fits
        // interface methods that return a long.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        // Login is two steps: phone and birth date first, then the SMS code the server issued for
        // that phone.
        auth.authorizeWithPhone("+79990007788", LocalDate.of(1991, 3, 4)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990007788")).blockingAwait()
        api = ApiModule.provideWhFoodApi(NetworkModule.provideRetrofit(client, Gson()))
        // The team API's Gson has LocalDate and Instant adapters; the canteen API uses a plain
        // Gson.
        teamApi = ApiModule.provideSimaTeamApi(NetworkModule.provideRetrofit(client, GsonBuilder()
            .registerTypeAdapter(LocalDate::class.java, GsonLocalDateAdapter())
            .registerTypeAdapter(Instant::class.java, GsonInstantAdapter()).create()))
    }

    private fun bookLunch() {
        server.food.setMenu(JsonParser.parseString("""{"menu":[{"date":"${day}T00:00:00","lunch":["Soup","Pilaf"],"supper":["Fish"]}],
            "buildings":[{"uuid":"b1","name":"Main building"}],"availability":[],"restricted":[]}""").asJsonObject)
        // !! fails the test if no user id is stored; the single record is tomorrow's lunch at b1.
        api.createFoodRecords(req = CreateFoodRecordsReq(userStorage.getUserId()!!, "", listOf(
            CreateFoodRecordsReq.Record("${day}T00:00:00", FoodRecordType.DAY_LUNCH, "b1")))).blockingGet()
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    /**
     * Polls up to 100 rounds. Each round idles the main looper, so work posted to
     * AndroidSchedulers.mainThread() reaches the LiveData, then checks the value and sleeps 50 ms,
     * about 5 s at most. The last value is returned even if done never held, so the caller's
     * assertion reports the timeout.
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
    fun bookingIsSyncedShownWithItsMenuAndCancelled() {
        bookLunch()
        // Pulls the server's bookings into the local table.
        FoodRecordsUpdater(api, userStorage, db.foodRecordDao()).fetchRecords().blockingAwait()
        // single() fails unless exactly one record is stored for tomorrow.
        val stored = db.foodRecordDao().observeRange(day, day).blockingFirst().single()
        assertEquals(listOf(FoodRecordStatus.CREATED, FoodRecordType.DAY_LUNCH, "Main building"),
            listOf(stored.status, stored.type, stored.buildingName))

        // The view model uses real DAOs and updaters; work runs on Schedulers.io() and results
        // arrive on the main thread.
        val model = FoodRecordViewModel(stored.id, db.foodRecordDao(),
            FoodRecordRemover(api, userStorage, db.foodRecordDao(), db.reviewsDao(), Analytics(context)),
            FoodMenuFetcher(db.foodMenuDao()),
            FoodMenuUpdater(api, db.foodMenuDao(), db.foodMenuInfoDao(), WhFoodStorage(prefs)),
            db.reviewsDao(), Schedulers.io(), AndroidSchedulers.mainThread())
        assertEquals(day, model.getRecordData().await { it != null }?.date)
        // No menu is stored yet, so the screen downloads it once and shows that day's lunch.
        assertEquals(listOf("Soup", "Pilaf"), model.getMenuData().await { !it.isNullOrEmpty() })

        // A non-null event means the cancel finished. The record is then gone locally, and a fresh
        // fetch shows the server dropped it too.
        model.clearCancel(1, null)
        model.getEventData().await { it != null }
        assertTrue(db.foodRecordDao().observeRange(day, day).blockingFirst().isEmpty())
        FoodRecordsUpdater(api, userStorage, db.foodRecordDao()).fetchRecords().blockingAwait()
        assertTrue(db.foodRecordDao().observeRange(day, day).blockingFirst().isEmpty())
    }

    @Test
    fun healthyFoodOrderIsSyncedShownAndCancelled() {
        // The creator gets the user storage, the user DAO and token storage, so the phone and a
        // user row are stored first.
        userStorage.savePhone("+7 999 000-77-88")
        db.userDao().insertUser(User(userStorage.getUserId()!!, "Ivanov Ivan Ivanovich", null, false, null, emptyList()))
        val updater = HealthyFoodRecordsUpdater(teamApi, db.healthyFoodDao(), tokens)
        // One box for tomorrow at 150.0; the map gives its count, 2 in this test.
        val box = HealthyFoodMenuResp.Menu("m1", "Fit box", "${day}T00:00:00Z", 150.0, "500", emptyList())
        HealthyFoodRecordsCreator(teamApi, tokens, userStorage, db.userDao(), db.healthyFoodDao(), updater, Schedulers.io())
            .createRecords(listOf(TempRecordsItem(day, mutableMapOf(box to 2), null)), HealthyFoodPlaceResp(1, "Canteen (North)", "12:00"))
            .blockingAwait()
        val stored = db.healthyFoodDao().observeBetween(day, day).blockingFirst().single()
        // The place is stored as "Canteen, North (12:00)", built from the name "Canteen (North)"
        // and the time "12:00".
        assertEquals(listOf("Canteen, North (12:00)", "Fit box", 2), listOf(stored.place, stored.menus.single().name, stored.menus.single().amount))

        val model = HealthyFoodRecordViewModel(stored.id, HealthyFoodMenuUpdater(teamApi, tokens, Schedulers.io()), tokens,
            db.healthyFoodDao(), db.reviewsDao(), teamApi, Schedulers.io(), AndroidSchedulers.mainThread())
        assertEquals(day, model.recordData.await { it != null }?.date)
        // Cancel as with the canteen booking: wait for the event, then check the local and
        // refetched data.
        model.clearCancel(1, null)
        model.eventData.await { it != null }
        assertTrue(db.healthyFoodDao().observeBetween(day, day).blockingFirst().isEmpty())
        updater.fetchAndSaveRecords().blockingAwait()
        assertTrue(db.healthyFoodDao().observeBetween(day, day).blockingFirst().isEmpty())
    }

    @Test
    fun aFailedHealthyFoodFetchKeepsTheStoredOrders() {
        userStorage.savePhone("+7 999 000-77-88")
        db.userDao().insertUser(User(userStorage.getUserId()!!, "Ivanov Ivan Ivanovich", null, false, null, emptyList()))
        val updater = HealthyFoodRecordsUpdater(teamApi, db.healthyFoodDao(), tokens)
        val box = HealthyFoodMenuResp.Menu("m1", "Fit box", "${day}T00:00:00Z", 150.0, "500", emptyList())
        HealthyFoodRecordsCreator(teamApi, tokens, userStorage, db.userDao(), db.healthyFoodDao(), updater, Schedulers.io())
            .createRecords(listOf(TempRecordsItem(day, mutableMapOf(box to 1), null)), HealthyFoodPlaceResp(1, "Canteen (North)", "12:00"))
            .blockingAwait()
        // The network goes: neither copy of the refresh may empty the stored orders.
        server.stop()
        updater.fetchAndSaveRecords().onErrorComplete().blockingAwait()
        assertEquals(1, db.healthyFoodDao().observeBetween(day, day).blockingFirst().size)
        // The same refresh done through RecordsDeps, which has its own data source and token
        // storage over the same database and preferences.
        RecordsDeps(teamApi, HealthyFoodDataSource(db), AuthTokenStorage(prefs)).refresh().onErrorComplete().blockingAwait()
        assertEquals(1, db.healthyFoodDao().observeBetween(day, day).blockingFirst().size)
    }

    @Test
    fun healthyFoodSignUpOrdersTheBoxesCountedForADay() {
        userStorage.savePhone("+7 999 000-77-88")
        db.userDao().insertUser(User(userStorage.getUserId()!!, "Ivanov Ivan Ivanovich", null, false, null, emptyList()))
        // The server offers one box for tomorrow and one place, so the model's single() calls
        // below hold.
        server.healthyFood.addMenu(day.toString(), "Fit box", 150.0)
        server.healthyFood.addPlace(1, "Canteen (North)", "12:00")
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        val menus = HealthyFoodMenuUpdater(teamApi, tokens, Schedulers.io())
        val model = CreateHealthyFoodRecordsViewModel(
            CalendarItemsSource(db.healthyFoodDao(), db.norleTiaDao(), db.brileVelDao(), NorleTiaStorage(prefs), clock, menus),
            TempRecordsItemSource(menus, clock), menus, MemoryStorage(), HealthyFoodStorage(prefs),
            HealthyFoodRecordsCreator(teamApi, tokens, userStorage, db.userDao(), db.healthyFoodDao(),
                HealthyFoodRecordsUpdater(teamApi, db.healthyFoodDao(), tokens), Schedulers.io()),
            Schedulers.io(), AndroidSchedulers.mainThread())
        // Waits for the calendar, then selects tomorrow's index; indexOfFirst gives -1 if no item
        // has that date.
        model.selectIndex(model.calendarItems.await { !it.isNullOrEmpty() }!!.indexOfFirst { it.date == day })
        val box = model.selectedItem.value!!.menu.keys.single()
        // Two increases take the box's count from its start to the 2 the stored order is checked
        // against.
        model.increaseCount(box)
        model.increaseCount(box)
        model.setSelectedPlace(model.places.single())
        model.saveRecords()

        // A non-null close event means saveRecords finished.
        model.closeEvent.await { it != null }
        val stored = db.healthyFoodDao().observeBetween(day, day).blockingFirst().single()
        // The same place format and count as the directly created order: Fit box, 2.
        assertEquals(listOf("Canteen, North (12:00)", "Fit box", 2), listOf(stored.place, stored.menus.single().name, stored.menus.single().amount))
    }
}
