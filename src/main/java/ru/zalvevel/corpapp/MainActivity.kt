/*
 * Runs the app's main navigation screen. On a fresh, authorized start it inflates the layout and
 * passes the launching intent first to the notification handler, then to the shortcut, widget and
 * deep-link handler, and registers a broadcast receiver that onDestroy unregisters. Clicks on the
 * bottom panel and view-model observers drive the nav host and show or hide panel icons and
 * badges. The view model's started flag is set in onStop, so every onStart after the first
 * refreshes today's records. Each onStart may also offer to restore the main user once the stored
 * setup time is more than an hour old.
 */
package ru.zalvevel.corpapp

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.auth.TokenProvider
import app.continuations.NavController
import app.di2.InjectableActivityBase
import app.di2.MainViewModel
import app.di2.NavigationClickListener
import app.di2.StateUpdateAction
import app.meeting.sync.MeetingRecordChangedReceiver
import app.passcard.PassCardFragment
import app.storage.AppClock
import app.twofactor.TwoFactorAuthViewModel
import torsatix.FakeUserChanger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showExpiredAckDialog
import dialogs.showQuestionDialog
import extensions.navigateDeepLink
import ru.zalvevel.corpapp.core.ui.util.startAuthActivity
import java.time.Instant
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import io.reactivex.Completable
import kotlinx.coroutines.launch
import prefs.ContactsPrefs
import prefs.UserStorage
import prefs.WarehouseEmployeeStorage
import ru.zalvevel.corpapp.databinding.ActivityMainBinding
import timber.log.Timber

@AndroidEntryPoint
public class MainActivity : InjectableActivityBase(0) {
    /**
     * Locking applies only to an authorized session that either has a main user id or whose
     * contacts-availability stream first emits true; blockingFirst blocks the caller until that
     * first value arrives, and falls back to false if the stream completes empty.
     */
    override fun getLockScreenEnabled(): Boolean? =
        mainTokenProvider.isAuthorized &&
                (userStorage.hasMainUserId() || employeesStorage.observeContactsAvailable().blockingFirst(false) as Boolean)

    override fun getBackgroundTimeout(): Long = 30L

    override fun getLockActivityClass(): Class<out Activity> =
        LockActivity::class.java

    override fun getContentView(): View =
        binding.root

    /**
     * findNavController throws when the nav host view is not in the layout yet, for example before
     * initBinding has run, so callers get null instead of an exception.
     */
    override fun getNavigationController(): NavController? =
        try {
            NavController(findNavController(R.id.nav_host_main))
        } catch (e: Throwable) {
            null
        }

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var employeesStorage: ContactsPrefs

    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var norleTiaStorage: WarehouseEmployeeStorage

    @Inject
    lateinit var fakeUserChanger: FakeUserChanger

    @Inject
    lateinit var currentDateWrapper: AppClock

    @Inject
    lateinit var mainTokenProvider: TokenProvider

    private lateinit var binding: ActivityMainBinding

    lateinit var bottomPanel: View

    var dialog: Dialog? = null

    var fakeUserDialog: Dialog? = null

    /**
     * lazy caches the first value read, so if it is read before the window is attached and has
     * insets, 0 sticks for the rest of the activity's life; the same holds for bottomInsetPx.
     */
    val topInsetPx: Int by lazy {
        window.decorView.rootWindowInsets?.systemWindowInsetTop ?: 0
    }

