/*
 * Runs a two-step sign-in screen: step one takes a barcode and asks the authenticator to send a
 * code, and step two takes that code and verifies it. Each step's icon, enabled and visible flags
 * are separate LiveData fields, and applyStepState sets them together. onRequestClicked moves to
 * step 2 only after sendCode returns, and onConfirmClicked emits confirmEvent only after
 * verifyCode returns. Both calls run in viewModelScope, toggle the shared loading flag and pass
 * failures to handleApiError. postServerError turns HTTP error codes into field flags or dialogs.
 */
package ru.zalvevel.slp.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import ru.zalvevel.slp.R
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.helper.SimalifePushCodeReceiver
import ru.zalvevel.slp.helper.SlpTwoFactorAuthenticator
import ru.zalvevel.slp.util.startSmsRetriever

class SlpBarcodeAuthViewModel constructor(
    private val context: Context,
    private val barcodeMode: Boolean,
    private val authenticator: SlpTwoFactorAuthenticator,
    private val pushCodeReceiver: SimalifePushCodeReceiver
) : SlpBaseViewModel() {

    // live data

    private val _stepNumber = MutableLiveData<Int>()
    private val _stepOneIcon = MutableLiveData<StepIconState>()
    private val _stepTwoIcon = MutableLiveData<StepIconState>()
    private val _stepOneEnabled = MutableLiveData<Boolean>()
    private val _stepTwoEnabled = MutableLiveData<Boolean>()
    private val _stepTwoVisible = MutableLiveData<Boolean>()
    private val _stepThreeVisible = MutableLiveData<Boolean>()

    private val barcodeValue = MutableLiveData<String>()
    private val _requestBlocked = MutableLiveData<Boolean>()
    /**
     * Holds the last code sent to onConfirmClicked, and is cleared to empty each time step 2 opens
     * after a successful send.
     */
    private val pinCode = MutableLiveData<String>()
    private val _pinError = MutableLiveData<Boolean>()
    private val _barcodeValid = MutableLiveData<Boolean>()
    private val _codeValid = MutableLiveData<Boolean>()

    /**
     * confirmEvent fires when verification succeeds; _requestEvent fires when back is pressed on
     * any step other than 2.
     */
    private val confirmEvent = MutableLiveData<EmptyEvent>()
    private val _requestEvent = MutableLiveData<EmptyEvent>()

    // getters

    val barcodeValueLive: LiveData<String> = barcodeValue
    val requestBlocked: LiveData<Boolean> = _requestBlocked
    val codeValid: LiveData<Boolean> = _codeValid
    val requestEvent: LiveData<EmptyEvent> = _requestEvent

    val confirmEventLive: LiveData<EmptyEvent> = confirmEvent

    val pinCodeLive: LiveData<String> = pinCode
    val pinError: LiveData<Boolean> = _pinError
    val barcodeValid: LiveData<Boolean> = _barcodeValid

    val stepNumber: LiveData<Int> = _stepNumber

    // step three
    val stepThreeVisible: LiveData<Boolean> = _stepThreeVisible

    // step one
    val stepOneIcon: LiveData<StepIconState> = _stepOneIcon
    val stepOneEnabled: LiveData<Boolean> = _stepOneEnabled

    // step two
    val stepTwoVisible: LiveData<Boolean> = _stepTwoVisible
    val stepTwoIcon: LiveData<StepIconState> = _stepTwoIcon
    val stepTwoEnabled: LiveData<Boolean> = _stepTwoEnabled


    // steps logic


    // Switches the visible step without touching the first step's icon
    fun setStep(number: Int) {
        _stepNumber.value = number
        // Numbers other than 1 or 2 still update _stepNumber but leave every other flag as it was.
        when (number) {
            1 -> {
                _stepTwoIcon.value = StepIconState.DISABLED

                _stepOneEnabled.value = true
                _stepTwoEnabled.value = false

                _stepTwoVisible.value = false
                _stepThreeVisible.value = false
            }

            2 -> {
                _stepTwoIcon.value = StepIconState.ENABLED

                _stepOneEnabled.value = false
                _stepTwoEnabled.value = true

                _stepTwoVisible.value = true
                _stepThreeVisible.value = false
            }

            else -> Unit
        }
    }

    fun onBackClicked() {
        val step = _stepNumber.value
        // Only step 2 steps back in place; otherwise the press is handed on as _requestEvent.
        // Going back through setStep(1) keeps the step-one icon at ENTERED.
        if (step == 2) {
            setStep(1)
        } else {
            _requestEvent.value = EmptyEvent()
        }
    }

    /**
     * Unlike setStep, this also sets the step-one icon: ENABLED on step 1, and ENTERED on step 2
     * to mark the barcode as done.
     */
    private fun applyStepState(step: Int) {
        when (step) {
            1 -> {
                _stepNumber.value = 1
                _stepOneIcon.value = StepIconState.ENABLED
                _stepTwoIcon.value = StepIconState.DISABLED

                _stepOneEnabled.value = true
                _stepTwoEnabled.value = false

                _stepTwoVisible.value = false
                _stepThreeVisible.value = false
            }

            2 -> {
                _stepNumber.value = 2
                _stepOneIcon.value = StepIconState.ENTERED
                _stepTwoIcon.value = StepIconState.ENABLED

                _stepOneEnabled.value = false
                _stepTwoEnabled.value = true

                _stepTwoVisible.value = true
                _stepThreeVisible.value = false
            }

            else -> Unit
        }
    }

    fun onConfirmClicked(code: String) = viewModelScope.launch {
        // The code is stored before the call, so pinCodeLive shows the submitted code even if
        // verification throws; loading is reset in finally on both paths.
        pinCode.value = code
        try {
            mutableLoading.value = true

            authenticator.verifyCode(code)

            confirmEvent.value = EmptyEvent()

        } catch (e: Throwable) {
            handleApiError(e)
        } finally {
            mutableLoading.value = false
        }
    }

    /**
     * Chooses the reaction by HTTP status, and any status not listed here falls through to the
     * base class.
     */
    override fun postServerError(code: Int, errorCode: String?, errorMessage: String) {
        var errorText: String
        when (code) {

            401 -> {
                // A 401 carrying exactly "Bad PIN!" only flags the code field; any other 401 shows
                // a dialog titled with R.string.h.
                if (errorCode == "Bad PIN!") {
                    _pinError.value = true
                } else {

                    // Uses the raw errorMessage when the server gave no errorCode.
                    errorText = errorCode ?: errorMessage
                    val errorTitle = stringResources.getString(R.string.h)

                    mutableResultEvent.value = DialogData(
                        message = errorText,
                        title = errorTitle
                    )
                }

            }

            403 -> {
                // Blocks requests until onBarcodeChanged clears the flag again.
                _requestBlocked.value = true
            }

            402 -> {
                // For 402, "Waiting for pin!" is replaced with the R.string.e text, and any other
                // errorCode is shown as received.
                errorText = if (errorCode == "Waiting for pin!") {
                    stringResources.getString(R.string.e)
                } else {
                    errorCode ?: errorMessage
                }
                val errorTitle = stringResources.getString(R.string.h)

                mutableResultEvent.value = DialogData(
                    message = errorText,
                    title = errorTitle
                )
            }

            429 -> {
                // Example: a 429 with "Too many requests!" shows R.string.c, while an unknown
                // errorCode such as "Slow down" is shown as is.
                errorText = if (errorCode == "Blocked! Try later!") {
                    stringResources.getString(R.string.d)
                } else if (errorCode == "Too many requests!") {
                    stringResources.getString(R.string.c)
                } else {
                    errorCode ?: errorMessage
                }
                val errorTitle = stringResources.getString(R.string.h)

                mutableResultEvent.value = DialogData(
                    message = errorText,
                    title = errorTitle
                )
            }

            else -> {
                super.postServerError(code, errorCode, errorMessage)
            }
        }
    }

    fun onCodeChanged(text: String) {
        // "123" gives false and "1234" gives true; any edit also clears an earlier pin error.
        _codeValid.value = text.length > 3
        _pinError.value = false
    }

    fun onRequestClicked(barcode: String) = viewModelScope.launch {
        barcodeValue.value = barcode
        try {
            mutableLoading.value = true

            // If sendCode throws, the listener is not armed and the screen stays on step 1, so
            // only the error handling runs.
            authenticator.sendCode(barcode)

            dismissOrSendPush()
            applyStepState(2)
            // Clears the code so step 2 starts with an empty field.
            pinCode.value = ""

        } catch (e: Throwable) {
            handleApiError(e)
        } finally {
            mutableLoading.value = false
        }
    }

    /**
     * In barcodeMode this starts the SMS retriever through the context extension; otherwise it
     * tells the push receiver to wait for a code. It runs after each successful send or recheck.
     */
    private fun dismissOrSendPush() {
        if (barcodeMode) {
            context.startSmsRetriever()
        } else {
            pushCodeReceiver.setWaitingForCode(true)
        }
    }

    /**
     * Stays on the current step: it calls checkAuthStatus and, if that succeeds, arms the code
     * listener again.
     */
    fun onRequestAgainClicked() = viewModelScope.launch {
        try {
            mutableLoading.value = true

            authenticator.checkAuthStatus()

            dismissOrSendPush()

        } catch (e: Throwable) {
            handleApiError(e)
        } finally {
            mutableLoading.value = false
        }
    }

    /**
     * Returns the "error" string from a JSON body, or null when the body is not JSON or lacks that
     * key, since JSONObject and getString throw in those cases.
     */
    override fun parseErrorMessage(response: String) = try {
        val json = JSONObject(response)
        json.getString("error")
    } catch (e: Exception) {
        null
    }

    fun onBarcodeChanged(barcode: String) {
        // Trims first, then needs exactly 13 characters: " 1234567890123 " passes, while 12 or 14
        // characters fail.
        _barcodeValid.value = barcode.trim().length == 13
        _requestBlocked.value = false
    }

    init {
        // Starts on step 1, so stepNumber holds a value before the first onBackClicked reads it.
        applyStepState(1)
    }

    enum class StepIconState {
        /**
         * ENTERED marks a finished step and is set only for step one, by applyStepState(2).
         */
        ENABLED, DISABLED, ENTERED
    }

    class Factory(
        private val context: Context,
        private val barcodeMode: Boolean,
        private val authenticator: SlpTwoFactorAuthenticator,
        private val pushCodeReceiver: SimalifePushCodeReceiver
    ) : ViewModelProvider.Factory {
        /**
         * Builds SlpBarcodeAuthViewModel from the stored arguments and casts it to T, whatever
         * modelClass was requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SlpBarcodeAuthViewModel(
                context = context,
                barcodeMode = barcodeMode,
                authenticator = authenticator,
                pushCodeReceiver = pushCodeReceiver
            ) as T
        }
    }
}
