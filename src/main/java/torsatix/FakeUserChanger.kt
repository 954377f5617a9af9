/*
 * Switches the app's active identity between a main user and a substitute user whose access token
 * comes from the server, and switches it back. setupFakeUser saves the main user's id and token
 * under separate preference keys, clears the local database and the token provider's auth state,
 * then makes the substitute id and token active and records the setup time. restoreMainUser
 * reverses this: it moves the saved main id and token back into the active slots, removes the
 * saved keys and resets the setup time to 0. Both finish by calling reportFakeUserState, which
 * pushes the current substitute id and setup time to analytics custom keys.
 */
package torsatix

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.TokenProvider
import app.contacts.SettingsCache
import app.scope.CompositeScope
import app.storage.AppClock
import app.storage.DateStorage
import app.storage.SessionCleaner
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import util.ErrorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import net.openid.appauth.AuthState
import prefs.AuthTokenStorage
import prefs.IncomingCallPrefs
import prefs.LockScreenStatePrefs
import prefs.ThemeStorage
import prefs.UserStorage
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider
import ru.zalvevel.corpapp.feature.pass_card.PassCardWidgetProvider

/**
 * Fields are typed Any? and cast back to their service types where they are used, so their
 * contents depend on which constructor built the instance.
 */
class FakeUserChanger {
    @JvmField val authApi: Any?
    @JvmField val prefsStorage: Any?
    @JvmField val lockScreenStorage: Any?
    @JvmField val userStorage: Any?
    @JvmField val mainTokenProvider: Any?
    @JvmField val tokensStorage: Any?
    @JvmField val themeSettings: Any?
    @JvmField val analytics: Any?
    @JvmField val incomingCallStorage: Any?
    @JvmField val db: Any?
    @JvmField val settingsCache: Any?
    @JvmField val memoryStorage: Any?
    @JvmField val appConfig: Any?
    @JvmField val currentDateWrapper: Any?

    constructor(
        authApi: AuthApi,
        prefsStorage: SessionCleaner,
        lockScreenStorage: LockScreenStatePrefs,
        userStorage: UserStorage,
        tokensStorage: AuthTokenStorage,
        themeSettings: ThemeStorage,
        incomingCallStorage: IncomingCallPrefs,
        db: RoomDb,
        settingsCache: SettingsCache?,
        memoryStorage: DateStorage,
        appConfig: CompositeScope?,
        currentDateWrapper: AppClock,
        mainTokenProvider: TokenProvider,
        analytics: Analytics
    ) {
        // Each parameter is stored in the field of the same name; settingsCache and appConfig may
        // be null.
        this.authApi = authApi
        this.prefsStorage = prefsStorage
        this.lockScreenStorage = lockScreenStorage
        this.userStorage = userStorage
        this.tokensStorage = tokensStorage
        this.themeSettings = themeSettings
        this.incomingCallStorage = incomingCallStorage
        this.db = db
        this.settingsCache = settingsCache
        this.memoryStorage = memoryStorage
        this.appConfig = appConfig
        this.currentDateWrapper = currentDateWrapper
        this.mainTokenProvider = mainTokenProvider
        this.analytics = analytics
    }

    suspend fun restoreMainUser() {
        // The as casts throw ClassCastException when a field holds an object of another type.
        val tokensStorage = this.tokensStorage as AuthTokenStorage
        val userStorage = this.userStorage as UserStorage
        // With no main user id stored there is no one to restore: nothing is wiped or changed.
        val mainUserId: String = userStorage.getMainUserId() ?: return
        // Read before anything changes, because the saved main token key is removed further down.
        val mainAccessToken: String? =
            tokensStorage.preferences.getString("ru.zalvevel.prefs_storage.MAIN_USER_TOKEN", null)
        // Read before userId is overwritten, so the log line names the user being left.
        val fakeUserId: String? = userStorage.getUserId()

        // The server restore is best effort: a failure is logged and the switch back to the main
        // user still runs, as logout does with its push token.
        try {
            (authApi as AuthApi).restoreUser(mainUserId)
        } catch (e: Throwable) {
            Timber.d(e)
        }
        // clears the data left by the previous user
        withContext(Dispatchers.IO) {
            (db as RoomDb).clearAllTables()
        }

        // The saved main id and token are copied into the active slots before their keys are
        // removed, so a failure between these steps leaves them still stored.
        userStorage.userId = mainUserId
        tokensStorage.setAccessToken(mainAccessToken)
        with(userStorage.preferences.edit()) {
            remove("ru.zalvevel.prefs_storage.MAIN_USER_ID")
            apply()
        }
        with(tokensStorage.preferences.edit()) {
            remove("ru.zalvevel.prefs_storage.MAIN_USER_TOKEN")
            apply()
        }
        with(userStorage.preferences.edit()) {
            // Reset to 0, the same default reportFakeUserState reads for a missing key, so the
            // report after a restore shows 0.
            putLong("ru.zalvevel.prefs_storage.FAKE_USER_SETUP_AT", 0L)
            apply()
        }

        // refreshes the home screen widgets for the restored user
        BalanceWidgetProvider.update()
        // Runs after the new id and token are stored, so the widgets are refreshed for the
        // restored user.
        PassCardWidgetProvider.updateWidgets()

        // SharedPreferences apply() updates the in-memory values at once and writes to disk later,
        // so this report already sees the edits made above.
        reportFakeUserState()
        (analytics as Analytics).log("FakeUserChanger", "restoreMainUser from=$fakeUserId")
    }