    val bottomInsetPx: Int by lazy {
        window.decorView.rootWindowInsets?.systemWindowInsetBottom ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate()")
        // A non-null bundle means the activity is being recreated. The back stack and any open
        // dialogs are restored, so only the layout is rebuilt and the launch intent is not handled
        // again.
        if (savedInstanceState == null) {
            // An unauthorized start hands off to the auth screen and returns before initBinding,
            // so binding stays uninitialized and the receiver is never registered.
            if (!mainTokenProvider.isAuthorized) {
                startAuthActivity(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finish()
                return
            }
            initBinding()
            // The notification handler runs before handleLaunchIntent; its Boolean only picks the
            // analytics message, and the launch handler still runs either way.
            val notificationStarted = handleNotificationIntent(intent)
            if (notificationStarted)
                analytics.reportMessage("started from notification", "MainActivity")
            else
                analytics.reportMessage("started from launcher", "MainActivity")
            handleLaunchIntent(intent)
            // From API 33, registering a receiver for non-system broadcasts needs an explicit
            // exported or not-exported flag, so the two branches differ only in passing
            // RECEIVER_EXPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                    recordChangedReceiver,
                    IntentFilter("ru.zalvevel.meeting.action.RECORD_CHANGED"),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    recordChangedReceiver, IntentFilter("ru.zalvevel.meeting.action.RECORD_CHANGED")
                )
            }
        } else {
            initBinding()
            analytics.reportMessage("restored", "MainActivity")
        }

