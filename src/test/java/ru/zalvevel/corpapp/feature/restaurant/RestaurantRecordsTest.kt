/*
 * Tests the restaurant order sync and its two view models without any screens. The setup starts
 * the server, logs in with a token-adding client, and builds RestaurantRecordsUpdater over an
 * in-memory RoomDb and preferences-backed storages. It then seeds a menu with two dishes and
 * creates order-1 through the real API. The worker test runs UpdateRestaurantRecordsWorker.doWork
 * directly on the test thread. The view-model tests poll LiveData with the local await extension.
 */
package ru.zalvevel.corpapp.feature.restaurant

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.gson.Gson
import companyapi.CompanyApiServer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.Executors
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.api.restaurant.CreateRecordReq
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl
import ru.zalvevel.corpapp.core.storage.items.EventsStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexViewModel
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater
import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemViewModel
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Jobs 160 (sync restaurant orders on push), 42 (view an order) and 43 (view one of its dishes), against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestaurantRecordsTest {
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("restaurant_test", Context.MODE_PRIVATE)
    private val userStorage = UserStorage(prefs)
    private val tokens = TokensStorage(prefs)
    /**
     * The updater and TransportStorage get this preferences-backed date source, while the
     * Authenticator gets the proxy clock below.
     */
    private val dates = CurrentDateWrapperImpl(prefs)
    private lateinit var api: RestaurantApi
    private lateinit var updater: RestaurantRecordsUpdater
    private lateinit var menuId: String

    @Before
    fun orderLunch() {
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client: OkHttpClient = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // Every method of this proxy returns the current time in milliseconds.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        auth.authorizeWithPhone("+79990004455", LocalDate.of(1990, 5, 6)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990004455")).blockingAwait()
        api = ApiModule.provideRestaurantApi(NetworkModule.provideRetrofit(client, Gson()))
        // EventsStorage wraps a TransportStorage over the same preferences, so the updater reads
        // and writes one shared file.
        updater = RestaurantRecordsUpdater(api, EventsStorage(prefs, TransportStorage(prefs, userStorage, dates, Gson())),
            userStorage, db.restaurantDao(), dates)
        menuId = server.restaurant.addMenu("Lunch", "Ground floor")
        server.restaurant.addDish(menuId, "Soups", "s1", "Borscht", 120.0, 300, 10)
        server.restaurant.addDish(menuId, "Salads", "c1", "Caesar", 210.0, 250, 5)
        // order-1 holds two Borscht and one Caesar with the comment "no bread"; blockingAwait
        // returns once the server has stored it.
        api.createRecord(orderId = "order-1", req = CreateRecordReq(menuId, "", false, PaymentType.CASH, true, "no bread",
            listOf(CreateRecordReq.Dish("s1", 2, null, null), CreateRecordReq.Dish("c1", 1, null, null)))).blockingAwait()
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    /**
     * Polls at most 100 times, 50 ms apart, so about five seconds plus idling. Each poll idles the
     * main looper so main-thread emissions land. The last value is returned even when done never
     * holds, leaving the assertion to fail.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(value)) return value
            Thread.sleep(50)
        }
        return value
    }

    /** A worker's helpers that doWork doesn't reach. */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun pushWorkerStoresTheOrderAndItsLaterStatus() {
        // Random id, empty input, no tags, first run attempt; none() fills the helper slots.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), none(), WorkerFactory.getDefaultWorkerFactory(), none(), none())
        // doWork runs synchronously on the test thread, and its first run stores the order from
        // the server.
        assertEquals(ListenableWorker.Result.success(), UpdateRestaurantRecordsWorker(context, params, updater).doWork())
        val record = db.restaurantDao().observeItemsByRecord("order-1").blockingFirst()
        // The first order gets the human number "R-1", and its comment is stored as sent.
        assertEquals(listOf("R-1", "no bread"), listOf(record.humanNumber, record.comment))
        assertEquals(MilaRexStatus.CREATED, record.status)
        // Cart rows keep the order's dish sequence with their quantities.
        assertEquals(listOf("Borscht" to 2, "Caesar" to 1), db.restaurantDao().observeCart("order-1").blockingFirst().map { it.dishName to it.quantity })

        server.restaurant.setStatus("order-1", "ready")
        // The same parameters serve a second run, which replaces the stored status with the
        // server's new one.
        UpdateRestaurantRecordsWorker(context, params, updater).doWork()
        assertEquals(MilaRexStatus.READY, db.restaurantDao().observeItemsByRecord("order-1").blockingFirst().status)
    }

    @Test
    fun orderScreenShowsTheOrderAndADish() {
        // Work runs on the io scheduler and results are delivered on the main thread, which is why
        // await idles the main looper.
        val model = MilaRexViewModel("order-1", db.restaurantDao(), updater, db.reviewsDao(), Schedulers.io(), AndroidSchedulers.mainThread())
        assertEquals("R-1", model.recordData.await { it != null }?.humanNumber)
        val items = model.recordItemsData.await { it?.size == 2 }!!
        assertEquals(listOf("Borscht", "Caesar"), items.map { it.dishName })

        // items[1] is Caesar, so its screen formats Caesar's 250 as "250 г".
        val itemModel = MilaRexItemViewModel(items[1].id, db.restaurantDao(), updater, Schedulers.io(), AndroidSchedulers.mainThread())
        assertEquals("250 г", itemModel.getItem().await { it != null }?.formatWeight())
    }
}
