/*
 * Logs the user out by reporting the event, asking the server to drop the last sent push token,
 * and then wiping local state. That state covers preferences, database tables, scheduled work,
 * in-memory storage, widgets, cache directories and the image memory cache. The UI theme is read
 * before the preferences are cleared and written back afterwards, so it is the one preference that
 * survives. The server call is best-effort: a failure is only logged, and the local cleanup still
 * runs.
 */
package ru.zalvevel.corpapp

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.PrefsStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAlarmReceiver
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper
import ru.zalvevel.corpapp.feature.incoming_call.UpdatePhonesWorker
import ru.zalvevel.corpapp.feature.pass_card.PassCardWidgetProvider
import ru.zalvevel.corpapp.feature.push_services.MessagingInstanceWrapper
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater
import ru.zalvevel.slp.helper.LogoutHelper
import timber.log.Timber

class AppLogoutHelper(
    private val context: Context,
    private val db: RoomDb,
    private val userApi: UserApi,
    private val prefsStorage: PrefsStorage,
    private val themeSettings: UiThemeSettings,
    private val tokensStorage: TokensStorage,
    private val fcmInstance: MessagingInstanceWrapper,
    private val employeeWorkerWrapper: EmployersUpdaterWorkerWrapper,
    private val memoryStorage: MemoryStorage,
    private val shortcutsUpdater: ShortcutsUpdater,
    private val analytics: Analytics
) : LogoutHelper {
    override suspend fun logout() {
        analytics.reportMessage(
            "Logout",
            "AppLogoutHelper"
        )
        // If no token was ever recorded as sent, the server logout call is skipped entirely and
        // only local cleanup happens.
        val pushToken = tokensStorage.getSentFcmToken()
        // The theme survives the logout: it is restored after the prefs are cleared
        val currentTheme = themeSettings.getUiTheme()
        pushToken?.let {
            // Any failure of the network call is logged and swallowed, so an offline device still
            // completes the local logout below.
            try {
                userApi.logout(it)
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }
        BirthdaysAlarmReceiver.cancelAlarm()
        prefsStorage.clearAll()
        // Must come after clearAll, which would otherwise wipe the theme read above.
        themeSettings.setUiTheme(currentTheme)
        db.clearAllTables()
        employeeWorkerWrapper.cancel()
        UpdatePhonesWorker.cancelWork()
        memoryStorage.reset()
        fcmInstance.refreshPushToken()
        shortcutsUpdater.updateAsync().cancel()
        BalanceWidgetProvider.reset()
        PassCardWidgetProvider.clear()
        // externalCacheDir is null when external storage is unavailable, hence the safe call.
        context.externalCacheDir?.deleteRecursively()
        context.cacheDir?.deleteRecursively()
        // Glide requires clearMemory to run on the main thread, while the rest of logout runs on
        // the caller's context.
        withContext(Dispatchers.Main) {
            Glide.get(context).clearMemory()
        }
        // Identifiers are cleared last, so the Logout report sent at the start is still tied to
        // the current user.
        analytics.clearCustomKeys()
        analytics.setUserId(null)
    }
}
