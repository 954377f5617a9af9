/*
 * Base activity that applies the stored night mode and UI theme before any view is built. After
 * creation it swaps tab icons and attaches decorative backdrops according to the theme flags in
 * UiThemeSettings, turns system-bar and keyboard insets into spacer heights and margins, and asks
 * for the notification permission on Android 13 and later. It also builds the update, download and
 * download-error dialogs that the updater asks for, and keeps the download text and progress views
 * so the updater can drive them through progressText and progressBar. A static instance is set in
 * onCreate and cleared in onDestroy only if it still points at the same activity. Every start may
 * launch a survey check, and every navigation destination change calls checkUpdate.
 */
package ru.zalvevel.corpapp.core.ui.base

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.model.theme.Theme
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.AppUpdater
import ru.zalvevel.corpapp.core.ui.R
import ru.zalvevel.corpapp.core.ui.util.createDialog
import ru.zalvevel.corpapp.core.ui.util.showConfirmDialog
import ru.zalvevel.corpapp.core.ui.util.startSurveyActivity
import ru.zalvevel.corpapp.core.ui.util.themeStyleRes
import ru.zalvevel.slp.helper.SlpAppUpdater
import ru.zalvevel.slp.ui.SlpBaseActivity
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.openAppSettings
import ru.zalvevel.slp.util.toSpanned
import timber.log.Timber

