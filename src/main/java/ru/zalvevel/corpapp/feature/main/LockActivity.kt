/*
 * Gates the app behind a PIN lock screen. When no PIN is stored, the first entry becomes the PIN.
 * Otherwise a matching PIN or a biometric match clears the stored attempt count and block time and
 * finishes the activity. Each wrong PIN raises the attempt count in LockScreenStorage, and
 * updateBlockState turns that count into one of three results: a remaining-tries message, a timed
 * input block with a countdown, or logout on the ninth failure. The count and block start are
 * persisted, so onCreate runs updateBlockState with appStart true to resume a block begun by an
 * earlier instance.
 */
package ru.zalvevel.corpapp.feature.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logout.LogoutUseCase
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.LockScreenStorage
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings
import ru.zalvevel.corpapp.core.ui.util.showConfirmDialog
import ru.zalvevel.corpapp.core.ui.util.startAuthActivity
import ru.zalvevel.corpapp.core.ui.util.themeStyleRes
import ru.zalvevel.slp.ui.pinlock.IndicatorDots
import ru.zalvevel.slp.ui.pinlock.PinLockListener
import ru.zalvevel.slp.ui.pinlock.PinLockView
import ru.zalvevel.slp.util.createDialog
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.showToastWithAltBackground
import ru.zalvevel.slp.util.tickerFlow
import timber.log.Timber

@AndroidEntryPoint
class LockActivity : Hilt_LockActivity() {

    private val uiThemeSettings: UiThemeSettings = UiThemeSettings.instance
    /**
     * Holds the PIN, the failed-attempt count and the block start instant; the unlock paths and
     * the block logic all read and write it.
     */
    private val lockScreenStorage: LockScreenStorage = LockScreenStorage.instance
    /**
     * Lazy, so the prompt is built on the first biometric request and the same instance serves
     * later requests from onCancel.
     */
    private val biometricPromptLazy = lazy { createBiometricPrompt() }

    private lateinit var rootView: View
    private lateinit var pinLockView: PinLockView
    private lateinit var indicatorDotsView: IndicatorDots
    private lateinit var titleTv: TextView
    private lateinit var messageTv: TextView
    private lateinit var logoutBtn: ImageView
    private lateinit var spaceBottom: View
    private lateinit var spaceTop: View
    private lateinit var pinBlocker: View

    /**
     * The running countdown, kept so a new block cancels the previous ticker instead of running
     * two at once.
     */
    private var blockTimerJob: Job? = null
    @Inject lateinit var logoutHelper: LogoutUseCase
    @Inject lateinit var currentDateWrapper: CurrentDateWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so the layout inflates with the stored UI
        // theme.
        setTheme(uiThemeSettings.getUiTheme().themeStyleRes())
        super.onCreate(savedInstanceState)
        // Draws edge to edge; the inset listener below keeps content off the system bars with
        // spacer views.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_lock)
        rootView = findViewById(R.id.root)
        pinLockView = findViewById(R.id.pinLockView)
        indicatorDotsView = findViewById(R.id.indicatorDotsView)
        titleTv = findViewById(R.id.titleTv)
        messageTv = findViewById(R.id.messageTv)
        logoutBtn = findViewById(R.id.logoutBtn)
        spaceTop = findViewById(R.id.spaceTop)
        spaceBottom = findViewById(R.id.spaceBottom)
        pinBlocker = findViewById(R.id.pinBlocker)
        pinLockView.setPinLockListener(pinLockListener)
        pinLockView.attachIndicatorDots(indicatorDotsView)
        pinLockView.setShowFingerprintButton(isBiometricAvailable())
        // A missing PIN puts the screen in creation mode: the title changes and the first complete
        // entry is stored.
        val hasPin = lockScreenStorage.getPin() != null
        titleTv.setText(if (hasPin) R.string.lock_title_enter_pin else R.string.lock_title_create_pin)
        logoutBtn.setOnClickListener(this::showLogoutDialog)

