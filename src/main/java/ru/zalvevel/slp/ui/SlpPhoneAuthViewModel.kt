/*
 * Drives a two-step phone sign-in screen: the user enters a phone number to get a code sent, then
 * enters that code to confirm it. All screen state lives in private MutableLiveData fields, and
 * views see it only through the read-only LiveData getters. applyStep and setStep switch the step
 * number and the matching visibility flags together. Each network action runs in viewModelScope:
 * it sets the loading flag, calls the authenticator, passes any Throwable to handleApiError and
 * clears the flag in finally. postServerError turns certain HTTP status codes into flags or
 * dialogs.
 */
package ru.zalvevel.slp.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.helper.SimalifePushCodeReceiver
import ru.zalvevel.slp.helper.SlpTwoFactorAuthenticator
import ru.zalvevel.slp.util.SlpPhoneNormalizer
import ru.zalvevel.slp.util.SlpPhoneValidator
import ru.zalvevel.slp.util.startSmsRetriever

/**
 * fallbackMode picks how requestCode waits for the code: the SMS retriever when true, the push
 * receiver when false.
 */
class SlpPhoneAuthViewModel(
    private val context: Context,
    private val fallbackMode: Boolean,
    private val authenticator: SlpTwoFactorAuthenticator,
    private val pushCodeReceiver: SimalifePushCodeReceiver,
    private val phoneValidator: SlpPhoneValidator,
    private val phoneNormalizer: SlpPhoneNormalizer
) : SlpBaseViewModel() {

    /**
     * Holds the current step, 1 or 2. It stays null only until init runs, and onBackClicked treats
     * null the same as step 1.
     */
    private val stepState = MutableLiveData<Int>()
    private val firstStepIcon = MutableLiveData<StepIconState>()
    private val secondStepIcon = MutableLiveData<StepIconState>()
    private val phoneEntryEnabled = MutableLiveData<Boolean>()
    private val codeEntryVisible = MutableLiveData<Boolean>()
    private val requestAgainVisible = MutableLiveData<Boolean>()
    private val errorVisible = MutableLiveData<Boolean>()
    private val phoneInput = MutableLiveData<String>()
    private val phoneBlocked = MutableLiveData<Boolean>()
    private val codeInput = MutableLiveData<String>()
    private val wrongPin = MutableLiveData<Boolean>()
    private val phoneValid = MutableLiveData<Boolean>()
    private val codeValid = MutableLiveData<Boolean>()
    private val successEvent = MutableLiveData<EmptyEvent>()
    private val closeEvent = MutableLiveData<EmptyEvent>()

    /**
     * A non-blank session token is put into phoneInput and the screen opens at step 2. A null or
     * blank token opens it at step 1.
     */
    init {
        // при сохранённом значении сразу переходим ко второму шагу
        authenticator.getSessionToken().let {
            if (it.isNullOrBlank()) {
                applyStep(1)
            } else {
                phoneInput.value = it
                applyStep(2)
            }
        }
    }

    // установка шага вместе с иконкой первого шага
    private fun applyStep(step: Int) {
        // Values other than 1 and 2 change nothing. Unlike setStep, this also sets firstStepIcon,
        // and step 1 here hides the error flag.
        when (step) {
            1 -> {
                stepState.value = 1
                firstStepIcon.value = StepIconState.ENABLED
                secondStepIcon.value = StepIconState.DISABLED
                phoneEntryEnabled.value = true
                codeEntryVisible.value = false
                requestAgainVisible.value = false
                errorVisible.value = false
            }

            2 -> {
                stepState.value = step
                // ENTERED marks the first step as done once the code step is active.
                firstStepIcon.value = StepIconState.ENTERED
                secondStepIcon.value = StepIconState.ENABLED
                phoneEntryEnabled.value = false
                codeEntryVisible.value = true
                requestAgainVisible.value = true
                errorVisible.value = false
            }
        }
    }

    private fun requestCode() {
        // Only arms the wait for the code. The code itself is sent by authenticator.sendCode in
        // onRequestClicked.
        if (fallbackMode) {
            context.startSmsRetriever()
        } else {
            pushCodeReceiver.setWaitingForCode(true)
        }
    }

    override fun postServerError(code: Int, message: String?, body: String) {
        when (code) {
            403 -> {
                phoneBlocked.value = true
            }

            401 -> {
                // The message is matched exactly, so any other 401 text falls through to a dialog
                // showing the message, or the raw body when the message is null.
                if (message == "Bad PIN!") {
                    wrongPin.value = true
                } else {
                    val title = stringResources.getString(R.string.h)
                    val msg: String = message ?: body
                    mutableResultEvent.value = DialogData(message = msg, title = title)
                }
            }

            429 -> {
                // The two known texts are replaced by string resources. Anything else is shown as
                // the server sent it, for example a null message with body "{}" shows "{}".
                val msg: String = when {
                    message == "Too many requests!" -> {
                        stringResources.getString(R.string.c)
                    }

                    message == "Blocked! Try later!" -> {
                        stringResources.getString(R.string.d)
                    }

                    else -> {
                        message ?: body
                    }
                }
                val title = stringResources.getString(R.string.h)
                mutableResultEvent.value = DialogData(message = msg, title = title)
            }

            402 -> {
                val msg: String = if (message == "Waiting for pin!") {
                    stringResources.getString(R.string.e)
                } else {
                    message ?: body
                }
                val title = stringResources.getString(R.string.h)
                mutableResultEvent.value = DialogData(message = msg, title = title)
            }

            else -> super.postServerError(code, message, body)
        }
    }

    /**
     * Reads the "error" field of a JSON body. A body that is not JSON, or lacks that field, makes
     * JSONObject or getString throw, and the result is null.
     */
    override fun parseErrorMessage(body: String): String? {
        return try {
            val obj = JSONObject(body)
            obj.getString("error")
        } catch (_: Exception) {
            null
        }
    }

    fun getCloseEvent(): LiveData<EmptyEvent> = closeEvent

    fun getSuccessEvent(): LiveData<EmptyEvent> = successEvent

    fun getStepState(): LiveData<Int> = stepState

    fun getFirstStepIcon(): LiveData<StepIconState> = firstStepIcon

    fun getSecondStepIcon(): LiveData<StepIconState> = secondStepIcon

    fun getPhoneEntryEnabled(): LiveData<Boolean> = phoneEntryEnabled

    fun getCodeEntryVisible(): LiveData<Boolean> = codeEntryVisible

    fun getErrorVisible(): LiveData<Boolean> = errorVisible

    fun getRequestAgainVisible(): LiveData<Boolean> = requestAgainVisible

    fun getPhoneInput(): LiveData<String> = phoneInput

    fun getPhoneBlocked(): LiveData<Boolean> = phoneBlocked

    fun getCodeInput(): LiveData<String> = codeInput

    fun getWrongPin(): LiveData<Boolean> = wrongPin

    fun getPhoneValid(): LiveData<Boolean> = phoneValid

    fun getCodeValid(): LiveData<Boolean> = codeValid

    fun onPhoneChanged(phone: String) {
        // Validity is checked on the normalized number, so formatting in the raw input does not
        // decide the result.
        phoneValid.value = phoneValidator.isValid(phoneNormalizer.normalize(phone))
        // Any edit clears the blocked flag, so the 403 state lasts only until the user changes the
        // number.
        phoneBlocked.value = false
    }

    fun onCodeChanged(text: String) {
        // A code counts as valid from four characters up: "123" gives false, "1234" gives true.
        codeValid.value = text.length > 3
        wrongPin.value = false
    }

    fun onBackClicked() {
        // Leaving step 2 returns to phone entry. From step 1, or before any step is set, the whole
        // flow closes.
        if (stepState.value != 2) {
            // закрытие авторизации, отмена
            closeEvent.value = EmptyEvent()
        } else {
            setStep(1)
        }
    }

    fun onRequestClicked(phone: String) = viewModelScope.launch {
        // The raw text is stored, not the normalized form sent to the server.
        phoneInput.value = phone
        mutableLoading.value = true
        try {
            val normalizedPhone = phoneNormalizer.normalize(phone)
            // If sendCode throws, requestCode and the switch to step 2 are skipped, and the screen
            // stays on phone entry.
            authenticator.sendCode(normalizedPhone)
            requestCode()
            applyStep(2)
            // Clears any code left from an earlier attempt before the user types the new one.
            codeInput.value = ""
        } catch (t: Throwable) {
            handleApiError(t)
        } finally {
            mutableLoading.value = false
        }
    }

    fun onRequestAgainClicked() = viewModelScope.launch {
        mutableLoading.value = true
        try {
            // Only re-arms the wait for a code and does not change the step. A failing
            // checkAuthStatus skips requestCode.
            authenticator.checkAuthStatus()
            requestCode()
        } catch (t: Throwable) {
            handleApiError(t)
        } finally {
            mutableLoading.value = false
        }
    }

    /**
     * Unlike applyStep, leaves firstStepIcon as it was, and step 1 here shows the error flag. Only
     * the stepState write happens for values other than 1 and 2.
     */
    fun setStep(step: Int) {
        stepState.value = step
        when (step) {
            1 -> {
                secondStepIcon.value = StepIconState.DISABLED
                phoneEntryEnabled.value = true
                codeEntryVisible.value = false
                requestAgainVisible.value = false
                errorVisible.value = true
            }

            2 -> {
                secondStepIcon.value = StepIconState.ENABLED
                phoneEntryEnabled.value = false
                codeEntryVisible.value = true
                requestAgainVisible.value = true
                errorVisible.value = false
            }
        }
    }

    fun onConfirmClicked(code: String) = viewModelScope.launch {
        codeInput.value = code
        mutableLoading.value = true
        try {
            // successEvent fires only when verifyCode returns without throwing.
            authenticator.verifyCode(code)
            successEvent.value = EmptyEvent()
        } catch (t: Throwable) {
            handleApiError(t)
        } finally {
            mutableLoading.value = false
        }
    }

    /**
     * Visual state of a step marker. ENTERED is only assigned to the first step.
     */
    enum class StepIconState {
        ENABLED,
        DISABLED,
        ENTERED
    }

    class Factory(
        private val context: Context,
        private val fallbackMode: Boolean,
        private val authenticator: SlpTwoFactorAuthenticator,
        private val pushCodeReceiver: SimalifePushCodeReceiver
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked, so the cast to T is unchecked. Each call builds a new view
         * model with its own validator and normalizer.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SlpPhoneAuthViewModel(
                context = context,
                fallbackMode = fallbackMode,
                authenticator = authenticator,
                pushCodeReceiver = pushCodeReceiver,
                phoneValidator = SlpPhoneValidator(),
                phoneNormalizer = SlpPhoneNormalizer()
            ) as T
        }
    }
}
