/*
 * Application subclass that prepares process-wide state at startup. onCreate publishes this
 * instance globally and installs the Rx error handler. It then starts analytics and tags it with
 * user, role and device attributes read from the injected storages, and plants the logging tree.
 * Next it creates notification channels on API 26 and above, and it ends by deciding whether
 * Huawei push initializes itself. Every injected field is read inside onCreate, so all of them
 * must be populated before that code runs.
 */
package ru.zalvevel.corpapp

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDex
import androidx.work.WorkerFactory
import app.contacts.SettingsCache
import app.di2.AppBase
import app.di2.ErrorReportingTree
import app.instrumentation.CallbackDispatcher
import app.util2.app
import app.work.CacheFileType
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.HmsMessaging
import helpers.AnalyticsHelper
import io.reactivex.plugins.RxJavaPlugins
import ru.zalvevel.corpapp.core.common.AppContext
import java.time.Instant
import javax.inject.Inject
import logging.ErrorLogger
import prefs.ChangePhonePrefs
import prefs.ContactsPrefs
import prefs.NotificationPrefs
import prefs.ThemeStorage
import prefs.UserStorage
import prefs.WarehouseEmployeeStorage
import timber.log.Timber
import ru.zalvevel.corpapp.core.analytics.Analytics
import preferences.PreferencesStore
import util.CursorUtil

class App : AppBase(), CacheFileType {

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var commonStorage: ChangePhonePrefs

    @Inject
    lateinit var employeesStorage: ContactsPrefs

    @Inject
    lateinit var gymStorage: NotificationPrefs

    /**
     * Supplies the warehouse employee flags, two from subjects and one from preferences.
     */
    @Inject
    lateinit var norleTiaStorage: WarehouseEmployeeStorage

    @Inject
    lateinit var themeSettings: ThemeStorage

    /**
     * Used only through isAvailable(), which feeds both the custom key and the Huawei push
     * decision.
     */
    @Inject
    lateinit var googleServicesChecker: PreferencesStore

    /**
     * Used only for its context, which is passed to the Huawei availability check.
     */
    @Inject
    lateinit var huaweiServicesChecker: SettingsCache

    @Inject
    lateinit var analytics: Analytics