        with(binding) {
            ivContacts.setOnClickListener {
                val navController = findNavController(R.id.nav_host_main)
                // The contacts action is defined from eventsFragment, so the stack is first popped
                // back to that screen; popBackStack with inclusive false keeps eventsFragment
                // itself.
                if (navController.currentBackStackEntry?.destination?.id != R.id.eventsFragment) {
                    navController.popBackStack(R.id.eventsFragment, false)
                }
                navController.navigate(R.id.action_eventsFragment_to_contactsContainerFragment)
            }

            ivExtra.setOnClickListener {
                val navController = findNavController(R.id.nav_host_main)
                if (navController.currentBackStackEntry?.destination?.id != R.id.eventsFragment) {
                    navController.popBackStack(R.id.eventsFragment, false)
                }
                // popBackStack does nothing when eventsFragment is not on the stack, so this check
                // keeps a tap on an already shown extraFragment from pushing a second copy.
                if (navController.currentBackStackEntry?.destination?.id != R.id.extraFragment) {
                    navController.navigate(R.id.action_eventsFragment_to_extraFragment)
                }
            }

            ivEvents.setOnClickListener {
                val navController = findNavController(R.id.nav_host_main)
                if (navController.currentBackStackEntry?.destination?.id != R.id.eventsFragment) {
                    navController.popBackStack(R.id.eventsFragment, false)
                }
            }

            // The stat tab: a leader's list of employees, or the user's own warehouse statistics.
            ivStat.setOnClickListener(NavigationClickListener(this@MainActivity, 1))

            // The Google and Huawei observers share the one dialog field. A success from either
            // cancels whatever error dialog is open, and while a dialog is showing no new one is
            // created.
            viewModel.googleServicesStatus.observe(this@MainActivity) { status ->
                if (status == ConnectionResult.SUCCESS) {
                    dialog?.cancel()
                } else if (dialog?.isShowing != true) {
                    val availability = GoogleApiAvailability.getInstance()
                    // Only errors the user can resolve get a dialog; any other failure status is
                    // ignored and leaves dialog unchanged.
                    if (availability.isUserResolvableError(status)) {
                        // The cancel listener clears the field, so the next failure status can
                        // show a fresh dialog.
                        dialog = availability.getErrorDialog(this@MainActivity, status, 0) {
                            dialog = null
                        }
                        dialog?.setCancelable(true)
                        dialog?.show()
                    }
                }
            }

            viewModel.huaweiServicesStatus.observe(this@MainActivity) { status ->
                if (status == com.huawei.hms.api.ConnectionResult.SUCCESS) {
                    dialog?.cancel()
                } else if (dialog?.isShowing != true) {
                    dialog = HuaweiApiAvailability.getInstance().getErrorDialog(
                        this@MainActivity, status, 0
                    ) {
                        dialog = null
                    }
                    dialog?.setCancelable(true)
                    dialog?.show()
                }
            }

            // The badge shows only for a positive count; zero or negative hides it.
            viewModel.restaurantsState.observe(this@MainActivity) {
                tvUnreadExtraCount.visibility = if (it > 0) View.VISIBLE else View.GONE
            }

            viewModel.employeesState.observe(this@MainActivity) { hasEmployees ->
                ivContacts.visibility = if (hasEmployees) View.VISIBLE else View.GONE
            }

            // The stat icon's visibility follows errorState: true shows it, false hides it.
            viewModel.errorState.observe(this@MainActivity) { hasRestaurants ->
                ivStat.visibility = if (hasRestaurants) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroy() {
        try {
            // unregisterReceiver throws when the receiver was never registered, which happens
            // after a restored creation or an unauthorized early finish; the catch lets
            // super.onDestroy still run.
            unregisterReceiver(recordChangedReceiver)
        } catch (th: Throwable) {
            // ignore
        }
        super.onDestroy()
        Timber.d("onDestroy()")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tree = qv.c_2.a
        tree.i("MainActivity")
        tree.e("onNewIntent()")
        // Unlike onCreate, the notification handler's result is ignored here, and no start-source
        // analytics message is sent.
        handleNotificationIntent(intent)
        handleLaunchIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")

        // started is false until the first onStop, so this refresh runs only when the activity
        // comes back to the foreground, not on its first start.
        if (viewModel.started) {
            val date: ZonedDateTime = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(viewModel.currentDate.currentTimeMillis()),
                ZoneId.systemDefault()
            )
            // The range covers the whole local day: at 14:30 it runs from 00:00 to
            // 23:59:59.999999999 of that date in the system zone.
            val from: Instant = date.toLocalDate().atStartOfDay(date.zone).toInstant()
            val to: Instant = ZonedDateTime.of(date.toLocalDate().atTime(LocalTime.MAX), date.zone).toInstant()

            // Only the first emission of the records query is taken and passed to
            // StateUpdateAction; the disposable is added to the view model's container, so it is
            // released with the view model rather than with the activity.
            val disposable = viewModel.restaurantDao.observeRecordsBetween(from, to)
                .firstOrError()
                .flatMapCompletable { StateUpdateAction(viewModel, 0).invoke(it) as Completable }
                .subscribeOn(viewModel.sourceScheduler)
                .observeOn(viewModel.scheduler)
                .subscribe({}, { Timber.d(it) })
            viewModel.disposables.add(disposable)
        }

        val time = currentDateWrapper.currentTimeMillis()
        val dialogVisible = fakeUserDialog?.isShowing == true
        // The threshold is 1000 * 60 * 60 = 3,600,000 ms, one hour. A missing setup timestamp
        // reads as 0, so any real clock value passes. The isShowing check stops a second dialog
        // from stacking on onStart calls that happen while the first is open.
        if (!dialogVisible && userStorage.hasMainUserId() &&
            time - userStorage.preferences.getLong("ru.zalvevel.prefs_storage.FAKE_USER_SETUP_AT", 0L) > 1000L * 60 * 60
        ) {
            val questionDialog = showQuestionDialog(
                title = getString(R.string.attention),
                text = getString(R.string.fake_user_restore_main_user_confirmation),
                positiveActionText = getString(R.string.fake_user_return),
                negativeActionText = getString(R.string.cancel),
                onPositiveAction = {
                    lifecycleScope.launch { fakeUserChanger.restoreMainUser() }
                },
                tag = "MainActivity"
            )
            questionDialog.show()
            // The reference is kept only so the next onStart can tell that the dialog is still on
            // screen.
            fakeUserDialog = questionDialog
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        viewModel.started = true
    }

    private fun initBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // bottomPanel must be looked up after setContentView, because findViewById searches the
        // layout that is currently set.
        bottomPanel = findViewById(R.id.bottom_panel)
    }

    private fun handleNotificationIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        // Every recognized notification type returns true, even when it ends up navigating
        // nowhere; only an absent or unknown type returns false.
        return when (intent.getStringExtra("KEY_NOTIFICATION_TYPE")) {
            "NOTIFICATION_TYPE_DEFAULT" -> {
                val navController = (
                        supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
                        ).navController
                val currentDestinationId = navController.currentBackStackEntry?.destination?.id
                // No navigation happens when either notification screen is already showing, so
                // repeated taps do not stack copies.
                if (currentDestinationId != R.id.notificationGroupsFragment && currentDestinationId != R.id.notificationsFragment) {
                    navController.popBackStack(R.id.eventsFragment, false)
                    navController.navigate(R.id.action_eventsFragment_to_notificationGroupsFragment)
                }
                true
            }
            "NOTIFICATION_TYPE_BIRTHDAY" -> {
                val navController = (
                        supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
                        ).navController
                if (navController.currentBackStackEntry?.destination?.id != R.id.birthdaysFragment) {
                    navController.popBackStack(R.id.eventsFragment, false)
                    // The two actions are chained: the birthdays action is defined from
                    // extraFragment, so the extra step must run first, and the same pattern is
                    // used for the 2FA, balance and education routes.
                    navController.navigate(R.id.action_eventsFragment_to_extraFragment)
                    navController.navigate(R.id.action_extraFragment_to_birthdaysFragment)
                }
                true
            }
            "NOTIFICATION_TYPE_2FA" -> {
                val ttlString = intent.getStringExtra("KEY_2FA_TTL")
                // A missing, blank or unparseable TTL does nothing at all, yet still counts as a
                // handled notification.
                if (ttlString != null && ttlString.isNotBlank()) {
                    val ttlInstant: Instant? = try {
                        OffsetDateTime.parse(ttlString).toInstant()
                    } catch (e: Throwable) {
                        Timber.d(e)
                        null
                    }
                    if (ttlInstant != null) {
                        // A TTL still in the future opens the 2FA screen, or asks its live view
                        // model to reload when that screen is already shown. A TTL that is now or
                        // in the past shows the expired dialog and reports the raw TTL string.
                        if (currentDateWrapper.now() < ttlInstant) {
                            val navController = (
                                    supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
                                    ).navController

                            if (navController.currentBackStackEntry?.destination?.id == R.id.twoFactorAuthFragment) {
                                TwoFactorAuthViewModel.instance?.loadRequest()
                            } else {
                                navController.popBackStack(R.id.eventsFragment, false)
                                navController.navigate(R.id.action_eventsFragment_to_extraFragment)
                                navController.navigate(R.id.action_extraFragment_to_twoFactorAuthFragment)
                            }
                        } else {
                            showExpiredAckDialog(
                                title = getString(R.string.attention),
                                text = getString(R.string.two_factor_auth_expired),
                                acknowledgeText = getString(R.string.dialog_understand),
                                tag = "MainActivity"
                            ).show()

                            analytics.reportMessage(
                                "2fa expired: ttl=$ttlString",
                                appVersion
                            )
                        }
                    }
                }
                true
            }
            "NOTIFICATION_TYPE_EQUIPMENT" -> {
                val navController = (
                        supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
                        ).navController
                val destinationId = navController.currentBackStackEntry?.destination?.id

                // Being on either the equipment or the movement screen suppresses navigation.
                // Otherwise the route goes through extraFragment and then follows a deep link
                // whose query carries the movement id extra.
                if (destinationId != R.id.equipmentFragment && destinationId != R.id.movementFragment) {
                    navController.popBackStack(R.id.eventsFragment, false)
                    navController.navigate(R.id.action_eventsFragment_to_extraFragment)
                    navController.navigateDeepLink(
                        "sima-life://equipmentFragment?movementId=" +
                            intent.getStringExtra("EQUIPMENT_MOVEMENT_ID"),
                        R.id.extraFragment
                    )
                }
                true
            }
            else -> false
        }
    }

