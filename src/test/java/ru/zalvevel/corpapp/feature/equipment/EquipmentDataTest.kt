/*
 * Tests that UpdateEquipmentDataWorker, run directly, fetches the logged-in user's equipment and
 * movements from a local CompanyApiServer and writes them into an in-memory RoomDb. The test logs
 * in by phone and SMS code, stores a Profile row for the user, puts a laptop and three cables in a
 * warehouse on the server, and sends a movement of two cables to a colleague through EquipmentApi.
 * Only then is the worker run. Its result is read back with raw SQL from the equipment_items and
 * equipment_movements tables.
 */
package ru.zalvevel.corpapp.feature.equipment

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.gson.Gson
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.Executors
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.api.equipment.CreateEquipmentMovementReq
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** The equipment worker (push isEquipmentChanged) stores the user's items and the movement the user sent, from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EquipmentDataTest {
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the raw queries at the end run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomDb::class.java).allowMainThreadQueries().build()

    /**
     * Runs after the test whether it passed or failed: the database is closed and the URL property
     * cleared before the server stops.
     */
    @After
    fun stop() {
        db.close()
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun workerStoresTheUsersEquipmentAndItsMovement() {
        // UserStorage and TokensStorage share this file, so the token that login stores is the one
        // the bearer interceptor reads.
        val prefs = context.getSharedPreferences("equipment_test", Context.MODE_PRIVATE)
        val userStorage = UserStorage(prefs)
        val tokens = TokensStorage(prefs)
        // Set before any client is built; start(0) binds a free port and returns it.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        // The bearer interceptor fills both interceptor parameters of provideOkHttpClient.
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        // A proxy implementing CurrentDateWrapper: getNowDateTime returns the current
        // LocalDateTime, and any other method gets System.currentTimeMillis boxed as a Long.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, m, _ ->
            if (m.name == "getNowDateTime") LocalDateTime.now() else System.currentTimeMillis()
        } as CurrentDateWrapper
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        auth.authorizeWithPhone("+79990007788", LocalDate.of(1991, 3, 4)).blockingAwait()
        // The code is read from the server only after authorizeWithPhone completes, since that
        // call is what has the server issue it.
        auth.loginWithCode(server.smsCode("+79990007788")).blockingAwait()
        // The !! stops the test at once if login stored no user id.
        val me = userStorage.getUserId()!!
        // A profile row for the logged-in id, placed in the same database the worker is handed
        // through profileDao.
        db.profileDao().insert(Profile(me, "Me", "Corp", "Engineer", LocalDate.of(2020, 1, 1), "dep-1", "IT", false, false,
            emptyList(), emptyMap(), "", null, null, null, false, null))
        server.equipment.addPlace("wh-1", "Main warehouse")
        // The first number is the count the query reads back: 1.0 for the laptop and 3.0 for the
        // cables.
        server.equipment.addItem(me, "Me", "wh-1", "laptop-1", "Laptop", 1.0, 900.0)
        server.equipment.addItem(me, "Me", "wh-1", "cable-1", "Cable", 3.0, 5.0)
        val api = ApiModule.provideEquipmentApi(NetworkModule.provideRetrofit(client, Gson()))
        // Moves 2.0 of the three cables from the user at wh-1 to colleague-1; the server names
        // this first movement "move-1", the id the queries expect.
        api.createEquipmentMovements(request = listOf(CreateEquipmentMovementReq(employeeIdTo = "colleague-1",
            employeeIdFrom = me, placeIdFrom = "wh-1", items = listOf(CreateEquipmentMovementReq.Item("cable-1", 2.0))))).blockingAwait()

        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), none(), WorkerFactory.getDefaultWorkerFactory(), none(), none())
        // The worker gets the real profile and equipment DAOs, so what it writes is what the
        // queries read.
        val worker = UpdateEquipmentDataWorker(context, params, db.profileDao(), EquipmentDataUpdater(api, db.equipmentDao()))

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // ORDER BY name puts Cable before Laptop. The cables keep count 3.0, with 2.0 of them
        // moving under move-1; the laptop has 0.0 moving and no movement.
        db.query("SELECT name, count, moving_count, movement_id FROM equipment_items WHERE employee_id = ? ORDER BY name", arrayOf(me)).use {
            val rows = mutableListOf<String>()
            while (it.moveToNext()) rows.add("${it.getString(0)} ${it.getDouble(1)} ${it.getDouble(2)} ${it.getString(3)}")
            assertEquals(listOf("Cable 3.0 2.0 move-1", "Laptop 1.0 0.0 null"), rows)
        }
        // The movement itself is stored too, with colleague-1 as its receiver.
        db.query("SELECT owner_to_id FROM equipment_movements WHERE id = ?", arrayOf("move-1")).use {
            it.moveToFirst()
            assertEquals("colleague-1", it.getString(0))
        }
    }

    /**
     * Builds a proxy for the interface T that returns null from every call; here it fills the
     * WorkerParameters slots that doWork does not use.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
