package logout

import analytics.Analytics
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.c1_2
import androidx.lifecycle.m0_2
import androidx.work.WorkManager
import auth.MainTokenProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.f
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.api.HuaweiApiAvailability
import util.ErrorFactory
import io.reactivex.rxjava3.core.Completable
import `j$`.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import local.MemoryStorage
import local.PrefsStorage
import notifications.Notifier
import push.ServicesChecker
import ru.zalvevel.corpapp.App
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.theme.Theme
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider
import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysAlarmReceiver
import ru.zalvevel.corpapp.feature.profile.pass_card.PassCardWidgetProvider
import sc.d_2
import sc.l_2
import storage.ThemeSettings
import storage.TokensStorage
import prefs.UserStorage
import timber.log.Timber
import widgets.WidgetUpdater

class LogoutUseCase {

    @JvmField
    var context: Any? = null

    @JvmField
    var db: Any? = null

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

    @JvmField
    var notifier: Any? = null

    @JvmField
    var memoryStorage: Any? = null

    @JvmField
    var widgetUpdater: Any? = null

    @JvmField
    var mainTokenProvider: Any? = null

    @JvmField
    var analytics: Any? = null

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
        db = secondButton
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

    constructor(
        context: Context?,
        db: RoomDb,
        userApi: UserApi,
        prefsStorage: PrefsStorage,
        themeSettings: ThemeSettings,
        tokensStorage: TokensStorage,
        pushState: c1_2?,
        notifier: Notifier?,
        memoryStorage: MemoryStorage,
        widgetUpdater: WidgetUpdater?,
        mainTokenProvider: MainTokenProvider,
        analytics: Analytics
    ) {
        this.context = context
        this.db = db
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

    constructor() {
        context = sc.k_2()
        db = sc.k_2()
        userApi = sc.k_2()
        prefsStorage = sc.k_2()
        themeSettings = sc.a_2(0.0f)
        tokensStorage = sc.a_2(0.0f)
        pushState = sc.a_2(0.0f)
        notifier = sc.a_2(0.0f)
        memoryStorage = sc.f(0)
        widgetUpdater = sc.f(0)
        mainTokenProvider = sc.f(0)
        analytics = sc.f(0)
    }

    constructor(marker: Int)

    fun build(): l_2 {
        val model = l_2(0)
        model.a = context as f
        model.b = db as f
        model.c = userApi as f
        model.d = prefsStorage as f
        model.e = themeSettings as d_2
        model.f = tokensStorage as d_2
        model.g = pushState as d_2
        model.h = notifier as d_2
        model.i = memoryStorage as sc.f
        model.j = widgetUpdater as sc.f
        model.k = mainTokenProvider as sc.f
        model.l = analytics as sc.f
        return model
    }

    fun loadTeam(): Completable {
        val userStorage = widgetUpdater as UserStorage
        if (userStorage.hasTeam()) {
            return Completable.complete()
        }
        val userId = userStorage.getUserId()
            ?: return Completable.error(ErrorFactory.create(401, 4, "userId is null"))
        return (context as SimaTeamApi).getTeam(userId)
            .doOnSuccess { team -> (widgetUpdater as UserStorage).saveTeam(team) }
            .ignoreElement()
    }

    suspend operator fun invoke() {
        (analytics as Analytics).logEvent("Logout", "AppLogoutHelper")

        val currentToken = (tokensStorage as TokensStorage).prefs
            .getString("ru.zalvevel.prefs_storage.KEY_CURRENT_FCM_TOKEN", null)

        val theme: Theme = (themeSettings as ThemeSettings).getTheme()

        if (currentToken != null) {
            try {
                (userApi as UserApi).deletePushToken(currentToken)
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }

        BirthdaysAlarmReceiver.cancelAlarm()
        (prefsStorage as PrefsStorage).clear()
        themeSettings as ThemeSettings
        (themeSettings as ThemeSettings).setTheme(theme)
        try {
            (mainTokenProvider as MainTokenProvider).clear()
        } catch (e: Throwable) {
            Timber.d(e)
        }
        (db as RoomDb).clearAllTables()
        (notifier as Notifier).cancelAll()
        WorkManager.getInstance(App.instance).cancelAllWorkByTag("ru.zalvevel.corpapp.UpdatePhonesWorkerTag")
        (memoryStorage as MemoryStorage).lastUpdateDate.onNext(LocalDate.MIN)

        val pushState = pushState as c1_2
        if ((pushState.b as ServicesChecker).isGmsAvailable()) {
            try {
                val messaging = FirebaseMessaging.getInstance()
                messaging.deleteToken().addOnCompleteListener {
                    messaging.isAutoInitEnabled = false
                }
            } catch (e: Throwable) {
                Timber.d(e)
            }
        } else {
            val pushNotifier = pushState.c as Notifier
            val huaweiMobileServicesAvailable = HuaweiApiAvailability.getInstance()
                .isHuaweiMobileServicesAvailable(pushNotifier.context)
            if (huaweiMobileServicesAvailable == 0 || huaweiMobileServicesAvailable == 3
                || huaweiMobileServicesAvailable == 2
            ) {
                (pushState.e as xh.m_2).b(m0_2(6, pushState))
            }
        }

        Completable.fromAction { (widgetUpdater as WidgetUpdater).update() }.subscribe()
        BalanceWidgetProvider.updateWidget()
        PassCardWidgetProvider.updateWidget()

        (context as Context).externalCacheDir?.deleteRecursively()
        (context as Context).cacheDir?.deleteRecursively()

        withContext(Dispatchers.Main) {
            Glide.get(context as Context).clearMemory()
        }

        val tracker = analytics as Analytics
        tracker.properties.clear()
        tracker.reset()
        (analytics as Analytics).setUserId(null)
    }

}