    override lateinit var workerFactory: WorkerFactory

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context is already attached when MultiDex
        // installs.
        MultiDex.install(this)
    }

    fun plantLogTree() {
        Timber.plant(ErrorReportingTree(this))
    }

    override fun onCreate() {
        super.onCreate()
        // Both global references are set first, so any code that runs later in startup can reach
        // the application through them.
        app = this
        AppContext.instance = this
        // Global error handler
        RxJavaPlugins.setErrorHandler(CallbackDispatcher(2, ErrorLogger(6)))

        // The whole block runs synchronously on the calling thread. Each blockingFirst(default)
        // returns the first emitted value, or the default if the source completes empty, and it
        // waits while the source has neither emitted nor completed.
        analytics.run {
            // Starts Firebase and Crashlytics, then Sentry, each with its flag on.
            initialize(crashlyticsEnabled = true, sentryEnabled = true)
            // The main user id wins over the user id, and "undefined" is used only when both are
            // null. For example, main null and user "42" gives "42".
            setUserId(userStorage.getMainUserId() ?: userStorage.getUserId() ?: "undefined")
            // Every value is a string. A missing value falls back to a fixed default per key:
            // "undefined", false, 0, -1, or true for the test-mode subject. FAKE_USER_ID is filled
            // only when a main user id exists and is otherwise empty.
            val map = mapOf(
                Pair(
                    "USER_BARCODE",
                    userStorage.getUserBarcode() ?: "undefined"
                ),
                Pair(
                    "USER_GROUP_ID",
                    userStorage.preferences.getString("ru.zalvevel.prefs_storage.USER_GROUP_ID", null)
                        ?.takeIf { it.isNotEmpty() } ?: "undefined"
                ),
                Pair(
                    "GYM_AVAILABLE",
                    gymStorage.prefs.getBoolean("ru.zalvevel.prefs_storage.GYM_AVAILABLE", false).toString()
                ),
                Pair(
                    "TIME_CORRECTION",
                    commonStorage.prefs.getLong("ru.zalvevel.prefs_storage.TIME_OFFSET", 0L).toString()
                ),
                Pair(
                    "EMPLOYEES_LAST_UPDATED",
                    Instant.ofEpochMilli(employeesStorage.getContactsLastUpdated()).toString()
                ),
                Pair(
                    "EMPLOYEES_AVAILABLE",
                    employeesStorage.observeContactsAvailable().blockingFirst(false).toString()
                ),
                Pair(
                    "NIGHT_MODE",
                    themeSettings.preferences.getInt("ru.zalvevel.prefs_storage.NIGHT_MODE", -1).toString()
                ),
                Pair(
                    "WH_EMPLOYEE_AVAILABLE",
                    norleTiaStorage.norleTiaAvailableSubject.blockingFirst(false).toString()
                ),
                Pair(
                    "WH_EMPLOYEE_LEADER",
                    norleTiaStorage.preferences.getBoolean(
                        "ru.zalvevel.prefs_storage.KEY_WH_EMPLOYEE_LEADER",
                        false
                    ).toString()
                ),
                Pair(
                    "WH_EMPLOYEE_TEST_MODE",
                    norleTiaStorage.norleTiaTestModeSubject.blockingFirst(true).toString()
                ),
                Pair(
                    "IT_WORKER",
                    userStorage.isItWorker().toString()
                ),
                Pair(
                    "WH_WORKER",
                    userStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.WAREHOUSE_WORKER", false)
                        .toString()
                ),
                Pair(
                    "SZ_AVAILABLE",
                    (userStorage.isTestUser() ||
                        userStorage.preferences.getBoolean("ru.zalvevel.prefs_storage.SZ_AVAILABLE", false))
                        .toString()
                ),
                Pair(
                    "TIME_SZ_AVAILABLE",
                    userStorage.isTimeSzAvailable().toString()
                ),
                Pair(
                    "FAKE_USER_ID",
                    if (userStorage.getMainUserId() == null) "" else userStorage.getUserId().orEmpty()
                ),
                Pair(
                    "FAKE_USER_SETUP_AT",
                    userStorage.preferences.getLong("ru.zalvevel.prefs_storage.FAKE_USER_SETUP_AT", 0L)
                        .toString()
                ),
                Pair("USER_STUDENT", (userStorage.student == true).toString()),
                Pair(
                    "GOOGLE_SERVICES_AVAILABLE",
                    googleServicesChecker.isAvailable().toString()
                ),
                Pair(
                    "HUAWEI_SERVICES_AVAILABLE",
                    with(HuaweiApiAvailability.getInstance()) {
                        // Only results 0, 2 and 3 count as available, and any other result gives
                        // "false".
                        val result = isHuaweiMobileServicesAvailable(huaweiServicesChecker.context)
                        (result == 0 || result == 3 || result == 2).toString()
                    }
                ),
                Pair(
                    "LOCK_SCREEN_PRIVATE_NOTIF_ALLOWED",
                    CursorUtil.isPrivateNotificationAllowedOnLockScreen(this@App).toString()
                ),
                Pair(
                    "LOCK_SCREEN_SECURE",
                    (applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                        .isKeyguardSecure.toString()
                )
            )
            // The whole map is handed over in one call.
            replaceCustomKeys(map)
            // The error-reporting tree is planted only after analytics has been initialized and
            // tagged.
            plantLogTree()
        }

        // Create notification channels for default, birthday and incoming call notifications
        // this feature is only available in apis >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels only exist from API 26 on, which is why this whole block sits
            // behind the SDK check.
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The default and birthday channels use high importance, while the incoming-call
            // channel uses low importance.
            val defaultChannel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )

            val birthdayChannel = NotificationChannel(
                getString(R.string.birthdays_notification_channel_id),
                getString(R.string.birthdays_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )

            val incomingCallChannel = NotificationChannel(
                getString(R.string.incoming_call_notification_channel_id),
                getString(R.string.incoming_call_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )

            // Registering a channel id that already exists does not duplicate the channel, so this
            // step runs on every launch.
            notificationManager.createNotificationChannels(
                listOf(
                    defaultChannel, birthdayChannel, incomingCallChannel
                )
            )
        }

        // Huawei push auto-init only without Google services
        HmsMessaging.getInstance(this)
            .isAutoInitEnabled = !googleServicesChecker.isAvailable() &&
                with(HuaweiApiAvailability.getInstance()) {
                    // The && short-circuits. When Google services are available, auto-init is
                    // false and Huawei is not queried. When they are unavailable and the result is
                    // 2, auto-init is true.
                    val result = isHuaweiMobileServicesAvailable(huaweiServicesChecker.context)
                    result == 0 || result == 3 || result == 2
                }

        // Logged last, after analytics, notification channels and push setup are done.
        analytics.log("Process started", "App")
    }

    companion object {
        /**
         * Compile-time constant visible within the module.
         */
        internal const val UNSET = 0
    }
}
