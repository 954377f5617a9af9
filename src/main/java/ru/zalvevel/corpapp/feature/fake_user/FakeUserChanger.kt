/*
 * Switches the app between the signed-in user and a substitute user whose access token comes from
 * the server, and back again. Both directions run clearUserData, which wipes preferences, database
 * tables, memory storage and analytics keys on the IO dispatcher while carrying over the phone,
 * refresh and FCM tokens, incoming-call flag, theme and PIN. setupFakeUser saves the real user id
 * and token as the "main" values before installing the substitute ones, and restoreMainUser puts
 * them back and nulls them. A non-null main user id therefore marks the substitute state. Each
 * switch ends by writing analytics keys and a log message.
 */
package ru.zalvevel.corpapp.feature.fake_user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.PrefsStorage
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage
import ru.zalvevel.corpapp.core.storage.items.LockScreenStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAlarmReceiver
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper
import ru.zalvevel.corpapp.feature.pass_card.PassCardWidgetProvider
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater
import ru.zalvevel.slp.network.createHttpException
import timber.log.Timber

class FakeUserChanger(
    private val authApi: AuthApi,
    private val prefsStorage: PrefsStorage,
    private val lockScreenStorage: LockScreenStorage,
    private val userStorage: UserStorage,
    private val tokensStorage: TokensStorage,
    private val themeSettings: UiThemeSettings,
    private val incomingCallStorage: IncomingCallStorage,
    private val db: RoomDb,
    private val employeeWorkerWrapper: EmployersUpdaterWorkerWrapper,
    private val memoryStorage: MemoryStorage,
    private val shortcutsUpdater: ShortcutsUpdater,
    private val currentDateWrapper: CurrentDateWrapper,
    private val analytics: Analytics
) {

    /**
     * The user id and access token are not among the kept values, so both public methods write
     * them right after this returns.
     */
    private suspend fun clearUserData() {
        withContext(Dispatchers.IO) {
            //Исключения из очистки
            val phone = userStorage.getPhone()
            val refreshToken = tokensStorage.getRefreshToken()
            val currentFcmToken = tokensStorage.getCurrentFcmToken()
            val sentFcmToken = tokensStorage.getSentFcmToken()
            val isIncomingCallEnabled = incomingCallStorage.isIncomingCallEnabled()
            val uiTheme = themeSettings.getUiTheme()
            val pin = lockScreenStorage.getPin()

            BirthdaysAlarmReceiver.cancelAlarm()
            prefsStorage.clearAll()
            db.clearAllTables()
            employeeWorkerWrapper.cancel()
            memoryStorage.reset()
            analytics.clearCustomKeys()

            // Writes the kept values back after the wipe, so only they survive a switch.
            userStorage.setPhone(phone)
            tokensStorage.setRefreshToken(refreshToken)
            tokensStorage.setCurrentFcmToken(currentFcmToken)
            tokensStorage.setSentFcmToken(sentFcmToken)
            incomingCallStorage.setIncomingCallEnabled(isIncomingCallEnabled)
            themeSettings.setUiTheme(uiTheme)
            lockScreenStorage.setPin(pin)
        }
    }

    /**
     * The main user id decides the state. After restoreMainUser, FAKE_USER_ID is "" and
     * FAKE_USER_SETUP_AT is "0". After setupFakeUser, they hold the substitute id and the setup
     * time in milliseconds.
     */
    private fun logFakeUserState() {
        val isFake = userStorage.getMainUserId() != null

        analytics.addCustomKeys(
            mapOf(
                "FAKE_USER_ID" to if (isFake) userStorage.getUserId().orEmpty() else "",
                "FAKE_USER_SETUP_AT" to userStorage.getFakeUserSetupAt().toString(),
            )
        )
    }

    suspend fun restoreMainUser() {
        // Read before clearUserData, which does not keep the main user id or token.
        // With no main user id stored there is no one to restore: nothing is wiped or changed.
        val mainUserId = userStorage.getMainUserId() ?: return
        val mainUserToken = tokensStorage.getMainUserToken()
        val fakeUserId = userStorage.getUserId()
        // If the server restore fails, the error is only logged and the local switch back still runs.
        try {
            authApi.restoreUser(mainUserId)
        } catch (th: Throwable) {
            Timber.d(th)
        }
        clearUserData()
        // Nulling the main fields and zeroing the setup time returns the storage to the
        // non-substitute state that logFakeUserState reports.
        userStorage.setUserId(mainUserId)
        tokensStorage.setAccessToken(mainUserToken)
        userStorage.setMainUserId(null)
        tokensStorage.setMainUserToken(null)
        userStorage.setFakeUserSetupAt(0)
        // Only this direction refreshes the balance and pass card widgets.
        BalanceWidgetProvider.updateAll()
        PassCardWidgetProvider.updateAll()
        logFakeUserState()

        analytics.log(
            tag = "FakeUserChanger",
            message = "restoreMainUser from=${fakeUserId}"
        )
    }

    suspend fun setupFakeUser(fakeUserId: String) {
        // The server token is fetched first, so if this call throws, no local data has been wiped
        // or changed.
        val fakeUserAccess = authApi.getFakeUserToken(fakeUserId)
        val fakeUserAccessToken = fakeUserAccess.accessToken

        // Existing main values win over the current ones. With main A and current user B, choosing
        // C stores main A and not B, so restoring always returns to the first real user.
        val realUserId = userStorage.getMainUserId() ?: userStorage.getUserId()
        ?: throw createHttpException("userId==null", 499)
        val realUserToken = tokensStorage.getMainUserToken() ?: tokensStorage.getAccessToken()
        ?: throw createHttpException("accessToken==null", 499)
        clearUserData()
        // The shortcuts update runs on IO after the wipe and before the new ids are stored.
        withContext(Dispatchers.IO) { shortcutsUpdater.updateAsync().e() }

        // This timestamp becomes the FAKE_USER_SETUP_AT key that logFakeUserState sends.
        val now = currentDateWrapper.getCurrentMillis()
        userStorage.setMainUserId(realUserId)
        tokensStorage.setMainUserToken(realUserToken)
        userStorage.setUserId(fakeUserId)
        tokensStorage.setAccessToken(fakeUserAccessToken)
        userStorage.setFakeUserSetupAt(now)
        logFakeUserState()

        analytics.log(
            tag = "FakeUserChanger",
            message = "setupFakeUser=${fakeUserId}"
        )
    }

    companion object
}