@AndroidEntryPoint
abstract class AppBaseActivity : Hilt_AppBaseActivity() {
    /**
     * The backdrop views live here so one inflated view is reused across activities; the attach
     * methods remove it from its old parent before adding it again, because a view can have only
     * one parent. instance holds the most recently created activity that has not yet been
     * destroyed.
     */
    companion object {
        private var seasonalBackdrop: View? = null
        private var patrioticBackdrop: View? = null
        private var instance: AppBaseActivity? = null
        fun getInstance(): AppBaseActivity? = instance
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var _appUpdater: AppUpdater

    @Inject
    lateinit var surveyChecker: SurveyChecker

    private val themeSettings = UiThemeSettings.instance
    private val userStorage = UserStorage.instance

    /**
     * Used as the log tag and the analytics source; a class name longer than 23 characters keeps
     * only its first 23.
     */
    protected val shortName: String by lazy { this::class.java.simpleName.take(23) }
    private var currentNavController: NavController? = null
    protected open val navController: NavController?
        get() = currentNavController
    private var downloadTextView: TextView? = null
    private var downloadProgressBar: ProgressBar? = null
    /**
     * Set through setImeListener and called from the insets listener whenever the insets are
     * dispatched.
     */
    private var imeListener: ImeListener? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts; it is
     * launched from onPostCreate. On denial it reports to analytics and, only when the system says
     * a rationale should be shown, offers a dialog leading to the app settings.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                Timber.tag(shortName).i("notifications permission granted")
            } else {
                analytics.reportMessage("notifications permission not granted", shortName)

                if (
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    val title = getString(R.string.a)
                    val message = getString(R.string.j)
                    val positiveText = getString(R.string.k)
                    val negativeText = getString(R.string.c)
                    // The dialog is referenced from its own listener, so it is assigned after creation
                    var dialog: Dialog? = null
                    // The first listener only closes the dialog; the second opens the app's system
                    // settings page.
                    dialog = showConfirmDialog(
                        title,
                        message,
                        { _, _ ->
                            dialog?.cancel()
                        },
                        { _, _ ->
                            openAppSettings()
                        },
                        yesText = positiveText,
                        noText = negativeText,
                        logTag = shortName
                    ).apply { show() }
                }
            }
        }

    private var rootView: View? = null
    private var seasonalEnabled: Boolean = false

    override val decorView: View?
        get() = rootView

    /**
     * Values come only from createDownloadDialog; assignments through these properties are
     * ignored.
     */
    override var progressText: TextView?
        get() = downloadTextView
        set(value) {}

    override var progressBar: ProgressBar?
        get() = downloadProgressBar
        set(value) {}

    override val appUpdater: SlpAppUpdater
        get() = _appUpdater

    /**
     * Read once when the activity is constructed, then applied in onCreate unless the activity is
     * being recreated.
     */
    open val nightMode: Int = themeSettings.getNightMode()

    private var legacyTheme = false
    /**
     * When a subclass returns true, onCreate keeps the manifest theme instead of the stored UI
     * theme.
     */
    open val isLegacyTheme: Boolean
        get() = legacyTheme

    open fun isSeasonalEnabled(): Boolean = seasonalEnabled

    fun setScreenBrightness(screenBrightness: Float) {
        Timber.tag(shortName).d("adjustScreenBrightness=$screenBrightness")
        // The attributes object is assigned back to the window because changing the fetched object
        // alone does not update the window.
        val layoutParams = window.attributes
        layoutParams.screenBrightness = screenBrightness
        window.attributes = layoutParams
    }

    /**
     * Adds the backdrop at index 0 so it draws behind every other child of the root. Nothing is
     * attached when the root is a FragmentContainerView or already holds a view with id R.id.o,
     * and an inflation failure is logged and leaves the screen unchanged.
     */
    private fun attachPatrioticBackdrop() {
        val root = decorView as? ViewGroup ?: return
        // Do not attach if already present anywhere in hierarchy
        if (root.findViewById<View>(R.id.o) != null || root is FragmentContainerView)
            return
        if (patrioticBackdrop == null) {
            patrioticBackdrop = runCatching { inflateLayout(R.layout.k, root) }
                .onFailure { t -> Timber.d(t) }
                .getOrNull()
        }
        // If still null, avoid crashing; just no-op
        if (patrioticBackdrop == null) return
        // Ensure detached from any previous parent/root before re-attaching
        runCatching {
            (patrioticBackdrop?.parent as? ViewGroup)?.removeView(patrioticBackdrop)
            root.addView(patrioticBackdrop, 0)
        }.onFailure { t -> Timber.d(t) }
    }

    /**
     * Works like attachPatrioticBackdrop, but with its own marker id R.id.x and layout R.layout.j.
     */
    private fun attachSeasonalBackdrop() {
        val root = decorView as? ViewGroup ?: return
        // Do not attach if already present anywhere in hierarchy
        if (root.findViewById<View>(R.id.x) != null || root is FragmentContainerView)
            return
        if (seasonalBackdrop == null) {
            seasonalBackdrop = runCatching { inflateLayout(R.layout.j, root) }
                .onFailure { t -> Timber.d(t) }
                .getOrNull()
        }
        // If still null, avoid crashing; just no-op
        if (seasonalBackdrop == null) return
        // Ensure detached from any previous parent/root before re-attaching
        runCatching {
            (seasonalBackdrop?.parent as? ViewGroup)?.removeView(seasonalBackdrop)
            root.addView(seasonalBackdrop, 0)
        }.onFailure { t -> Timber.d(t) }
    }

    fun checkSurvey() {
        // Runs only when there is no main user id, a user id exists and the student flag is
        // exactly false; a null flag also skips the check.
        if (!userStorage.hasMainUserId() && userStorage.getUserId() != null && userStorage.getStudent() == false) {
            // The check runs in lifecycleScope, so it is tied to this activity's lifecycle; any
            // error is reported to analytics rather than thrown.
            lifecycleScope.launch {
                try {
                    val survey = surveyChecker.checkSurvey()
                    if (survey.isNotEmpty()) {
                        startSurveyActivity(survey)
                    }
                } catch (e: Throwable) {
                    analytics.reportMessage("CheckSurvey error: $e", shortName)
                }
            }
        }
    }

    override fun createUpdateAvailableDialog(
        message: String,
        updateClickListener: () -> Unit,
        laterClickListener: () -> Unit,
    ): Dialog {
        // When the student flag is false, the full message is shown as styled HTML. Otherwise,
        // including a null flag, only the text before the first marker is kept, so
        // "Fixes<br/><br/><b>Что нового..." shows just "Fixes". Without the marker, split returns
        // the whole message.
        val dialogView = View.inflate(this, R.layout.h, null).apply {
            findViewById<TextView>(R.id.u).text =
                if (userStorage.getStudent() == false) message.toSpanned() else message.split("<br/><br/><b>Что нового")
                    .first().toSpanned()
            findViewById<View>(R.id.h).setOnClickListener {
                Timber.tag(shortName).i("updateAvailableDialog yes clicked")
                updateClickListener()
            }
            findViewById<View>(R.id.c).setOnClickListener {
                Timber.tag(shortName).i("updateAvailableDialog later clicked")
                laterClickListener()
            }
        }
        return createDialog(dialogView)
    }

    override fun createDownloadDialog(cancelClickListener: () -> Unit): Dialog {
        // The text and progress views are kept in fields so progressText and progressBar return
        // them while the updater shows download progress.
        val dialogView = View.inflate(this, R.layout.f, null).apply {
            downloadTextView = findViewById(R.id.u)
            downloadProgressBar = findViewById(R.id.p)
            findViewById<View>(R.id.b).setOnClickListener {
                Timber.tag(shortName).i("downloadDialog cancel clicked")
                cancelClickListener()
            }
        }
        return createDialog(dialogView)
    }

    override fun createDownloadErrorDialog(
        retryClickListener: () -> Unit,
        cancelClickListener: () -> Unit
    ): Dialog {
        val dialogView = View.inflate(this, R.layout.e, null).apply {
            findViewById<View>(R.id.g).setOnClickListener {
                Timber.tag(shortName).i("downloadErrorDialog retry clicked")
                retryClickListener()
            }
            findViewById<View>(R.id.b).setOnClickListener {
                Timber.tag(shortName).i("downloadErrorDialog cancel clicked")
                cancelClickListener()
            }
        }
        return createDialog(dialogView)
    }

    /**
     * instance is set first. Night mode is applied only on a fresh start, not when the activity is
     * recreated with saved state. The theme is set before super.onCreate so views inflated
     * afterwards use it. Turning off decor fitting lets the content draw behind the system bars,
     * and applyInsetsListener then supplies the spacing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        instance = this
        if (savedInstanceState == null)
            AppCompatDelegate.setDefaultNightMode(nightMode)
        if (!isLegacyTheme) {
            setTheme(themeSettings.getUiTheme().themeStyleRes())
        }
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Runs after the subclass has set its content, so the tagged icons and marker views can be
     * found. The themes are checked in order: New Year first, then May9 when seasonal is enabled,
     * then patriotic, chosen by its flag or by the UI theme.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        navController?.addOnDestinationChangedListener { _, _, _ ->
            checkUpdate()
        }
        if (themeSettings.getNewYearTheme()) {
            // The tab icons are found by tag, so screens without these views are left unchanged.
            decorView?.findViewWithTag<ImageView>("iv_events")?.setImageResource(R.drawable.f)
            decorView?.findViewWithTag<ImageView>("iv_contacts")
                ?.apply {
                    setImageResource(R.drawable.c)
                    scaleX = 1.2f
                    scaleY = 1.2f
                }
            decorView?.findViewWithTag<ImageView>("iv_stat")?.apply {
                setImageResource(R.drawable.a)
                scaleX = 0.7f
                scaleY = 0.7f
            }
            val container = findViewById<ViewGroup>(android.R.id.content)
            // The New Year overlay is added as the last child of the content container, so it
            // draws above the screen content.
            container?.addView(inflateLayout(R.layout.l, container))
        } else if (isSeasonalEnabled() && themeSettings.getMay9Theme()) {
            decorView?.findViewWithTag<ImageView>("iv_events")?.setImageResource(R.drawable.e)
            decorView?.findViewWithTag<ImageView>("iv_contacts")
                ?.setImageResource(R.drawable.d)
            decorView?.findViewWithTag<ImageView>("iv_stat")?.apply {
                setImageResource(R.drawable.b)
                scaleX = 0.7f
                scaleY = 0.7f
            }
            attachSeasonalBackdrop()
            decorView?.setBackgroundColor(Color.parseColor("#E8E8E8"))
            // The R.bool.a resource picks a stronger image alpha plus a visible tint view;
            // otherwise the image is only faint, at 0.12.
            if (resources.getBoolean(R.bool.a)) {
                findViewById<ImageView?>(R.id.n)?.alpha = 0.6f
                decorView?.findViewWithTag<View>("tint")?.visibility = View.VISIBLE
            } else {
                findViewById<ImageView?>(R.id.n)?.alpha = 0.12f
            }
        } else if (isSeasonalEnabled() && (themeSettings.getPatrioticTheme() || themeSettings.getUiTheme() == Theme.PATRIOTIC)) {
            attachPatrioticBackdrop()
            if (resources.getBoolean(R.bool.a)) {
                findViewById<ImageView?>(R.id.m)?.alpha = 1.0f
                decorView?.findViewWithTag<View>("tint")?.visibility = View.VISIBLE
            } else {
                findViewById<ImageView?>(R.id.m)?.alpha = 0.16f
            }
        }
        // Installed after any backdrop is attached, so the attached views are already in place
        // when the first insets pass runs.
        applyInsetsListener()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is launched on every onPostCreate; if the permission is already granted,
            // the callback simply receives true.
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        // Called on every start, so returning from the background checks for a survey again.
        checkSurvey()
    }

    override fun onDestroy() {
        // A newer activity may already have replaced instance; the identity check keeps this
        // activity from clearing it.
        if (instance === this) instance = null
        super.onDestroy()
    }

    fun resetBrightness() {
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
    }

    fun setImeListener(imeListener: ImeListener) {
        this.imeListener = imeListener
    }

    fun setMaxBrightness() {
        setScreenBrightness(1f)
    }

    /**
     * Top spacers R.id.s and R.id.t get the status bar height. If R.id.a is visible, the root's
     * bottom margin is zero and the spacers R.id.r and R.id.q take the bottom bar height;
     * otherwise the root's bottom margin takes it. The root's layout params must be
     * MarginLayoutParams for these updates to work.
     */
    fun applyInsetsListener() {
        decorView?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.findViewById<View>(R.id.s)?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = insets.top
                }
                view.findViewById<View>(R.id.t)?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = insets.top
                }
                if (
                    view.findViewById<View>(R.id.a)?.visibility == View.VISIBLE
                ) {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = 0
                    }
                    view.findViewById<View>(R.id.r)?.let { bottomSpacer ->
                        bottomSpacer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            height = insets.bottom
                        }
                        view.findViewById<View>(R.id.q)?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            height = insets.bottom
                        }
                    }
                } else {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = insets.bottom
                    }
                }
                imeListener?.let { listener ->
                    val keyboardIsVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
                    // Keyboard height above the navigation bar; for example, an IME bottom of 900
                    // and a system-bar bottom of 120 give 780.
                    val bottomInset =
                        windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom - insets.bottom
                    if (keyboardIsVisible) {
                        listener.onImeInsetsChanged(bottomInset)
                        Timber.d("onShowKeyboard: $bottomInset")
                    } else {
                        listener.onImeHidden()
                        Timber.d("onHideKeyboard")
                    }
                }
                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
            // Asks for an insets pass now so the listener runs once right away instead of waiting
            // for the next change.
            requestApplyInsets()
        }
    }
}
