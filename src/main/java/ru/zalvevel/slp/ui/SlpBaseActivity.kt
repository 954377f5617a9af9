/*
 * Gives subclasses a shared activity base that wires optional behaviours: it can draw under the
 * system bars, request location and notification permissions, show update dialogs, check the
 * server clock and reopen a lock screen. Update support runs through an SlpUpdateViewModel that is
 * built only when appUpdater is non-null; its LiveData streams drive the update-available,
 * download-progress and download-error dialogs. Lock support attaches one observer to the process
 * lifecycle, so the background time is measured for the whole app rather than for a single screen.
 * That time and the foreground flag are saved across recreation, so a configuration change does
 * not reopen the lock screen.
 */
package ru.zalvevel.slp.ui

import android.Manifest.permission
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.coroutineScope
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.SlpAppUpdater
import ru.zalvevel.slp.helper.SlpTwoFactorAuthenticator
import ru.zalvevel.slp.helper.Version
import ru.zalvevel.slp.util.isPermissionRequested
import ru.zalvevel.slp.util.openAppSettings
import ru.zalvevel.slp.util.toSpanned
import timber.log.Timber
import kotlin.system.exitProcess

/**
 * Base activity for SLP apps:
 * - EdgeToEdge: if [isEdgeToEdgeEnabled] == true
 * - update: if [appUpdater] != null
 * - Server clock check
 * - Lock screen: if [lockActivityClass] != null and [lockScreenEnabled] == true
 * - Permissions: if [isLocationPermissionRequired] == true and/or [isPostNotificationsRequired] == true
 */
abstract class SlpBaseActivity : AppCompatActivity() {

    /**
     * Stays null when appUpdater is null, which turns checkUpdate, triggerUpdate, reloadData and
     * the resume check into no-ops.
     */
    private var viewModel: SlpUpdateViewModel? = null
    /**
     * Each dialog is kept so that showing it again cancels the previous copy first, and so that
     * onDestroy can cancel any that is still open.
     */
    private var updateAvailableDialog: Dialog? = null
    private var downloadDialog: Dialog? = null
    private var downloadErrorDialog: Dialog? = null
    private var checkServerTimeDialog: Dialog? = null

