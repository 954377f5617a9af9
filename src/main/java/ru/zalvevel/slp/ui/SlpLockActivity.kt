/*
 * Shows a PIN pad that guards the app, with biometric unlock as an alternative; a subclass
 * provides the SharedPreferences that hold the PIN. If no PIN is stored yet, the first PIN entered
 * is saved and the screen closes. After that, each entry is compared with the stored string. A
 * match closes the screen, and a mismatch shakes the dots and clears the pad. Once a PIN exists
 * and weak biometrics are available, the prompt opens at start, and the pad's cancel action opens
 * it again.
 */
package ru.zalvevel.slp.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import ru.zalvevel.slp.R
import ru.zalvevel.slp.ui.pinlock.IndicatorDots
import ru.zalvevel.slp.ui.pinlock.PinLockListener
import ru.zalvevel.slp.ui.pinlock.PinLockView
import ru.zalvevel.slp.util.applyBottomInsets

/**
 * Key under which the PIN is kept, as plain text, in the preferences returned by
 * getPinPreferences.
 */
private const val PREF_PIN_KEY = "ru.zalvevel.slp.lock_pin"

abstract class SlpLockActivity : AppCompatActivity() {
    private lateinit var rootView: View
    private lateinit var pinLockView: PinLockView
    private lateinit var indicatorDotsView: IndicatorDots
    private lateinit var titleTv: TextView

    private val pinLockListener = object : PinLockListener {
        override fun onPinAction(action: Int, pin: String?) = Unit

        override fun onCancel() {
            showBiometricPrompt()
        }

        override fun onFingerprintRequested() {}

        override fun onPinEntered(pin: String?) {
            val storedPin = readStoredPin()

            when {
                // No PIN yet: the entered one becomes the PIN
                storedPin == null -> {
                    // Assumes the pad never reports a null PIN; a null here throws.
                    writePin(pin!!)
                    finish()
                }

                storedPin == pin -> finish()

                else -> {
                    // Wrong PIN: shake the dots, then clear the input
                    val translationAnimator = ObjectAnimator.ofFloat(
                        indicatorDotsView,
                        "translationX",
                        0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
                    ).setDuration(300)
                    translationAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        // The dots keep showing the wrong entry until the shake ends, then the pad
                        // is cleared for another try.
                        override fun onAnimationEnd(animation: Animator) = pinLockView.resetPinLockView()

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    translationAnimator.start()
                }
            }
        }
    }

    /**
     * Created on first use, after the activity exists. A successful scan closes the screen. Errors
     * and failed scans change nothing, so the PIN pad stays the way in.
     */
    private val biometricPrompt by lazy {
        BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    finish()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}

                override fun onAuthenticationFailed() {}
            }
        )
    }

    abstract fun getPinPreferences(): SharedPreferences

    private fun readStoredPin() = getPinPreferences().getString(PREF_PIN_KEY, null)

    private fun canUseBiometric() =
        BiometricManager.from(this)
            .canAuthenticate(BIOMETRIC_WEAK) == BIOMETRIC_SUCCESS

    private fun writePin(newPin: String) = getPinPreferences().edit {
        putString(PREF_PIN_KEY, newPin)
    }

    private fun showBiometricPrompt() {
        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.l))
            .setAllowedAuthenticators(BIOMETRIC_WEAK)
            .setNegativeButtonText(getString(R.string.f))
        biometricPrompt.authenticate(promptInfoBuilder.build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.m)
        rootView = findViewById(R.id.A)
        rootView.applyBottomInsets()
        pinLockView = findViewById(R.id.x)
        indicatorDotsView = findViewById(R.id.q)
        titleTv = findViewById(R.id.X)

        pinLockView.setPinLockListener(pinLockListener)
        pinLockView.attachIndicatorDots(indicatorDotsView)

        val existingPin = readStoredPin()

        // One title when a PIN already exists, the other when one is about to be set.
        titleTv.setText(if (existingPin != null) R.string.n else R.string.m)

        // Biometrics are only offered once a PIN exists, so the first run always sets a PIN.
        if (existingPin != null && canUseBiometric()) {
            pinLockView.setShowFingerprintButton(canUseBiometric())
            showBiometricPrompt()
        }

        // Back finishes this activity and the activities below it in the task (finishAffinity)
        // instead of uncovering them.
        onBackPressedDispatcher.addCallback(this) {
            finishAffinity()
        }
    }
}
