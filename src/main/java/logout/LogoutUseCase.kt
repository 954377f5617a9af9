/*
 * Does two unrelated jobs in one class, whose fields are typed Any? and hold different objects
 * depending on the constructor used; each method casts them back to the types it needs. With the
 * service constructor, logout() reports the event, removes the push token on the server, wipes
 * session prefs, auth state, database, settings cache, tagged work, push registration and caches,
 * and refreshes widgets. With the no-arg constructor the same twelve fields hold corner and edge
 * treatments that build() turns into a ShapeAppearanceModel. A method works only on an instance
 * whose fields hold the types it casts to; otherwise the cast throws ClassCastException.
 */
package logout

import ru.zalvevel.corpapp.core.analytics.Analytics
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.c1_2
import androidx.lifecycle.m0_2
import androidx.work.WorkManager
import app.auth.TokenProvider
import app.contacts.SettingsCache
import app.storage.DateStorage
import app.storage.SessionCleaner
import birthdays.BirthdayAlarms
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.api.HuaweiApiAvailability
import util.ErrorFactory
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import preferences.PreferencesStore
import ru.zalvevel.corpapp.core.common.AppContext
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings
import ru.zalvevel.corpapp.core.model.theme.Theme
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider
import ru.zalvevel.corpapp.feature.pass_card.PassCardWidgetProvider
import ru.zalvevel.corpapp.feature.shortcuts.ShortcutsUpdater
import ru.zalvevel.slp.helper.LogoutHelper
import prefs.AuthTokenStorage
import prefs.BirthdaysPrefs
import prefs.ThemeStorage
import prefs.UserStorage
import timber.log.Timber

class LogoutUseCase : LogoutHelper {

    /**
     * Holds the Context from the service constructor, the first button from the view constructor,
     * or the top-left corner treatment; logout() uses it for cache dirs and Glide, and
     * fetchUserProfile() casts it to SimaTeamApi.
     */
    @JvmField
    var context: Any? = null

    @JvmField
    var database: Any? = null

    @JvmField
    var userApi: Any? = null

    @JvmField
    var prefsStorage: Any? = null

    @JvmField
    var themeSettings: Any? = null

    @JvmField
    var tokensStorage: Any? = null

    @JvmField
    var pushState: Any? = null

    /**
     * Holds a SettingsCache for logout() and the bottom-left corner size for build();
     * fetchUserProfile() casts it to BirthdaysPrefs instead.
     */
    @JvmField
    var notifier: Any? = null

    @JvmField
    var memoryStorage: Any? = null

    /**
     * Cast to ShortcutsUpdater by logout(), to EdgeTreatment by build() and to UserStorage by
     * fetchUserProfile().
     */
    @JvmField
    var widgetUpdater: Any? = null

    @JvmField
    var mainTokenProvider: Any? = null

    @JvmField
    var analytics: Any? = null

    // the merged form role's views (app/core2/FieldTextWatcher case 4 scrolls and focuses them)
    @JvmField
    var scrollView: Any? = null

    @JvmField
    var editText: Any? = null

    /**
     * Stores the twelve views in the shared fields in the order shown; no method here reads them
     * back as views.
     */
    constructor(
        button: MaterialButton,
        secondButton: MaterialButton,
        firstView: View,
        imageView: ImageView,
        secondView: View,
        firstText: TextView,
        secondText: TextView,
        thirdText: TextView,
        fourthText: TextView,
        fifthText: TextView,
        sixthText: TextView,
        seventhText: TextView
    ) {
        context = button
        database = secondButton
        userApi = firstView
        pushState = imageView
        prefsStorage = secondView
        widgetUpdater = firstText
        mainTokenProvider = secondText
        analytics = thirdText
        themeSettings = fourthText
        tokensStorage = fifthText
        notifier = sixthText
        memoryStorage = seventhText
    }

    /**
     * Supplies the objects logout() casts to; pushState, notifier and widgetUpdater may be null,
     * but logout() casts each one to a non-null type, so it throws on a null here.
     */
    constructor(
        context: Context?,
        db: RoomDb,
        userApi: UserApi,
        prefsStorage: SessionCleaner,
        themeSettings: ThemeStorage,
        tokensStorage: AuthTokenStorage,
        pushState: c1_2?,
        notifier: SettingsCache?,
        memoryStorage: DateStorage,
        widgetUpdater: ShortcutsUpdater?,
        mainTokenProvider: TokenProvider,
        analytics: Analytics
    ) {
        this.context = context
        this.database = db
        this.userApi = userApi
        this.prefsStorage = prefsStorage
        this.themeSettings = themeSettings
        this.tokensStorage = tokensStorage
        this.pushState = pushState
        this.notifier = notifier
        this.memoryStorage = memoryStorage
        this.widgetUpdater = widgetUpdater
        this.mainTokenProvider = mainTokenProvider
        this.analytics = analytics
    }

    /**
     * Default shape: rounded corners, zero-size corners and plain edges, ready for build().
     */
    constructor() {
        context = RoundedCornerTreatment()
        database = RoundedCornerTreatment()
        userApi = RoundedCornerTreatment()
        prefsStorage = RoundedCornerTreatment()
        themeSettings = AbsoluteCornerSize(0.0f)
        tokensStorage = AbsoluteCornerSize(0.0f)
        pushState = AbsoluteCornerSize(0.0f)
        notifier = AbsoluteCornerSize(0.0f)
        memoryStorage = EdgeTreatment()
        widgetUpdater = EdgeTreatment()
        mainTokenProvider = EdgeTreatment()
        analytics = EdgeTreatment()
    }

    /**
     * Leaves every field null, so build() or logout() throws at its first cast.
     */
    constructor(marker: Int)

