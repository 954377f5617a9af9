/*
 * Hosts the app's Compose UI inside a single activity. onCreate sets the theme and lets content
 * draw edge to edge, asks for notification permission on Android 13+, and installs a Scaffold
 * whose bottom bar and nav host share one NavController. Each onStart runs a survey check for
 * eligible users, then checkUpdate. Hilt fills the injected fields during super.onCreate, so they
 * are only read after that call.
 */
package ru.zalvevel.corpapp.compose

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import app.theme.ThemeSwitcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import m1.e_2
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.compose.navigation.BottomNavBar
import ru.zalvevel.corpapp.compose.navigation.ComposeNavHost
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.AppUpdater
import ru.zalvevel.corpapp.core.ui.util.startSurveyActivity
import ru.zalvevel.corpapp.feature.survey.SurveyCheckerImpl
import ru.zalvevel.slp.helper.SlpAppUpdater
import timber.log.Timber

@AndroidEntryPoint
class ComposeActivity : Hilt_ComposeActivity() {

    @Inject
    lateinit var _appUpdater: AppUpdater

    @Inject
    lateinit var surveyChecker: SurveyCheckerImpl

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var analytics: Analytics

    /**
     * The class name is computed once, on first use, and serves as the screen label in analytics
     * logs.
     */
    private val activityNameLazy: Lazy<String> = lazy { javaClass.simpleName }

    private val activityName: String
        get() = activityNameLazy.value

    private fun checkSurvey() {
        // Only users without a main user id who do have a user id are checked, and getStudent()
        // must be exactly false; a null student flag fails the comparison, so the survey is
        // skipped.
        if (!userStorage.hasMainUserId() && userStorage.getUserId() != null && userStorage.getStudent() == false) {
            // The coroutine belongs to lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                // A failed survey lookup is logged to analytics instead of crashing the activity,
                // and no survey is shown.
                try {
                    val questions = surveyChecker.checkSurvey()
                    if (questions.isNotEmpty())
                        startSurveyActivity(questions)
                } catch (e: Throwable) {
                    analytics.log("CheckSurvey error: $e", activityName)
                }
            }
        }
    }

    /**
     * This is registered as a field initializer, before the activity starts, as
     * registerForActivityResult requires. The result callback is empty, so a refusal changes
     * nothing here.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override val appUpdater: SlpAppUpdater
        get() = _appUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window is set up.
        setTheme(R.style.Theme_CorpApp)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        setContent {

            // The program's theme switcher (the stored theme) wraps the shell.
            ThemeSwitcher.ThemedBackground(e_2(0, true, @Composable {

                // The bottom bar and the nav host use the same controller, so choosing a tab
                // navigates the host.
                val navController = rememberNavController()

                Scaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    bottomBar = {
                        BottomNavBar(
                            navController = navController
                        )
                    }
                ) { paddingValues ->
                    Timber.tag("paddingValues").d(paddingValues.toString())
                    // Only the bottom inset from the Scaffold is applied, which keeps the content
                    // above the bottom bar; the top edge gets no padding.
                    ComposeNavHost(
                        navController = navController,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = paddingValues.calculateBottomPadding())
                    )
                }

            }), currentComposer, 0)

        }

    }

    /**
     * This runs on every start, so the survey and update checks repeat each time the activity
     * returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        checkSurvey()

        checkUpdate()
    }

}
