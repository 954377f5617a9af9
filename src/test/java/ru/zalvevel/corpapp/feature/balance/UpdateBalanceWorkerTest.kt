/*
 * Logs in against a local CompanyApiServer through the real Authenticator, puts a deposit and one
 * purchase on the user's account there, then runs UpdateBalanceWorker directly and checks what it
 * stored. The login, the user API and the worker share one OkHttp client, whose interceptor adds
 * the stored access token to each request. They also share one preferences file, so the token
 * written by the login is the one the worker's requests carry. The balance it stores is the
 * deposit minus the purchase: 1500 − 320.5 = 1179.5.
 */
package ru.zalvevel.corpapp.feature.balance

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import companyapi.CompanyApiServer
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.Executor
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.BalancePrefs
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.network.adapters.GsonLocalDateAdapter
import ru.zalvevel.corpapp.core.network.di.ApiModule
import ru.zalvevel.corpapp.core.network.di.NetworkModule
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.API_URL_SETTING
import ru.zalvevel.slp.network.elasticInterceptor

/** Job 153: the background worker loads the canteen balance from the API stand-in and stores it for the widget. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateBalanceWorkerTest {
    /**
     * Started inside the test on port 0, so it takes any free port, and stopped after it.
     */
    private val server = CompanyApiServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Every storage class below is built on this one file, so what one writes the others read.
     */
    private val prefs = context.getSharedPreferences("balance_test", Context.MODE_PRIVATE)

    /**
     * Clears the API URL property so no later test is sent to this server once it has stopped.
     */
    @After
    fun stop() {
        System.clearProperty(API_URL_SETTING)
        server.stop()
    }

    @Test
    fun workerStoresTheBalanceLeftAfterThePurchases() {
        // Set before any client or Retrofit instance below is built.
        System.setProperty(API_URL_SETTING, "http://localhost:${server.start(0)}/")
        val userStorage = UserStorage(prefs)
        val tokens = TokensStorage(prefs)
        // Every call on this proxy, whatever its method or arguments, answers the current time in
        // milliseconds.
        val clock = Proxy.newProxyInstance(CurrentDateWrapper::class.java.classLoader, arrayOf(CurrentDateWrapper::class.java)) { _, _, _ ->
            System.currentTimeMillis()
        } as CurrentDateWrapper
        // The token is read at each request, not when the interceptor is made, so requests sent
        // after loginWithCode carry the token it stored.
        val bearer = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.getAccessToken()}").build())
        }
        val client = NetworkModule.provideOkHttpClient(bearer, bearer, elasticInterceptor())
        val auth = Authenticator(ApiModule.provideAuthApi(NetworkModule.provideRetrofit(client, Gson())), userStorage, tokens, clock)
        // The two login steps run in turn, each blocking: the phone and birthday first, then the
        // code the server recorded for that phone.
        auth.authorizeWithPhone("+79990001144", LocalDate.of(1990, 5, 6)).blockingAwait()
        auth.loginWithCode(server.smsCode("+79990001144")).blockingAwait()
        // Fails here if the login did not store a user id.
        val userId = userStorage.getUserId()!!
        server.balance.deposit(userId, 1500.0)
        server.balance.addOperation(userId, LocalDate.of(2026, 12, 1), 320.5)

        // The user API's answers hold LocalDate values, so its Gson gets the LocalDate adapter
        // that the auth API's plain Gson lacks.
        val gson = GsonBuilder().registerTypeAdapter(LocalDate::class.java, GsonLocalDateAdapter()).create()
        val userApi = ApiModule.provideUserApi(NetworkModule.provideRetrofit(client, gson))
        // Runs each task on the calling thread, so the worker's work finishes inside doWork.
        val executor = Executor { it.run() }
        // Both updaters throw, so the test passes only if the worker neither reports progress nor
        // asks to run in the foreground.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
        val worker = UpdateBalanceWorker(context, params, BalanceItemsSource(userApi, BalanceStorage(prefs), clock))

        // Called on the test thread, with no WorkManager involved.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(1179.5, BalancePrefs(prefs).getBalanceSum()!!, 0.001)
        assertEquals(LocalDate.of(2026, 12, 1), BalanceStorage(prefs).getLastPurchase())
    }
}