    /**
     * Called at the end of both switches, so analytics always holds the state left by the latest
     * switch.
     */
    fun reportFakeUserState() {
        val analytics = this.analytics as Analytics
        val userStorage = this.userStorage as UserStorage
        val mainUserId: String? = userStorage.getMainUserId()
        // the fake user id is only reported while a main user is stored
        val userId: String = mainUserId?.let { userStorage.getUserId() }.orEmpty()
        val fakeUserEntry = Pair("FAKE_USER_ID", userId)
        // 0 when no substitute was ever set up or after a restore; otherwise the millisecond time
        // written by setupFakeUser.
        val setupAt: Long = userStorage.preferences.getLong("ru.zalvevel.prefs_storage.FAKE_USER_SETUP_AT", 0L)
        val setupAtEntry = Pair("FAKE_USER_SETUP_AT", setupAt.toString())
        // Both entries go into the custom keys together.
        analytics.addCustomKeys(mapOf(fakeUserEntry, setupAtEntry))
    }

    suspend fun setupFakeUser(userId: String) {
        val tokensStorage = this.tokensStorage as AuthTokenStorage
        val userStorage = this.userStorage as UserStorage
        // The token is fetched first, so a network or server failure throws before any local state
        // is touched.
        val userTokenResponse = (authApi as AuthApi).getFakeUserToken(userId)
        val accessToken = userTokenResponse.accessToken

        // Prefers an already saved main id, so switching from one substitute to another keeps the
        // original main user. Example: first switch with current id "u1" and none saved gives
        // "u1"; a later switch keeps "u1". With neither id present it throws an error built with
        // 499 and 4.
        val mainUserId: String = userStorage.getMainUserId() ?: run {
            userStorage.getUserId() ?: throw ErrorFactory.create(499, 4, "userId==null")
        }
        // Same rule for the token: the saved main token first, otherwise the current ACCESS_TOKEN,
        // otherwise an error.
        val mainAccessToken: String =
            tokensStorage.preferences.getString("ru.zalvevel.prefs_storage.MAIN_USER_TOKEN", null) ?: run {
                tokensStorage.preferences.getString("ru.zalvevel.prefs_storage.ACCESS_TOKEN", null)
                    ?: throw ErrorFactory.create(499, 4, "accessToken==null")
            }

        // clears the data left by the previous user
        withContext(Dispatchers.IO) {
            (db as RoomDb).clearAllTables()
        }
        // Replaces the provider's auth state with a new, empty AuthState on the IO dispatcher.
        withContext(Dispatchers.IO) {
            (mainTokenProvider as TokenProvider).setAuthState(AuthState())
        }

        // Taken from the injected clock, not the system clock, before the preferences are edited.
        val currentDate: Long = (currentDateWrapper as AppClock).currentTimeMillis()
        with(userStorage.preferences.edit()) {
            // The main id and token are written again even when they were already saved, so a
            // repeated switch leaves them unchanged.
            if (mainUserId != null) {
                putString("ru.zalvevel.prefs_storage.MAIN_USER_ID", mainUserId)
            } else {
                remove("ru.zalvevel.prefs_storage.MAIN_USER_ID")
            }
            apply()
        }
        with(tokensStorage.preferences.edit()) {
            if (mainAccessToken != null) {
                putString("ru.zalvevel.prefs_storage.MAIN_USER_TOKEN", mainAccessToken)
            } else {
                remove("ru.zalvevel.prefs_storage.MAIN_USER_TOKEN")
            }
            apply()
        }

        // The substitute id and token become active only after the main ones are saved, so
        // restoreMainUser can always find them.
        userStorage.userId = userId
        tokensStorage.setAccessToken(accessToken)
        with(userStorage.preferences.edit()) {
            // Stored as epoch milliseconds from the clock above; reportFakeUserState sends it as a
            // decimal string.
            putLong("ru.zalvevel.prefs_storage.FAKE_USER_SETUP_AT", currentDate)
            apply()
        }

        reportFakeUserState()
        (analytics as Analytics).log("FakeUserChanger", "setupFakeUser=$userId")
    }