    // lock screen support
    private var movedToBackgroundTime = 0L
    /**
     * Starts false, so the first ON_START the observer receives counts as a return to the
     * foreground.
     */
    private var isAppForeground = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * These flags mark which permissions went to the system prompt, so the result callback shows a
     * rationale only for those and not for permissions that were never asked.
     */
    private var locationPermissionRequested = false
    private var notificationPermissionRequested = false
    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val fineLocationResult = result[permission.ACCESS_FINE_LOCATION]
        // Below Android 13 the notification permission is not a runtime permission, so it is
        // treated as granted.
        val postNotificationResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result[permission.POST_NOTIFICATIONS]
        } else true

        // Comparing with false also skips a null result when location was not part of the request.
        if (locationPermissionRequested && fineLocationResult == false) {
            showLocationRationaleDialog()
        }
        if (notificationPermissionRequested && postNotificationResult == false) {
            showNotificationRationaleDialog()
        }
    }

    /**
     * Время в фоне (в секундах), после которого при возврате снова открывается [lockActivityClass].
     */
    protected open val relockDelaySeconds = 30L

    /**
     * Включает отрисовку под системными панелями.
     */
    protected open val isEdgeToEdgeEnabled = true

    /**
     * переопределите для запроса разрешения при запуске
     */
    protected open val isPostNotificationsRequired = false

    /**
     * переопределите для запроса разрешения при запуске
     */
    protected open val isLocationPermissionRequired = false

    /**
     * When null, no view model is created and no update dialogs are shown.
     */
    protected open val appUpdater: SlpAppUpdater? = null

    /**
     * Экран блокировки, открываемый при возврате приложения из фона.
     */
    protected open val lockActivityClass: Class<out Activity>? = null

    /**
     * Обязательное ручное переопределение
     * (если [lockActivityClass] != null)
     */
    protected open val lockScreenEnabled: Boolean? = null

    /**
     * Filled in by createDownloadDialog; updateDownloadProgress writes to them, so a subclass that
     * overrides createDownloadDialog must assign both.
     */
    protected open var progressText: TextView? = null
    protected open var progressBar: ProgressBar? = null

    /**
     * {isAppForeground} == true if app is in foreground
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // With movedToBackgroundTime still 0, the first ON_START measures from the epoch and
            // always exceeds the delay, so the lock screen opens on a cold start. Example: stopped
            // at 10,000 ms and started again at 45,000 ms gives 35,000 > 30 * 1000, so the lock
            // screen is launched.
            Lifecycle.Event.ON_START -> {
                if (isAppForeground.not()) {
                    Timber.tag("SlpBaseMainActivity").i("onMoveToForeground")
                    isAppForeground = true
                    /**
                     * show pin code only if
                     * move to background > [relockDelaySeconds]
                     */
                    if (System.currentTimeMillis() - movedToBackgroundTime > relockDelaySeconds * 1000) {
                        launchLockScreen()
                    }
                }
            }

            // ON_STOP from the process lifecycle comes only when no activity of the app is
            // started, not when the user moves between screens.
            Lifecycle.Event.ON_STOP -> {
                Timber.tag("SlpBaseMainActivity").i("onMoveToBackground")
                isAppForeground = false
                movedToBackgroundTime = System.currentTimeMillis()
            }

            else -> {}
        }
    }

    /**
     * The positive button opens the app's settings, because the system will not show its prompt
     * again once the user has denied it this way.
     */
    private fun showLocationRationaleDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.t)
            .setMessage(R.string.k)
            .setPositiveButton(R.string.B) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(R.string.f) { _, _ ->  }
            .setCancelable(false)
            .show()
    }

    private fun showNotificationRationaleDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.t)
            .setMessage(R.string.p)
            .setPositiveButton(R.string.B) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(R.string.f) { _, _ ->  }
            .setCancelable(false)
            .show()
    }

    /**
     * Runs from onPostCreate. A permission that needs a rationale gets the dialog instead of the
     * system prompt, and the rest are sent in one batched launch.
     */
    private fun requestStartupPermissions() {
        val permissionsToRequest = mutableListOf<String>()

        // Before Android 6 permissions are granted at install time, so there is nothing to ask
        // for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        if (isLocationPermissionRequired) {
            // Throws IllegalStateException when the manifest does not declare the permission,
            // because the request would otherwise be refused silently.
            check(isPermissionRequested(permission.ACCESS_FINE_LOCATION)) {
                "no permission.ACCESS_FINE_LOCATION in AndroidManifest"
            }
            if (shouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION)) {
                showLocationRationaleDialog()
            } else {
                locationPermissionRequested = true
                permissionsToRequest.add(permission.ACCESS_FINE_LOCATION)
            }
        }

        // On older versions this block is skipped, even when isPostNotificationsRequired is true.
        if (isPostNotificationsRequired && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            check(isPermissionRequested(permission.POST_NOTIFICATIONS)) {
                "no permission.POST_NOTIFICATIONS in AndroidManifest"
            }
            if (shouldShowRequestPermissionRationale(permission.POST_NOTIFICATIONS)) {
                showNotificationRationaleDialog()
            } else {
                notificationPermissionRequested = true
                permissionsToRequest.add(permission.POST_NOTIFICATIONS)
            }
        }

        // Skips the launch when every requested permission went to a rationale dialog.
        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionsToRequest.toTypedArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window is configured before any content is attached.
        if (isEdgeToEdgeEnabled) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        super.onCreate(savedInstanceState)

        // Forces subclasses that supply a lock screen to decide explicitly whether it is enabled.
        check(lockActivityClass == null || lockScreenEnabled != null) {
            "lockActivityClass != null and lockScreenEnabled == null. override lockScreenEnabled to true or false"
        }

        Timber.tag("SlpBaseMainActivity").i("onCreate() savedInstanceState${if (savedInstanceState == null) "==null" else "!=null"}")

        // The saved values exist only if onSaveInstanceState stored them, which happens only when
        // lockActivityClass is set.
        savedInstanceState?.let {
            movedToBackgroundTime = it.getLong("movedToBackgroundTime")
        }
        savedInstanceState?.let {
            // A saved true flag is kept only while the process is still started, as after a
            // configuration change. A freshly started process must pass ON_START again.
            isAppForeground = it.getBoolean("isAppForeground") &&
                ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

        // ViewModelProvider returns the same view model after a configuration change, so a
        // download in progress survives recreation.
        appUpdater?.let {
            viewModel = ViewModelProvider(
                this,
                SlpUpdateViewModel.Factory(it)
            )[SlpUpdateViewModel::class.java]
            observeViewModel()
        }

        if (lockActivityClass != null) {
            // A newly added observer is brought up to the process's current state, so it receives
            // ON_START at once. The restored isAppForeground stops that event from relocking.
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        }
    }

    override fun onDestroy() {
        Timber.tag("SlpBaseMainActivity").i("onDestroy()")

        // Cancels the open dialogs so none stays attached to the window that is being destroyed.
        updateAvailableDialog?.cancel()
        downloadDialog?.cancel()
        downloadErrorDialog?.cancel()
        checkServerTimeDialog?.cancel()

        // errors on removal are only logged
        try {
            // Every instance registers its own observer, so each one must remove it or the process
            // lifecycle keeps a reference to the destroyed activity.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        } catch (t: Throwable) {
            Timber.d(t)
        }

        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        requestStartupPermissions()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from outside the app lets the view model act on a
        // finished download.
        viewModel?.closeAppIfDownloaded()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (lockActivityClass != null) {
            outState.putLong("movedToBackgroundTime", movedToBackgroundTime)
            outState.putBoolean("isAppForeground", isAppForeground)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Marked open so subclasses can supply their own dialog; the listeners must still be called so
     * the view model's state moves forward.
     */
    protected open fun createUpdateAvailableDialog(
        message: String,
        updateClickListener: () -> Unit,
        laterClickListener: () -> Unit
    ): Dialog = MaterialAlertDialogBuilder(this)
        .setTitle(R.string.H)
        .setMessage(message.toSpanned())
        .setCancelable(false)
        .setPositiveButton(R.string.G) { _, _ -> updateClickListener() }
        .setNegativeButton(R.string.M) { _, _ -> laterClickListener() }
        .create()

    protected open fun createDownloadDialog(
        cancelClickListener: () -> Unit
    ): Dialog {
        // Inflating this layout also stores the progress views that updateDownloadProgress later
        // writes into.
        val view = View.inflate(this, R.layout.k, null).also {
            progressText = it.findViewById(R.id.P)
            progressBar = it.findViewById(R.id.y)
        }

        return MaterialAlertDialogBuilder(this)
            .setView(view)
            .setNegativeButton(R.string.f) { _, _ -> cancelClickListener() }
            .setCancelable(false)
            .create()
    }

    protected open fun createDownloadErrorDialog(
        retryClickListener: () -> Unit,
        cancelClickListener: () -> Unit
    ): Dialog = MaterialAlertDialogBuilder(this)
        .setMessage(R.string.K)
        .setPositiveButton(R.string.u) { _, _ -> retryClickListener() }
        .setNegativeButton(R.string.f) { _, _ -> cancelClickListener() }
        .setCancelable(false)
        .create()

    /**
     * Does nothing when no appUpdater is configured, and onComplete is then never called.
     */
    fun checkUpdate(
        force: Boolean = false,
        onComplete: (Version?, Throwable?) -> Unit = { _, _ -> }
    ) {
        viewModel?.checkForUpdate(force, onComplete)
    }

    /**
     * Called only after viewModel is assigned. Observers are tied to this activity's lifecycle, so
     * after recreation the current values are delivered again and the dialogs are rebuilt.
     */
    private fun observeViewModel() {
        viewModel!!.let {
            it.updateMessageHandler.observe(this) { message ->
                Timber.tag("SlpBaseMainActivity").i("updateAvailableDialog showed: $message")
                // A null message closes the update dialog, for example after the later button
                // calls dismissMessage.
                message?.let {
                    showUpdateAvailableDialog(it)
                } ?: updateAvailableDialog?.cancel()
            }

            it.isDownloadingHandler.observe(this) { isDownloading ->
                Timber.tag("SlpBaseMainActivity").i("downloadDialog showed: $isDownloading")
                if (isDownloading) {
                    showDownloadDialog()
                } else {
                    downloadDialog?.cancel()
                }
            }

            it.downloadProgressHandler.observe(this) { progress ->
                progress?.let {
                    updateDownloadProgress(
                        downloadedBytes = it.passed,
                        totalBytes = it.total
                    )
                }
            }

            it.downloadFailedHandler.observe(this) { isFailed ->
                Timber.tag("SlpBaseMainActivity").i("downloadErrorDialog showed: $isFailed")
                if (isFailed) {
                    showDownloadErrorDialog()
                } else {
                    downloadErrorDialog?.cancel()
                }
            }

            // The block passed to runOnce finishes every activity in the task and ends the
            // process.
            it.closeAppEventHandler.observe(this) { event ->
                event?.runOnce {
                    Timber.tag("SlpBaseMainActivity").i("finish app")
                    finishAffinityAndExit()
                }
            }
        }
    }

    /**
     * Cancelling first keeps only one update dialog on screen when a new message arrives.
     */
    private fun showUpdateAvailableDialog(message: String) {
        updateAvailableDialog?.cancel()
        updateAvailableDialog = createUpdateAvailableDialog(
            message = message,
            updateClickListener = {
                Timber.tag("SlpBaseMainActivity").i("updateAvailableDialog update clicked")
                viewModel!!.redownload()
            },
            laterClickListener = {
                Timber.tag("SlpBaseMainActivity").i("updateAvailableDialog later clicked")
                viewModel!!.dismissMessage()
            }
        ).also { it.show() }
    }

    private fun showDownloadDialog() {
        downloadDialog?.cancel()
        downloadDialog = createDownloadDialog {
            Timber.tag("SlpBaseMainActivity").i("downloadDialog cancel clicked")
            viewModel!!.cancelDownload()
        }.also { it.show() }
    }

    private fun updateDownloadProgress(downloadedBytes: Long, totalBytes: Long) {
        // Both byte counts are scaled by 0.001 and truncated. For example, 2,500,000 of 10,000,000
        // bytes gives progress 2500 with max 10000.
        val downloaded = (downloadedBytes * 0.001).toInt()
        val total = (totalBytes * 0.001).toInt()
        progressText!!.text = getString(R.string.N, downloaded, total)
        progressBar!!.isIndeterminate = false
        progressBar!!.max = total
        progressBar!!.progress = downloaded
    }

    private fun showDownloadErrorDialog() {
        downloadErrorDialog?.cancel()
        downloadErrorDialog = createDownloadErrorDialog(
            retryClickListener = {
                Timber.tag("SlpBaseMainActivity").i("downloadErrorDialog retry clicked")
                viewModel!!.retryDownload()
            },
            cancelClickListener = {
                Timber.tag("SlpBaseMainActivity").i("downloadErrorDialog cancel clicked")
                viewModel!!.dismissDownloadFailure()
            }
        ).also { it.show() }
    }

    fun triggerUpdate() {
        viewModel?.redownload()
    }

    /**
     * Does nothing unless a lock class is supplied and lockScreenEnabled is exactly true;
     * SINGLE_TOP reuses the lock screen if it is already on top.
     */
    private fun launchLockScreen() {
        if (lockActivityClass != null && lockScreenEnabled == true) {
            startActivity(Intent(this, lockActivityClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }

    /**
     * exitProcess runs right after finishAffinity, so no later lifecycle callback of these
     * activities runs.
     */
    fun finishAffinityAndExit() {
        finishAffinity()
        exitProcess(0)
    }

    /**
     * Null when the activity has no window.
     */
    open val decorView: View?
        get() = window?.decorView

    fun reloadData() {
        viewModel?.reset()
    }

    /**
     * Проверяет системное время через [SlpTwoFactorAuthenticator].
     * Если проверка вернула true, показывает диалог с переходом в настройки даты и времени.
     */
    internal suspend fun checkServerTime(authenticator: SlpTwoFactorAuthenticator) {
        // coroutineScope makes the call wait for the fetch before it decides whether to show the
        // dialog.
        coroutineScope {
            var success = false
            // runCatching captures any exception from fetchUserInfo; success then stays false and
            // no dialog is shown.
            val t = runCatching { success = authenticator.fetchUserInfo() }
            runCatching { t.getOrThrow() }.onFailure {
                Timber.d(it)
            }

            if (success) {
                // Stored in checkServerTimeDialog so onDestroy can cancel it; the positive button
                // opens the system date settings.
                checkServerTimeDialog = MaterialAlertDialogBuilder(this@SlpBaseActivity)
                    .setTitle(R.string.g)
                    .setMessage(R.string.R)
                    .setPositiveButton(R.string.S) { _, _ ->
                        startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                    }
                    .setNegativeButton(R.string.o) { _, _ -> }
                    .setCancelable(false)
                    .show()
            }
        }
    }
}