    /**
     * Опознает ярлык, виджет или ссылку и переносит пользователя на нужный экран приложения
     * @param intent intent запускаемой activity
     */
    private fun handleLaunchIntent(intent: Intent?) {
        // Branches are tested in order and only the first match runs. A null student flag counts
        // as not a student, and the deep-link branch runs only for non-students.
        when {
            intent == null -> Unit

            //cold start with study shortcut
            userStorage.student == true && intent.getBooleanExtra("SHORTCUT_PASS_CARD", false) -> {
                analytics.reportMessage("started from pass_card shortcut", "MainActivity")

                val fragment = supportFragmentManager
                    .findFragmentByTag("PassCardFragment")

                // The tag lookup stops a second pass-card dialog from stacking on one that is
                // already visible.
                if (fragment == null || !fragment.isVisible) {
                    PassCardFragment().show(supportFragmentManager, "PassCardFragment")
                }
            }
            //cold start with work shortcut
            userStorage.student != true && intent.getBooleanExtra("SHORTCUT_PASS_CARD", false) -> {
                analytics.reportMessage("started from pass_card shortcut", "MainActivity")
                val fragment = supportFragmentManager
                    .findFragmentByTag("PassCardFragment")
                if (fragment == null || !fragment.isVisible) {
                    PassCardFragment().show(supportFragmentManager, "PassCardFragment")
                }
            }
            // cold start from balance widget
            userStorage.student != true && intent.getBooleanExtra("balanceWidget", false) -> {
                analytics.reportMessage("started from balance widget", "MainActivity")

                val navController = (
                        supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
                        ).navController

                if (navController.currentBackStackEntry?.destination?.id != R.id.balanceFragment) {
                    navController.popBackStack(R.id.eventsFragment, false)
                    navController.navigate(R.id.action_eventsFragment_to_extraFragment)
                    navController.navigate(R.id.action_extraFragment_to_balanceFragment)
                }
            }
            // cold start passCard widget
            !userStorage.hasMainUserId() && intent.getBooleanExtra("passCardWidget", false) -> {
                analytics.reportMessage("started from passCard widget", "MainActivity")

                val fragment = supportFragmentManager
                    .findFragmentByTag("PassCardFragment")

                if (fragment == null || !fragment.isVisible) {
                    PassCardFragment().show(supportFragmentManager, "PassCardFragment")
                }
            }
            // cold start from deep link
            userStorage.student != true && intent.action == Intent.ACTION_VIEW -> {
                val uri = intent.data

                if (uri != null) {
                    // httpsl://education?id=<courseId>
                    if (uri.scheme == "httpsl" && uri.host == "education") {
                        // Only the first id query value is used. A missing or blank id leaves the
                        // screen unchanged.
                        val courseId = uri.getQueryParameters("id").firstOrNull()

                        if (!courseId.isNullOrBlank()) {
                            navigateToCourse(courseId)
                        }
                    } else if (uri.scheme == "https" && uri.host == "corp-team.example") {
                        // https://<host>/education/course/<courseId>
                        uri.path?.let { path ->
                            if (path.startsWith("/education/course")) {
                                // For a path such as /education/course/42, the last segment 42
                                // becomes the course id.
                                uri.lastPathSegment
                                    ?.let { lastSegment ->
                                        if (lastSegment.isNotBlank()) {
                                            navigateToCourse(lastSegment)
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateToCourse(courseId: String) {
        analytics.reportMessage("started from education url", "MainActivity")
        val navController = (
                supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
                ).navController


        // The catalog is reached only when it is not already the current screen, because the
        // course action below is defined from the catalog and needs it on top.
        if (navController.currentBackStackEntry?.destination?.id != R.id.educationCatalogFragment) {
            navController.popBackStack(R.id.eventsFragment, false)
            navController.navigate(R.id.action_eventsFragment_to_extraFragment)
            navController.navigate(R.id.action_extraFragment_to_educationCatalogFragment)
        }

        navController.navigate(R.id.action_educationCatalogFragment_to_courseFragment, Bundle().apply {
            putString("courseId", courseId)
        })
    }

    /**
     * The one instance lets onDestroy unregister the same object that onCreate registered.
     */
    private val recordChangedReceiver = MeetingRecordChangedReceiver()

    companion object {
        /** The launcher's constant that the click listeners and dispatchers read (R8 keeps the read). */
        @JvmField
        val FLAG_NONE = 0
    }
}