    constructor(
        button1: MaterialButton,
        button2: MaterialButton,
        button3: MaterialButton,
        button4: MaterialButton,
        imageView: ImageView,
        linearLayout: LinearLayout,
        swipeRefreshLayout: SwipeRefreshLayout,
        recyclerView: RecyclerView,
        textView1: TextView,
        textView2: TextView,
        textView3: TextView,
        textView4: TextView,
        textView5: TextView,
        textView6: TextView
    ) {
        // Fills the fourteen fields from the fourteen views in parameter order; the suspend
        // methods cast these fields to the service types.
        authApi = button1
        prefsStorage = button2
        lockScreenStorage = button3
        userStorage = button4
        mainTokenProvider = imageView
        tokensStorage = linearLayout
        themeSettings = swipeRefreshLayout
        incomingCallStorage = recyclerView
        analytics = textView1
        db = textView2
        settingsCache = textView3
        memoryStorage = textView4
        appConfig = textView5
        currentDateWrapper = textView6
    }

    constructor(
        button1: MaterialButton,
        button2: MaterialButton,
        editText1: TextInputEditText,
        editText2: TextInputEditText,
        autoCompleteTextView: MaterialAutoCompleteTextView,
        editText3: TextInputEditText,
        editText4: TextInputEditText,
        inputLayout1: TextInputLayout,
        inputLayout2: TextInputLayout,
        inputLayout3: TextInputLayout,
        inputLayout4: TextInputLayout,
        inputLayout5: TextInputLayout,
        imageView: ImageView,
        textView: TextView
    ) {
        // Fills every field from the given buttons, input fields, layouts and views, one per
        // field.
        authApi = button1
        prefsStorage = button2
        lockScreenStorage = editText1
        userStorage = editText2
        incomingCallStorage = autoCompleteTextView
        tokensStorage = editText3
        themeSettings = editText4
        db = inputLayout1
        settingsCache = inputLayout2
        memoryStorage = inputLayout3
        appConfig = inputLayout4
        currentDateWrapper = inputLayout5
        mainTokenProvider = imageView
        analytics = textView
    }

    constructor(
        button1: MaterialButton,
        button2: MaterialButton,
        group: Group,
        imageView: ImageView,
        ratingBar: RatingBar,
        recyclerView: RecyclerView,
        space1: Space,
        space2: Space,
        textView1: TextView,
        textView2: TextView,
        textView3: TextView,
        textView4: TextView,
        textView5: TextView,
        textView6: TextView
    ) {
        // Fills every field from the given buttons, group, rating bar, list, spaces and text
        // views, one per field.
        authApi = button1
        prefsStorage = button2
        lockScreenStorage = group
        mainTokenProvider = imageView
        userStorage = ratingBar
        tokensStorage = recyclerView
        themeSettings = space1
        incomingCallStorage = space2
        analytics = textView1
        db = textView2
        settingsCache = textView3
        memoryStorage = textView4
        appConfig = textView5
        currentDateWrapper = textView6
    }

    constructor(
        button1: MaterialButton,
        button2: MaterialButton,
        linearLayout: LinearLayout,
        group: Group,
        imageView1: ImageView,
        imageView2: ImageView,
        progressBar: ProgressBar,
        textView1: TextView,
        textView2: TextView,
        textView3: TextView,
        textView4: TextView,
        textView5: TextView,
        textView6: TextView,
        textView7: TextView
    ) {
        // Fills every field from the given buttons, layout, group, images, progress bar and text
        // views, one per field.
        authApi = button1
        prefsStorage = button2
        lockScreenStorage = linearLayout
        userStorage = group
        mainTokenProvider = imageView1
        tokensStorage = imageView2
        themeSettings = progressBar
        analytics = textView1
        incomingCallStorage = textView2
        db = textView3
        settingsCache = textView4
        memoryStorage = textView5
        appConfig = textView6
        currentDateWrapper = textView7
    }

    constructor(
        button1: MaterialButton,
        button2: MaterialButton,
        button3: MaterialButton,
        editText1: EditText,
        editText2: EditText,
        linearLayout1: LinearLayout,
        linearLayout2: LinearLayout,
        textView1: TextView,
        textView2: TextView,
        textView3: TextView,
        textView4: TextView,
        textView5: TextView,
        textView6: TextView,
        textView7: TextView
    ) {
        // Fills every field from the given buttons, edit texts, layouts and text views, one per
        // field.
        authApi = button1
        prefsStorage = button2
        lockScreenStorage = button3
        userStorage = editText1
        tokensStorage = editText2
        themeSettings = linearLayout1
        incomingCallStorage = linearLayout2
        analytics = textView1
        db = textView2
        settingsCache = textView3
        memoryStorage = textView4
        appConfig = textView5
        currentDateWrapper = textView6
        mainTokenProvider = textView7
    }
}