    /**
     * Copies the fields into the builder in a fixed order: corners top-left, top-right,
     * bottom-right, bottom-left, then sizes and edges in the same order.
     */
    fun build(): ShapeAppearanceModel {
        val model = ShapeAppearanceModel.builder()
        model.setTopLeftCorner(context as CornerTreatment)
        model.setTopRightCorner(database as CornerTreatment)
        model.setBottomRightCorner(userApi as CornerTreatment)
        model.setBottomLeftCorner(prefsStorage as CornerTreatment)
        model.setTopLeftCornerSize(themeSettings as CornerSize)
        model.setTopRightCornerSize(tokensStorage as CornerSize)
        model.setBottomRightCornerSize(pushState as CornerSize)
        model.setBottomLeftCornerSize(notifier as CornerSize)
        model.setTopEdge(memoryStorage as EdgeTreatment)
        model.setRightEdge(widgetUpdater as EdgeTreatment)
        model.setBottomEdge(mainTokenProvider as EdgeTreatment)
        model.setLeftEdge(analytics as EdgeTreatment)
        return model.build()
    }

    /** Loads the user's birthday settings from the team portal (BirthdaysViewModel calls it by this name). */
    fun fetchUserProfile(): Completable {
        val userStorage = widgetUpdater as UserStorage
        // When a main user id is stored, completes at once without any request.
        if (userStorage.hasMainUserId()) {
            return Completable.complete()
        }
        // A missing user id ends the chain with an ErrorFactory error built from 401 and 4, not an
        // empty success.
        val userId = userStorage.getUserId()
            ?: return Completable.error(ErrorFactory.create(401, 4, "userId is null"))
        return (context as SimaTeamApi).getBirthdaysSettings(userId)
            // The nil id answers a user who sent no settings: the stored ones stay.
            .doOnSuccess { team -> if (team.id != "00000000-0000-0000-0000-000000000000") (notifier as BirthdaysPrefs).saveSettings(BirthdaysSettings(team.showOnMainScreen, team.isNotify, team.notifyTime.takeUnless { it.isNullOrBlank() }?.let { LocalTime.parse(it) })) }
            .ignoreElement()
    }

    /**
     * Steps run one after another on the caller's dispatcher; only the Glide call switches
     * threads. Failures of token deletion, auth reset and Firebase cleanup are logged and skipped,
     * so the rest of the wipe still runs.
     */
    override suspend fun logout() {
        (analytics as Analytics).reportMessage("Logout", "AppLogoutHelper")

        // The FCM token and the theme are read before clearAll() and the theme is written back
        // right after it, so the theme is kept whatever clearAll() removes.
        val currentToken = (tokensStorage as AuthTokenStorage).preferences
            .getString("ru.zalvevel.prefs_storage.KEY_CURRENT_FCM_TOKEN", null)

        val theme: Theme = (themeSettings as ThemeStorage).getTheme()

        // No stored token means no server call.
        if (currentToken != null) {
            try {
                (userApi as UserApi).deletePushToken(currentToken)
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }

        BirthdayAlarms.cancelAlarm()
        (prefsStorage as SessionCleaner).clearAll()
        themeSettings as ThemeStorage
        (themeSettings as ThemeStorage).setTheme(theme)
        // An empty AuthState replaces the stored one.
        try {
            (mainTokenProvider as TokenProvider).setAuthState(AuthState())
        } catch (e: Throwable) {
            Timber.d(e)
        }
        (database as RoomDb).clearAllTables()
        (notifier as SettingsCache).clear()
        // Cancels only work carrying this tag; other scheduled work stays.
        WorkManager.getInstance(AppContext.instance).cancelAllWorkByTag("ru.zalvevel.corpapp.UpdatePhonesWorkerTag")
        (memoryStorage as DateStorage).dateSubject.onNext(LocalDate.MIN)

        val pushState = pushState as c1_2
        // If the store reports availability the Firebase path runs, otherwise the HMS path;
        // exactly one of them is taken.
        if ((pushState.b as PreferencesStore).isAvailable()) {
            try {
                val messaging = FirebaseMessaging.getInstance()
                messaging.deleteToken().addOnCompleteListener {
                    // Auto-init is turned off only after deleteToken() completes, so Firebase does
                    // not create a new token on its own.
                    messaging.isAutoInitEnabled = false
                }
            } catch (e: Throwable) {
                Timber.d(e)
            }
        } else {
            val pushNotifier = pushState.c as SettingsCache
            val huaweiMobileServicesAvailable = HuaweiApiAvailability.getInstance()
                .isHuaweiMobileServicesAvailable(pushNotifier.context)
            // The runnable is scheduled on pushState.e only for availability codes 0, 3 and 2; any
            // other code skips it.
            if (huaweiMobileServicesAvailable == 0 || huaweiMobileServicesAvailable == 3
                || huaweiMobileServicesAvailable == 2
            ) {
                (pushState.e as Scheduler).scheduleDirect(m0_2(6, pushState))
            }
        }

        (widgetUpdater as ShortcutsUpdater).updateAsync().subscribe()
        // These refreshes come after the wipe steps; the shortcut update above is subscribed
        // without being awaited, so logout() may return before it finishes.
        BalanceWidgetProvider.update()
        PassCardWidgetProvider.updateWidgets()

        (context as Context).externalCacheDir?.deleteRecursively()
        (context as Context).cacheDir?.deleteRecursively()

        // Glide's clearMemory() must run on the main thread; withContext suspends logout() until
        // it has.
        withContext(Dispatchers.Main) {
            Glide.get(context as Context).clearMemory()
        }

        // The logout message was reported at the start, before custom keys and the user id are
        // cleared here.
        val tracker = analytics as Analytics
        tracker.clearCustomKeys()
        (analytics as Analytics).setUserId(null)
    }

}
