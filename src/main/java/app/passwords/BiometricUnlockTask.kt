/*
 * Starts biometric or device-credential unlock for PasswordsActivity, with kind choosing between
 * two jobs. kind 0 builds a BiometricPrompter wired to the activity's main executor and a
 * BiometricAuthCallback, and returns it. Any other kind launches an unlock through the prompter
 * already held in activity.biometricPrompt and returns Unit, so that value must already be a
 * BiometricPrompter for the cast to succeed. On Android R and later the allowed authenticators
 * depend on what canAuthenticate reports. Below R the keyguard is checked first, and the system
 * credential screen is the fallback.
 */
package app.passwords

import android.app.KeyguardManager
import android.os.Build

import app.biometric.BiometricCheck
import app.di2.BiometricAuthCallback
import app.holders.PromptInfoBuilder
import app.meals.sync.FingerprintHelper
import biometric.BiometricPrompter
import compat.ContextExecutors
import fragments.FragmentsHost

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity

/**
 * Used as a no-argument function; callers can treat the Any result as a BiometricPrompter only for
 * kind 0.
 */
class BiometricUnlockTask(
    val activity: PasswordsActivity,
    val kind: Int
) : () -> Any {
    /** Strategy for biometric unlock. Can be used for legacy API or for API since Android 30 */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val callback = BiometricAuthCallback(activity, 1)
                val p = BiometricPrompter()
                val executor = ContextExecutors.getMainExecutor(activity)
                // The executor and callback are set on the object returned by
                // getViewModel(activity), not on p itself.
                val b = BiometricPrompter.getViewModel(activity)
                p.fragmentsHost = FragmentsHost(activity)
                b.executor = executor
                b.callback = callback
                return p
            }

            else -> {
                // Read as a value holder; the cast at launch fails if it holds anything but a
                // BiometricPrompter.
                val biometricAuthState = activity.biometricPrompt
                // 32768 is the device credential authenticator, 255 the weak biometric one
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val fingerprintHelper = FingerprintHelper(activity)
                    val biometricManager = BiometricCheck(fingerprintHelper)
                    when {
                        biometricManager.canAuthenticate(32768) == 0 -> {
                            val weakBiometricAvailable = biometricManager.canAuthenticate(255) == 0
                            // 33023 is 32768 and 255 combined bitwise, so the prompt allows both
                            // when the 255 check also returns 0. Otherwise only 32768 is offered,
                            // and confirmation is required only in the combined case.
                            val allowedAuthenticators = if (weakBiometricAvailable) 33023 else 32768
                            val promptInfo = PromptInfoBuilder(2).apply {
                                this.title = activity.getString(R.string.lock_biometric)
                                this.authenticators = allowedAuthenticators
                                this.confirmationRequired = weakBiometricAvailable
                            }.build()
                            (biometricAuthState.value as BiometricPrompter).launch(
                                promptInfo
                            )
                        }

                        else -> activity.onAuthenticationUnavailable()
                    }
                } else {
                    val keyguardManager = activity.applicationContext.getSystemService(
                        "keyguard"
                    ) as KeyguardManager
                    when {
                        // An insecure keyguard ends the attempt at once, before any biometric
                        // check runs.
                        !keyguardManager.isKeyguardSecure -> activity.onAuthenticationUnavailable()
                        else -> {
                            val fingerprintHelper = FingerprintHelper(activity)
                            val biometricManager = BiometricCheck(fingerprintHelper)
                            if (biometricManager.canAuthenticate(
                                    255
                                ) == 0
                            ) {
                                val promptInfo =
                                    PromptInfoBuilder(2).apply {
                                        this.title = activity.getString(R.string.lock_biometric)
                                        this.authenticators = 255
                                        // Below R the prompt carries only authenticator 255, with
                                        // an explicit cancel button label.
                                        this.negativeButtonText = activity.getString(R.string.cancel)
                                        this.confirmationRequired = true
                                    }.build()
                                (biometricAuthState.value as BiometricPrompter).launch(promptInfo)
                            } else {
                                // When the 255 check fails, the system confirm-credential screen
                                // is started instead, and its result comes back to the activity
                                // under request code 1.
                                val promptSystem = keyguardManager.createConfirmDeviceCredentialIntent(
                                    /* title= */activity.getString(R.string.lock_biometric),
                                    /* description= */""
                                )
                                @Suppress("DEPRECATION")
                                activity.startActivityForResult(
                                    promptSystem,
                                    /* requestCode= */1
                                )
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