        // Biometrics are offered only once a PIN exists, so a first-time user must create a PIN.
        if (hasPin && isBiometricAvailable()) {
            authenticateWithBiometrics()
        }
        // Restores the message or block for the stored attempt count; a stored count of 9 logs out
        // at once.
        updateBlockState(true)
        // Back closes every activity of the task's affinity instead of only dismissing this
        // screen.
        onBackPressedDispatcher.addCallback(this) {
            finishAffinity()
        }
        // Sizes the top and bottom spacers to the system bar insets; returning windowInsets
        // unconsumed leaves them available to other views.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            (spaceBottom.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.height = insets.bottom
                spaceBottom.layoutParams = params
            }
            (spaceTop.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.height = insets.top
                spaceTop.layoutParams = params
            }
            windowInsets
        }
    }

    private fun onWrongPin() {
        // Shakes the dots sideways for 300 ms with shrinking offsets (25, 15, 6), ending at 0 so
        // the dots return to their original place.
        val objectAnimator =
            ObjectAnimator
                .ofFloat(
                    indicatorDotsView,
                    "translationX",
                    0f,
                    25f,
                    -25f,
                    25f,
                    -25f,
                    15f,
                    -15f,
                    6f,
                    -6f,
                    0f
                )
                .setDuration(300)
        // Read before the animation blocks input. On a wrong PIN, updateBlockState runs first, so
        // a block it just started is captured here and restored when the shake ends instead of
        // being lifted.
        val blockState = isPinBlockerVisible(pinLockView)
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                setPinInputBlocked(pinLockView, true)
            }

            override fun onAnimationEnd(animation: Animator) {
                setPinInputBlocked(pinLockView, blockState)
                // Wrong digits are cleared only after the shake, so the filled dots stay visible
                // while they move.
                pinLockView.resetPinLockView()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        objectAnimator.start()
    }

    private fun createBiometricPrompt(): BiometricPrompt {
        val executor: Executor = ContextCompat.getMainExecutor(applicationContext)
        return BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors, including the user cancelling, are ignored and the PIN pad remains the
                // way to unlock.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    // Same reset as a correct PIN, clearing the block start and attempts before
                    // closing.
                    lockScreenStorage.setBlockedUntil(null)
                    lockScreenStorage.setAttempts(0)
                    finish()
                }

                // A non-matching biometric is not counted as a failed PIN attempt.
                override fun onAuthenticationFailed() {
                }
            }
        )
    }

    private fun getBiometricPrompt(): BiometricPrompt {
        return biometricPromptLazy.value
    }

    /**
     * True only when canAuthenticate reports BIOMETRIC_SUCCESS for weak-class biometrics; queried
     * again on each call.
     */
    private fun isBiometricAvailable(): Boolean =
        BiometricManager.from(this)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Maps the stored failure count in three rounds of three. Counts 1 and 2 show 2 and 1 tries
     * left, and 3 blocks for SHORT_BLOCK_SECONDS. Counts 4 and 5 show 2 and 1 again, and 6 blocks
     * for LONG_BLOCK_SECONDS. Counts 7 and 8 show 2 and 1, and 9 logs out. A count of 0 or above 9
     * matches no branch and leaves the screen as it is.
     */
    private fun updateBlockState(appStart: Boolean) {
        val showBlockedMessage = { sec: Int -> this.showBlockedMessage(sec) }
        val clearMessageAndUnblock = { this.clearMessageAndUnblock() }
        when (val attempts = lockScreenStorage.getAttempts()) {
            1, 2 -> showAttemptsLeft(3 - attempts)
            3 ->
                resumeBlockTimer(
                    appStart,
                    showBlockedMessage,
                    clearMessageAndUnblock,
                    SHORT_BLOCK_SECONDS
                )

            4, 5 -> showAttemptsLeft(6 - attempts)

            6 ->
                resumeBlockTimer(
                    appStart,
                    showBlockedMessage,
                    clearMessageAndUnblock,
                    LONG_BLOCK_SECONDS
                )

            7, 8 -> showAttemptsLeft(9 - attempts)

            9 -> logout()
        }
    }

    private fun showLogoutDialog(view: View) {
        view.logClick("LockActivity")
        val confirmationDialog = showConfirmDialog(
            title = getString(R.string.app_logout_title),
            message = getString(R.string.lock_exit_message),
            onNoClick = { _, _ -> },
            onYesClick = { _, _ -> logout() },
            yesText = getString(R.string.c_exit),
            noText = getString(R.string.c_cancel),
            logTag = "LockActivity"
        )
        confirmationDialog.show()
    }

    /**
     * Answers from pinBlocker's visibility, which setPinInputBlocked keeps in step with the block.
     */
    private fun isPinBlockerVisible(view: PinLockView): Boolean = pinBlocker.isVisible

    private fun authenticateWithBiometrics() {
        val promptBuilder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.lock_biometric_prompt_title))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .setNegativeButtonText(getString(R.string.c_cancel))

        // Results arrive on the main executor in the callback built by createBiometricPrompt.
        getBiometricPrompt().authenticate(promptBuilder.build())
    }

    private fun showBlockedMessage(blockSecs: Int) {
        // formatSeconds renders the remaining time as m:ss, so 75 becomes 1:15.
        messageTv.text = getString(R.string.lock_message_blocked, formatSeconds(blockSecs))
        messageTv.isVisible = true
    }

    private fun showAttemptsLeft(attempts: Int) {
        messageTv.text = getString(R.string.lock_message_attempts_left, attempts)
        messageTv.isVisible = true
    }

    private fun clearMessageAndUnblock() {
        messageTv.text = null
        messageTv.isVisible = false
        setPinInputBlocked(pinLockView, false)
    }

    /**
     * With appStart false, a block starts now: the current instant is stored and the full
     * blockTime counts down. With appStart true, the stored instant is taken as the block start.
     * For example, stored at 1000 s, now 1020 s and blockTime 60 leaves 40 seconds. A null stored
     * instant counts from epoch 0, so the remainder is negative and the screen unblocks.
     */
    private fun resumeBlockTimer(
        appStart: Boolean,
        showBlockedMessage: (Int) -> Unit,
        clearMessageAndUnblock: () -> Unit,
        blockTime: Int
    ) {
        setPinInputBlocked(pinLockView, true)
        val blockSeconds = if (appStart) {
            val secondSinceBlocked =
                (currentDateWrapper.getInstant().epochSecond -
                    (lockScreenStorage.getBlockedUntil()
                        ?.epochSecond
                        ?: 0L))
                    .toInt()
            blockTime - secondSinceBlocked
        } else {
            lockScreenStorage.setBlockedUntil(currentDateWrapper.getInstant())
            blockTime
        }
        // A countdown starts only with more than one second left; 1 or less unblocks immediately.
        if (blockSeconds > 1) {
            startBlockTimer(blockSeconds, showBlockedMessage, clearMessageAndUnblock)
        } else {
            clearMessageAndUnblock()
        }
    }

    private fun setPinInputBlocked(
        pinInputView: PinLockView,
        isBlocked: Boolean
    ) {
        // Dims the pad and shows the pinBlocker view; the unblock path reverses both together.
        pinInputView.alpha = if (isBlocked) 0.5f else 1f
        pinBlocker.isVisible = isBlocked
    }

    private fun startBlockTimer(
        blockSecs: Int,
        showBlockedMessage: (Int) -> Unit,
        clearMessageAndUnblock: () -> Unit
    ) {
        // Starts one above blockSecs because each tick decrements before showing. For blockSecs 3,
        // the ticks show 3, 2 and 1, and the fourth tick reaches 0, stops the ticker and unblocks.
        var sec = blockSecs + 1
        blockTimerJob?.cancel()
        // Collected in lifecycleScope, so the countdown ends with the activity; a later instance
        // resumes it from the stored start.
        blockTimerJob = tickerFlow(1.seconds)
            .onEach {
                sec--
                Timber.d("leftSeconds=$sec")
                if (sec > 0) {
                    showBlockedMessage(sec)
                } else {
                    blockTimerJob?.cancel()
                    clearMessageAndUnblock()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun logout() {
        // Runs logout on the IO dispatcher behind a progress dialog, then opens the auth screen
        // with FLAG_ACTIVITY_CLEAR_TOP and closes the task's affinity.
        lifecycleScope.launch {
            val progress = createDialog()
            try {
                progress.show()
                withContext(Dispatchers.IO) { logoutHelper.logout() }

                startAuthActivity(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                finishAffinity()
            } catch (t: Throwable) {
                Timber.e(t)
                // A failed logout leaves the lock screen in place and shows the exception message,
                // or its class name when the message is null.
                showToastWithAltBackground(
                    t.message ?: t.javaClass.simpleName
                )
            } finally {
                // Dismisses the progress dialog whether logout succeeded or failed.
                progress.cancel()
            }
        }
    }

    private val pinLockListener: PinLockListener = object : PinLockListener {
        override fun onPinAction(actionCode: Int, pin: String) {
            // do nothing
        }

        override fun onPinEntered(pinNew: String) {
            // Compares the full entry with the stored PIN by plain string equality.
            val pinSaved = lockScreenStorage.getPin()
            if (pinSaved == null) {
                // There is no confirmation step: the first complete entry becomes the PIN and the
                // screen closes.
                lockScreenStorage.setPin(pinNew)
                finish()
            } else if (pinSaved == pinNew) {
                lockScreenStorage.setBlockedUntil(null)
                lockScreenStorage.setAttempts(0)
                finish()
            } else {
                // The increment is persisted before updateBlockState reads it, so the third wrong
                // entry triggers the short block immediately.
                lockScreenStorage.setAttempts(lockScreenStorage.getAttempts() + 1)
                updateBlockState(false)
                // Called after updateBlockState so the shake captures and keeps any block just
                // started.
                onWrongPin()
            }
        }

        override fun onFingerprintRequested() {
            // do nothing
        }

        override fun onCancel() {
            // The pad's cancel event reopens the biometric prompt without checking
            // isBiometricAvailable again.
            authenticateWithBiometrics()
        }
    }

    companion object {
        private const val SHORT_BLOCK_SECONDS: Int = 60
        /**
         * The second block is five times the first, 300 seconds.
         */
        private const val LONG_BLOCK_SECONDS: Int = (SHORT_BLOCK_SECONDS * 5)

        /**
         * Formats as minutes:seconds with two-digit seconds, so 300 becomes 5:00; toMinutesPart
         * drops whole hours, which the 300 second maximum never reaches.
         */
        private fun formatSeconds(timeInSecond: Int): String {
            val min = Duration.ofSeconds(timeInSecond.toLong())
            return java.lang.String.format(
                Locale("ru"),
                "%d:%02d",
                min.toMinutesPart(),
                min.toSecondsPart()
            )
        }
    }
}
