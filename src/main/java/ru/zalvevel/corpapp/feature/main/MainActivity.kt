/*
 * Hosts the main signed-in screen. Users without a stored user id or access token are sent to
 * authentication. Everyone else gets the layout, a bottom icon bar over a navigation host, and
 * routing of launch intents from notifications, shortcuts, widgets and course links into the
 * navigation graph. initView observes MainViewModel LiveData for icon flags, the unread count,
 * service-availability errors and content errors, while BottomNavVisibility decides whether the
 * bar shows; a flagged icon only appears while the bar itself is visible. Most routes first pop
 * back to eventsFragment and then navigate, so each jump starts from the same base stack.
 */
package ru.zalvevel.corpapp.feature.main

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logout.LogoutUseCase
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.TokensStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.core.ui.util.BottomNavVisibility
import ru.zalvevel.corpapp.core.ui.util.showAlertDialog
import ru.zalvevel.corpapp.core.ui.util.showConfirmDialog
import ru.zalvevel.corpapp.core.ui.util.startAuthActivity
import ru.zalvevel.corpapp.databinding.ActivityMainBinding
import ru.zalvevel.corpapp.feature.education.catalog.CatalogFragmentDirections
import ru.zalvevel.corpapp.feature.events.EventsFragmentDirections
import ru.zalvevel.corpapp.feature.extra.ExtraFragmentDirections
import torsatix.FakeUserChanger
import app.meeting.sync.MeetingRecordChangedReceiver as MeetingsUpdateReceiver
import ru.zalvevel.corpapp.feature.pass_card.PassCardFragment
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFactorAuthViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.util.createDialog
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.resolveThemeColor
import ru.zalvevel.slp.util.showToastWithAltBackground
import ru.zalvevel.slp.util.withAlpha
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        private const val TAG = "MainActivity"

        /**
         * Points to the live activity; onCreate sets it, and onDestroy clears it only while it
         * still refers to that same object.
         */
        private var instance: MainActivity? = null
        /**
         * Opens the main screen from another activity and finishes the caller; CLEAR_TOP removes
         * any activities above an existing MainActivity in the task.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    @Inject
    lateinit var tokensStorage: TokensStorage

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var employeesStorage: EmployeesStorage

    @Inject
    lateinit var norleTiaStorage: NorleTiaStorage

    @Inject
    lateinit var fakeUserChanger: FakeUserChanger

    @Inject
    lateinit var currentDateWrapper: CurrentDateWrapper

    @Inject
    lateinit var logoutHelper: LogoutUseCase

    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * Lazy, so the theme color is resolved on first use rather than at construction; the inactive
     * tint is the same accent attribute with alpha factor 0.5.
     */
    private val activeColor: Int by lazy { resolveAccentColor() }
    private val inactiveColor: Int by lazy { resolveInactiveColor() }

    private lateinit var binding: ActivityMainBinding
    /**
     * Kept so that a later null error code can cancel the dialog that is on screen.
     */
    private var googleDialog: Dialog? = null
    private var huaweiDialog: Dialog? = null

    private lateinit var bottomPanel: View

    /**
     * Registered in onCreate only on fresh launches, and unregistered in onDestroy.
     */
    private val meetingsUpdateReceiver = MeetingsUpdateReceiver()

    private var restoreDialog: Dialog? = null

    private val lockTimeoutMillis = 30L

    override val lockActivityClass: Class<out Activity>
        get() = LockActivity::class.java

    /**
     * Hands lockTimeoutMillis, which is 30, to the base class as the relock delay.
     */
    override val relockDelaySeconds: Long
        get() = lockTimeoutMillis

    override val decorView: View
        get() = binding.root

    override val navController: NavController?
        get() = try {
            findNavController(R.id.nav_host_main)
        } catch (e: Throwable) {
            null
        }

    override fun isSeasonalEnabled(): Boolean = true

    override val lockScreenEnabled: Boolean?
        get() = if (tokensStorage.getAccessToken() == null) {
            false
        } else if (userStorage.hasMainUserId() || employeesStorage.observeContactsAvailable().blockingFirst(false)) {
            true
        } else {
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this

        Timber.d("onCreate()")

        // A fresh launch checks the session and routes the intent; a restored instance only
        // rebuilds the view.
        if (savedInstanceState == null) {
            // A missing user id or access token means there is no usable session. Phone and
            // birthday are wiped, and when a user id is still stored (so only the token is
            // missing) logout runs before the auth screen opens.
            if (userStorage.getUserId() == null || tokensStorage.getAccessToken() == null) {
                if (userStorage.getUserId() == null || tokensStorage.getAccessToken() == null) {
                    userStorage.savePhone(null)
                    userStorage.saveBirthday(null)

                    if (userStorage.getUserId() != null) {
                        // runBlocking holds the main thread until logout finishes on IO, so the
                        // auth screen starts only after it is done.
                        runBlocking(Dispatchers.IO) {
                            logoutHelper.logout()
                        }
                    }
                }
                startAuthActivity(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finish()
                // Returns before inflateBinding and initView, so binding and bottomPanel stay
                // uninitialized on this path.
                return
            }

            inflateBinding()

            // Gives true for any known notification type, even when that type ends up not
            // navigating.
            if (handleNotificationIntent(intent)) {
                analytics.reportMessage("started from notification", TAG)
            } else {
                analytics.reportMessage("started from launcher", TAG)
            }

            // Runs even when a notification was handled, so an intent carrying both kinds of
            // extras triggers both routes in turn.
            handleShortcutIntent(intent)

            // The flag overload of registerReceiver exists from API 33; older versions use the
            // plain two-argument call.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(
                    meetingsUpdateReceiver,
                    IntentFilter("ru.zalvevel.meeting.action.RECORD_CHANGED"),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    meetingsUpdateReceiver,
                    IntentFilter("ru.zalvevel.meeting.action.RECORD_CHANGED")
                )
            }
        } else {
            // Restored instance: the content view is rebuilt, but the session check, intent
            // routing and receiver registration are skipped.
            inflateBinding()
            analytics.reportMessage("restored", TAG)
        }

        // Needs binding and bottomPanel, which both inflateBinding branches above have set.
        initView()
    }

    override fun onDestroy() {
        // unregisterReceiver throws when the receiver was never registered, as after the auth
        // redirect or on a restored launch, and runCatching absorbs that.
        runCatching {
            unregisterReceiver(meetingsUpdateReceiver)
        }
        // The identity check leaves alone a newer instance that may already have replaced this one
        // in its own onCreate.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
        Timber.d("onDestroy()")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.tag(TAG).i("onNewIntent()")
        // The boolean result feeds analytics only in onCreate and is ignored here.
        handleNotificationIntent(intent)
        handleShortcutIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        // Paired with markRecordsCheckPending in onStop: the view model is flagged on leaving the
        // foreground and asked here to refresh if that flag is set.
        mainViewModel.refreshRecordsIfPending()
        // Runs on every start, so the offer comes back each time the app returns while the
        // substitute user is more than an hour old.
        considerRestoreMainUser()
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        mainViewModel.markRecordsCheckPending()
    }

    // Offers to switch back to the main user once a substitute user has been active for over an hour
    private fun considerRestoreMainUser() {
        val now = currentDateWrapper.getCurrentMillis()
        // Skips when an earlier offer is still on screen, so repeated onStart calls don't stack
        // dialogs.
        val isDialogShowing = restoreDialog?.isShowing == true
        if (!isDialogShowing &&
            userStorage.hasMainUserId() &&
            now - userStorage.getFakeUserSetupAt() > 60 * 60 * 1000L
        ) {
            showConfirmDialog(
                getString(R.string.message_dialog_title),
                getString(R.string.suggest_reset_main_user),
                onYesClick = { _, _ ->
                    lifecycleScope.launch {
                        // A progress dialog stays up while restoreMainUser and reloadData run;
                        // finally cancels it on both success and failure.
                        val dialog = createDialog()
                        try {
                            dialog.show()
                            fakeUserChanger.restoreMainUser()
                            reloadData()
                            // finish followed by startActivity with the current intent recreates
                            // the screen for the restored user.
                            finish()
                            startActivity(intent)
                        } catch (e: Throwable) {
                            // A failure without a message shows nothing.
                            e.message?.let {
                                showToastWithAltBackground(it)
                            }
                        } finally {
                            dialog.cancel()
                        }
                    }
                },
                yesText = getString(R.string.continue_as_new_user),
                noText = getString(R.string.cancel),
                logTag = TAG
            ).also {
                it.show()
                // Stored so the next onStart can see that it is still showing.
                restoreDialog = it
            }
        }
    }

    private fun initView() {
        // Collects for as long as lifecycleScope lives and applies every bar visibility change.
        lifecycleScope.launch {
            BottomNavVisibility.visibility.collect {
                updateBottomPanel(it)
            }
        }

        // Each bar icon delegates to its onXIconClick method, which receives this activity
        // explicitly.
        binding.ivEvents.setOnClickListener {
            onEventsIconClick(this@MainActivity, it)
        }

        binding.ivStat.setOnClickListener {
            onStatIconClick(this@MainActivity, it)
        }

        binding.ivContacts.setOnClickListener {
            onContactsIconClick(this@MainActivity, it)
        }

        binding.ivExtra.setOnClickListener {
            onExtraIconClick(this@MainActivity, it)
        }

        // A null error code cancels the current dialog; a non-null code shows the resolution
        // dialog.
        mainViewModel.getGoogleServicesErrorLiveData().observe(this) {
            showGoogleServicesResolution(this, it)
        }

        mainViewModel.getHuaweiServicesErrorLiveData().observe(this) {
            showHuaweiServicesResolution(this, it)
        }

        mainViewModel.getRestaurantRecordsStatusLiveData().observe(this) {
            showContentError(this, it)
        }

        // Flags can arrive while the bar is hidden; the update methods keep the icon hidden in
        // that case.
        mainViewModel.getEmployeeFlagLiveData().observe(this) {
            updateContactsIcon(binding, this, it)
        }

        mainViewModel.getNorleTiaFlagLiveData().observe(this) {
            updateStatIcon(binding, this, it)
        }

        mainViewModel.getUnreadCountLiveData().observe(this) {
            updateUnreadExtraCount(binding, it)
        }
    }

    private fun updateStatIcon(binding: ActivityMainBinding, activity: MainActivity, b: Boolean) {
        Timber.tag(TAG).i("iv_stat.isVisible=$b")
        // The icon shows only when the flag is true and the bar is visible. updateBottomPanel
        // applies the same rule from the bar's side, so whichever update runs last gives the same
        // result.
        binding.ivStat.isVisible = b && activity.bottomPanel.visibility == View.VISIBLE
    }

    private fun updateContactsIcon(binding: ActivityMainBinding, activity: MainActivity, b: Boolean) {
        Timber.tag(TAG).i("iv_contacts.isVisible=$b")
        binding.ivContacts.isVisible = b && activity.bottomPanel.visibility == View.VISIBLE
    }

    private fun updateUnreadExtraCount(binding: ActivityMainBinding, count: Int) {
        Timber.tag(TAG).i("unreadExtraCount = $count")
        binding.tvUnreadExtraCount.text = count.toString()
        // The badge needs a positive count and a visible extra icon; a count of 0 hides it, while
        // the text is still set to "0".
        binding.tvUnreadExtraCount.isVisible = count > 0 && binding.ivExtra.isVisible
    }

    private fun onEventsIconClick(activity: MainActivity, it: View) {
        it.logClick(TAG)
        val currentNavController = activity.findNavController(R.id.nav_host_main)
        // Already on events means nothing to do. Otherwise, popping to eventsFragment with
        // inclusive false drops everything above it.
        if (currentNavController.currentDestination?.id == R.id.eventsFragment) {
            return
        }
        currentNavController.popBackStack(R.id.eventsFragment, false)
    }

    private fun onStatIconClick(activity: MainActivity, it: View) {
        it.logClick(TAG)
        // Without a stored barcode, the stat, contacts and extra icons do nothing.
        if (activity.userStorage.getUserBarcode() == null) {
            return
        }
        // Also gives up when no user id is stored, since the non-leader route needs it.
        val userId = activity.userStorage.getUserId() ?: return
        val isLeader = activity.norleTiaStorage.isLeader

        val navController = activity.findNavController(R.id.nav_host_main)
        // currentDestination is asserted non-null, so a controller with no current destination
        // throws here.
        when (navController.currentDestination!!.id) {
            // Already on the leader or ware screen: the click is ignored.
            R.id.leaderFragment,
            R.id.wareState,
            -> return

            // From events, the stat screen is pushed directly; from anywhere else, the stack is
            // first cut back to events, so the stat screen always sits right above events. Leaders
            // get actionOnly; everyone else gets norleTia with their user id.
            R.id.eventsFragment -> if (isLeader) {
                navController.navigate(EventsFragmentDirections.actionOnly())
            } else {
                navController.navigate(EventsFragmentDirections.norleTia(userId))
            }

            else -> {
                navController.popBackStack(R.id.eventsFragment, false)
                if (isLeader) {
                    navController.navigate(EventsFragmentDirections.actionOnly())
                } else {
                    navController.navigate(EventsFragmentDirections.norleTia(userId))
                }
            }
        }
    }

    private fun onContactsIconClick(activity: MainActivity, it: View) {
        it.logClick(TAG)
        if (activity.userStorage.getUserBarcode() == null) {
            return
        }
        val currentNavController = activity.findNavController(R.id.nav_host_main)
        val destination = currentNavController.currentDestination!!
        // Nothing happens on the contacts host. From events, the host is pushed directly; from
        // anywhere else, it is pushed after popping back to events.
        if (destination.id != R.id.contactsFragmentHost) {
            if (destination.id != R.id.eventsFragment) {
                currentNavController.popBackStack(R.id.eventsFragment, false)
            }
            currentNavController.navigate(R.id.action_global_contactsFragmentHost)
        }
    }

    private fun onExtraIconClick(activity: MainActivity, it: View) {
        it.logClick(TAG)
        if (activity.userStorage.getUserBarcode() == null) {
            return
        }
        val currentNavController = activity.findNavController(R.id.nav_host_main)
        val destination = currentNavController.currentDestination!!
        // Same pattern as contacts: skipped when the current destination is extraFragment,
        // otherwise the extra host is pushed above events.
        if (destination.id != R.id.extraFragment) {
            if (destination.id != R.id.eventsFragment) {
                currentNavController.popBackStack(R.id.eventsFragment, false)
            }
            currentNavController.navigate(R.id.action_global_extraFragmentHost)
        }
    }

    private fun updateBottomPanel(isShowed: Boolean) {
        Timber.tag(TAG).i("bottom panel isShowed=$isShowed")
        // The bar and its icons are set together. Stat and contacts also need their LiveData flag
        // to be true, and the badge needs a positive unread count, with null counted as 0.
        bottomPanel.isVisible = isShowed
        binding.ivEvents.isVisible = isShowed
        binding.ivStat.isVisible = isShowed && mainViewModel.getNorleTiaFlagLiveData().value == true
        binding.ivContacts.isVisible = isShowed && mainViewModel.getEmployeeFlagLiveData().value == true
        binding.ivExtra.isVisible = isShowed
        binding.tvUnreadExtraCount.isVisible = (mainViewModel.getUnreadCountLiveData().value ?: 0) > 0 && isShowed

        // Reapplies insets after each visibility change.
        applyInsetsListener()
    }

    private fun showGoogleServicesDialog(errorCode: Int) {
        val googleApi = GoogleApiAvailability.getInstance()
        // getErrorDialog can return null, which leaves googleDialog null; the request code is 0.
        // The dialog is not cancelable, so back presses and outside taps don't close it, and
        // dismissing it clears the error in the view model.
        googleDialog = googleApi.getErrorDialog(this, errorCode, 0)
            ?.apply {
                setOnDismissListener { onGoogleDialogDismissed(this@MainActivity, it) }
                setCancelable(false)
                show()
            }
    }

    private fun onGoogleDialogDismissed(activity: MainActivity, dialogInterface: DialogInterface) {
        activity.mainViewModel.clearGoogleServicesError()
    }

    private fun showHuaweiServicesDialog(errorCode: Int) {
        val huaweiApi = HuaweiApiAvailability.getInstance()
        // Mirrors the Google flow with the Huawei availability API and its own error-clearing
        // callback.
        huaweiDialog = huaweiApi.getErrorDialog(this, errorCode, 0)
            ?.apply {
                setOnDismissListener { onHuaweiDialogDismissed(this@MainActivity, it) }
                setCancelable(false)
                show()
            }
    }

    private fun onHuaweiDialogDismissed(activity: MainActivity, dialogInterface: DialogInterface) {
        activity.mainViewModel.clearHuaweiServicesError()
    }

    private fun handleShortcutIntent(intent: Intent?) {
        intent?.let {
            // getStudent() == true treats null as non-student. Students get only the pass card
            // routes; other users also get the balance widget and education links.
            if (userStorage.getStudent() == true) {
                if (intent.getBooleanExtra("SHORTCUT_PASS_CARD", false)) {
                    analytics.reportMessage("started from pass_card shortcut", TAG)
                    val fragment = supportFragmentManager.findFragmentByTag("PassCardFragment")
                    // The pass card sheet is shown only when no fragment with that tag is added,
                    // so a repeated shortcut doesn't stack a second sheet.
                    if (fragment == null || !fragment.isAdded) {
                        PassCardFragment().show(supportFragmentManager, "PassCardFragment")
                    }
                } else if (!userStorage.hasMainUserId() && intent.getBooleanExtra("passCardWidget", false)) {
                    analytics.reportMessage("started from passCard widget", TAG)
                    val fragment = supportFragmentManager.findFragmentByTag("PassCardFragment")
                    if (fragment == null || !fragment.isAdded) {
                        PassCardFragment().show(supportFragmentManager, "PassCardFragment")
                    }
                }
            } else {
                if (intent.getBooleanExtra("SHORTCUT_PASS_CARD", false)) {
                    analytics.reportMessage("started from pass_card shortcut", TAG)
                    val fragment = supportFragmentManager.findFragmentByTag("PassCardFragment")
                    if (fragment == null || !fragment.isAdded) {
                        PassCardFragment().show(supportFragmentManager, "PassCardFragment")
                    }
                } else if (intent.getBooleanExtra("balanceWidget", false)) {
                    analytics.reportMessage("started from balance widget", TAG)
                    val currentNavController = supportFragmentManager
                        .findFragmentById(R.id.nav_host_main)
                        .let { it as NavHostFragment }
                        .navController
                    // Unless my score is already open, the stack is rebuilt as events, extra host,
                    // then my score.
                    if (currentNavController.currentDestination?.id != R.id.myScoreFragment) {
                        currentNavController.popBackStack(R.id.eventsFragment, false)
                        currentNavController.navigate(R.id.action_global_extraFragmentHost)
                        currentNavController.navigate(R.id.action_global_myScoreFragment)
                    }
                } else if (!userStorage.hasMainUserId() && intent.getBooleanExtra("passCardWidget", false)) {
                    analytics.reportMessage("started from passCard widget", TAG)
                    val fragment = supportFragmentManager.findFragmentByTag("PassCardFragment")
                    if (fragment == null || !fragment.isAdded) {
                        PassCardFragment().show(supportFragmentManager, "PassCardFragment")
                    }
                } else if (intent.action == Intent.ACTION_VIEW) {
                    val data = intent.data ?: return
                    if (data.scheme == "httpsl" && data.host == "education") {
                        data.getQueryParameters("id").firstOrNull()?.takeIf { it.isNotBlank() }?.let { courseId ->
                            openCatalogCourse(courseId)
                        }
                    } else if (data.scheme == "https" && data.host == "portal.example" && data.path?.startsWith("/education/course") == true) {
                        data.lastPathSegment?.takeIf { it.isNotBlank() }?.let { courseId ->
                            openCatalogCourse(courseId)
                        }
                    }
                }
            }
        }
    }

    private fun openCatalogCourse(courseId: String) {
        analytics.reportMessage("started from education url", TAG)
        val currentNavController = supportFragmentManager
            .findFragmentById(R.id.nav_host_main)
            .let { it as NavHostFragment }
            .navController
        // The catalog must be the current destination before its course action runs; when it
        // isn't, the stack is rebuilt as events, extra host, catalog.
        if (currentNavController.currentDestination?.id != R.id.catalogFragment) {
            currentNavController.popBackStack(R.id.eventsFragment, false)
            currentNavController.navigate(R.id.action_global_extraFragmentHost)
            currentNavController.navigate(R.id.action_global_catalogFragment)
        }
        currentNavController.navigate(CatalogFragmentDirections.actionToCourseFragment(courseId))
    }

    private fun handleNotificationIntent(intent: Intent?): Boolean {
        // A null intent or a missing type extra falls through to else and returns false.
        val notificationAction = intent?.getStringExtra("KEY_NOTIFICATION_TYPE")
        when (notificationAction) {
            "NOTIFICATION_TYPE_EQUIPMENT" -> {
                val currentNavController = supportFragmentManager
                    .findFragmentById(R.id.nav_host_main)
                    .let { it as NavHostFragment }
                    .navController
                // Open equipment screens are left as they are. Otherwise the stack becomes events,
                // extra host, equipment, and the movement id extra is passed even when null.
                when (currentNavController.currentDestination?.id) {
                    R.id.equipmentDetailFragment,
                    R.id.equipmentInventoryFragment,
                    -> return true
                }
                currentNavController.popBackStack(R.id.eventsFragment, false)
                currentNavController.navigate(R.id.action_global_extraFragmentHost)
                currentNavController.navigate(
                    ExtraFragmentDirections.toEquipmentFragment(
                        movementId = intent?.getStringExtra("EQUIPMENT_MOVEMENT_ID")
                    )
                )
                return true
            }

            "NOTIFICATION_TYPE_BIRTHDAY" -> {
                val currentNavController = supportFragmentManager
                    .findFragmentById(R.id.nav_host_main)
                    .let { it as NavHostFragment }
                    .navController
                // Unless settings is already open, the stack is rebuilt as events, extra host,
                // settings.
                if (currentNavController.currentDestination?.id != R.id.settingsFragment) {
                    currentNavController.popBackStack(R.id.eventsFragment, false)
                    currentNavController.navigate(R.id.action_global_extraFragmentHost)
                    currentNavController.navigate(R.id.action_global_settingsFragment)
                }
                return true
            }

            "NOTIFICATION_TYPE_DEFAULT" -> {
                val currentNavController = supportFragmentManager
                    .findFragmentById(R.id.nav_host_main)
                    .let { it as NavHostFragment }
                    .navController
                // Open OTP screens are kept; otherwise the app pops to events and opens the news
                // host.
                when (currentNavController.currentDestination?.id) {
                    R.id.lastOtpFragment,
                    R.id.activeListOtpFragment,
                    -> return true
                }
                currentNavController.popBackStack(R.id.eventsFragment, false)
                currentNavController.navigate(R.id.action_global_newsFragmentHost)
                return true
            }

            "NOTIFICATION_TYPE_2FA" -> {
                // The TTL is parsed by OffsetDateTime as an ISO-8601 date-time with offset. A
                // blank, missing or unparseable value does nothing, but the branch still returns
                // true.
                val ttl = intent?.getStringExtra("KEY_2FA_TTL")
                if (!ttl.isNullOrBlank()) {
                    val instant = runCatching {
                        OffsetDateTime.parse(ttl).toInstant()
                    }.onFailure {
                        Timber.d(it)
                    }.getOrNull()

                    if (instant != null) {
                        // Equal instants count as expired, which shows and reports the expiry
                        // alert; otherwise the 2FA screen is opened or reloaded.
                        val isExpired = currentDateWrapper.getInstant() >= instant
                        if (isExpired) {
                            showAlertDialog(
                                getString(R.string.message_dialog_title),
                                getString(R.string.two_factor_auth_request_expired),
                                buttonText = getString(R.string.back),
                                logTag = TAG
                            ).show()
                            analytics.reportMessage("2fa expired: ttl=$ttl", shortName)
                        } else {
                            resumeTwoFactorAuth(this)
                        }
                    }
                }
                return true
            }

            else -> return false
        }
    }

    private fun resumeTwoFactorAuth(activity: MainActivity) {
        val currentNavController = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_main)
            .let { it as NavHostFragment }
            .navController

        // If the 2FA host is already current, it is not pushed again. Instead
        // TwoFactorAuthViewModel.current is reloaded, and nothing happens when that is null.
        if (currentNavController.currentDestination?.id != R.id.twoFactorAuthFragmentHost) {
            currentNavController.popBackStack(R.id.eventsFragment, false)
            currentNavController.navigate(R.id.action_global_extraFragmentHost)
            currentNavController.navigate(R.id.action_global_twoFactorAuthFragmentHost)
        } else {
            TwoFactorAuthViewModel.current?.reload()
        }
    }

    private fun inflateBinding() {
        // Must run before initView and updateBottomPanel, which use binding and bottomPanel.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bottomPanel = findViewById(R.id.bottom_panel)
    }

    private fun showGoogleServicesResolution(activity: MainActivity, errorCode: Int?) {
        Timber.tag(TAG).i("resolveGoogleServicesDialog showed: $errorCode")
        if (errorCode != null) {
            activity.showGoogleServicesDialog(errorCode)
        } else {
            // Cancelling calls dismiss, which fires the dismiss listener and so clears the error
            // in the view model.
            activity.googleDialog?.cancel()
        }
    }

    private fun showHuaweiServicesResolution(activity: MainActivity, errorCode: Int?) {
        Timber.tag(TAG).i("resolveHuaweiServicesDialog showed: $errorCode")
        if (errorCode != null) {
            activity.showHuaweiServicesDialog(errorCode)
        } else {
            activity.huaweiDialog?.cancel()
        }
    }

    private fun showContentError(activity: MainActivity, event: ContentEvent<String>) {
        // Runs on every delivery, including LiveData's replay of the last value to a new observer;
        // only a non-null result from consume is toasted.
        val message: String? = event.consume()
        if (message != null) {
            Timber.tag(TAG).i("error showed: $message")
            activity.showToastWithAltBackground(message)
        }
    }

    /**
     * Selection callbacks for the bar: each one tints a single icon with activeColor and the rest
     * with inactiveColor.
     */
    fun onEventsSelected() {
        Timber.tag(TAG).i("events item selected")
        binding.ivEvents.setColorFilter(activeColor)
        binding.ivStat.setColorFilter(inactiveColor)
        binding.ivContacts.setColorFilter(inactiveColor)
        binding.ivExtra.setColorFilter(inactiveColor)
    }

    fun onStatSelected() {
        Timber.tag(TAG).i("stat item selected")
        binding.ivEvents.setColorFilter(inactiveColor)
        binding.ivStat.setColorFilter(activeColor)
        binding.ivContacts.setColorFilter(inactiveColor)
        binding.ivExtra.setColorFilter(inactiveColor)
    }

    /**
     * There is no notifications icon in the bar, so all four icons get the inactive tint.
     */
    fun onNotificationsSelected() {
        Timber.tag(TAG).i("notifications item selected")
        binding.ivEvents.setColorFilter(inactiveColor)
        binding.ivStat.setColorFilter(inactiveColor)
        binding.ivContacts.setColorFilter(inactiveColor)
        binding.ivExtra.setColorFilter(inactiveColor)
    }

    fun onExtraSelected() {
        binding.ivEvents.setColorFilter(inactiveColor)
        binding.ivStat.setColorFilter(inactiveColor)
        binding.ivContacts.setColorFilter(inactiveColor)
        binding.ivExtra.setColorFilter(activeColor)
    }

    fun onContactsSelected() {
        Timber.tag(TAG).i("contacts item selected")
        binding.ivEvents.setColorFilter(inactiveColor)
        binding.ivStat.setColorFilter(inactiveColor)
        binding.ivContacts.setColorFilter(activeColor)
        binding.ivExtra.setColorFilter(inactiveColor)
    }

    private fun resolveAccentColor(): Int = resolveThemeColor(R.attr.colorAccent)

    private fun resolveInactiveColor(): Int = resolveThemeColor(R.attr.colorAccent)
        .withAlpha(0.5f)
}
