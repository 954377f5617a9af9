/*
 * Drives a two-step sign-in screen. Step 1 takes a phone number and a birthday, and step 2 takes
 * the SMS code. Screen state lives in LiveData that is seeded from UserStorage at construction and
 * switched between steps by initStepState and setStep. signIn, sendCodeAgain and confirmCode each
 * store themselves in lastRequest before subscribing on the io scheduler and observing on the ui
 * scheduler. This lets postServerError react per request and lets retryConnection repeat the same
 * call. A completed code confirmation fires navigationEvent.
 */
package ru.zalvevel.corpapp.feature.authentication

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import java.time.LocalDate
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.Authenticator
import ru.zalvevel.corpapp.core.storage.items.CommonStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider
import ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.SlpPhoneValidator
import ru.zalvevel.slp.util.keepDigitsAndCommas
import ru.zalvevel.slp.util.startSmsRetrieverWithDefaults
import timber.log.Timber

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val context: Context,
    private val userStorage: UserStorage,
    private val commonStorage: CommonStorage,
    private val authenticator: Authenticator,
    private val employersAvailabilityChecker: EmployersAvailabilityChecker,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Display state of a step indicator. initStepState marks the phone step ENTERED once a phone
     * is stored, and the code step switches between DISABLED and ENABLED with the current step.
     */
    enum class StepIconState {
        ENABLED,
        DISABLED,
        ENTERED
    }

    /**
     * Holds 1 for phone and birthday entry or 2 for code entry; setStep and onBackPressed act only
     * on these two values.
     */
    private val _currentStep = MutableLiveData<Int>()
    val currentStep: LiveData<Int>
        get() = _currentStep

    private val _phoneStepIconState = MutableLiveData<StepIconState>()
    val phoneStepIconState: LiveData<StepIconState>
        get() = _phoneStepIconState

    private val _codeStepIconState = MutableLiveData<StepIconState>()
    val codeStepIconState: LiveData<StepIconState>
        get() = _codeStepIconState

    private val _phoneInputEnabled = MutableLiveData<Boolean>()
    val phoneInputEnabled: LiveData<Boolean>
        get() = _phoneInputEnabled

    private val _codeInputEnabled = MutableLiveData<Boolean>()
    val codeInputEnabled: LiveData<Boolean>
        get() = _codeInputEnabled

    private val _birthdayInputEnabled = MutableLiveData<Boolean>()
    val birthdayInputEnabled: LiveData<Boolean>
        get() = _birthdayInputEnabled

    private val _resendEnabled = MutableLiveData<Boolean>()
    val resendEnabled: LiveData<Boolean>
        get() = _resendEnabled

    private val _phone = MutableLiveData<String>()
    val phone: LiveData<String>
        get() = _phone

    private val _phoneError = MutableLiveData<Boolean>()
    val phoneError: LiveData<Boolean>
        get() = _phoneError

    private val _birthday = MutableLiveData<LocalDate>()
    val birthday: LiveData<LocalDate>
        get() = _birthday

    private val _code = MutableLiveData<String>()
    val code: LiveData<String>
        get() = _code

    private val _codeVerified = MutableLiveData<Boolean>()
    val codeVerified: LiveData<Boolean>
        get() = _codeVerified

    private val _signInEnabled = MutableLiveData<Boolean>()
    val signInEnabled: LiveData<Boolean>
        get() = _signInEnabled

    /**
     * True when the entered code is longer than four characters.
     */
    private val _codeValid = MutableLiveData<Boolean>()
    val codeValid: LiveData<Boolean>
        get() = _codeValid

    /**
     * Fired only when confirmCode completes.
     */
    private val _navigationEvent = MutableLiveData<EmptyEvent>()
    val navigationEvent: LiveData<EmptyEvent>
        get() = _navigationEvent

    /** Fired when back is pressed outside of the code step. */
    private val _closeEvent = MutableLiveData<EmptyEvent>()
    val closeEvent: LiveData<EmptyEvent>
        get() = _closeEvent

    /**
     * Returned by isAuthorized; this class sets it only here.
     */
    private var retryEnabled = false
    /**
     * Records the request started last, so error handling and retry act on it. It stays NO_REQUEST
     * until the first request, and retryConnection throws in that state.
     */
    private var lastRequest: LastRequest =
        LastRequest.NO_REQUEST

    /**
     * Runs once per ViewModel instance, so a stored phone opens the screen directly on the code
     * step.
     */
    init {
        initStepState()
    }

    /**
     * Copies the stored phone and birthday into LiveData and picks the step by whether a phone is
     * stored; a null phone gives step 1 with the code and birthday inputs off. It is also called
     * after signIn succeeds or fails with a code below 500, so the step follows whatever phone
     * storage holds at that moment.
     */
    private fun initStepState() {
        with(userStorage) {
            _phone.value = phone
            _birthday.value = birthday
        }
        if (_phone.value != null) {
            _currentStep.value = 2
            _phoneStepIconState.value = StepIconState.ENTERED
            _codeStepIconState.value = StepIconState.ENABLED
            _phoneInputEnabled.value = false
            _codeInputEnabled.value = true
            _birthdayInputEnabled.value = true
            _resendEnabled.value = false
        } else {
            _currentStep.value = 1
            _phoneStepIconState.value = StepIconState.ENABLED
            _codeStepIconState.value = StepIconState.DISABLED
            _phoneInputEnabled.value = true
            _codeInputEnabled.value = false
            _birthdayInputEnabled.value = false
            _resendEnabled.value = false
        }
        Timber.tag(TAG).i("initStepState: phone = ${_phone.value}, birthday = ${_birthday.value}")
    }

    /**
     * The phone is reduced with keepDigitsAndCommas, and a null phone becomes an empty string. The
     * birthday is printed as its LocalDate text followed by T00:00:00Z.
     */
    private fun reportAuthorizeAnalytics(code: Int, message: String) {
        analytics.reportMessage(
            "authorize: ${_phone.value?.keepDigitsAndCommas() ?: ""} - $code, $message" +
                "\nbirthday: ${_birthday.value}T00:00:00Z"
        )
    }

    /**
     * Precondition: phone and birthday must both be non-null, or the !! operators throw before any
     * request is built. On success the step state is rebuilt from storage, the code is cleared and
     * the SMS retriever is started for the incoming message.
     */
    fun signIn() {
        lastRequest = LastRequest.SIGNIN
        authenticator.authorizeWithPhone(_phone.value!!.keepDigitsAndCommas(), _birthday.value!!)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError { handleNetworkError(it, false) }
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe(
                {
                    initStepState()
                    _code.value = ""
                    _codeVerified.value = false
                    context.startSmsRetrieverWithDefaults()
                },
                { Timber.d(it) }
            )
            .processLifecycle()
    }

    override fun isAuthorized() = retryEnabled

    /**
     * Routes server errors by lastRequest. A code of 500 or more always goes to the base handler,
     * and lower codes are handled here. On sign-in such a code resets the steps and the code. On
     * resend it shows the check-SMS hint and clears the code. On confirm it only sets
     * codeVerified. Sign-in and resend also report to analytics, using the body when the message
     * is null.
     */
    override fun postServerError(code: Int, message: String?, body: String) {
        when (lastRequest) {
            LastRequest.SIGNIN -> if (code >= 500) super.postServerError(code, message, body)
            else {
                initStepState()
                _code.value = ""
                _codeVerified.value = false
                reportAuthorizeAnalytics(code, message ?: body)
            }

            LastRequest.SEND_AGAIN -> if (code >= 500) super.postServerError(code, message, body)
            else {
                mutableResultEvent.value =
                    DialogData(stringResources.getString(R.string.auth_hint_check_sms))
                _code.value = ""
                _codeVerified.value = false
                reportAuthorizeAnalytics(code, message ?: body)
            }

            LastRequest.CONFIRM -> if (code >= 500) super.postServerError(code, message, body)
            else {
                _codeVerified.value = true
            }

            else -> super.postServerError(code, message, body)
        }
    }

    /**
     * Every network error only raises dialogLiveData; the throwable is not inspected.
     */
    override fun postNetworkError(error: Throwable) {
        dialogLiveData.value = true
    }

    /**
     * Only 1 and 2 change the input flags, and any other value updates currentStep alone.
     * Returning to step 1 turns resend on, while initStepState leaves it off. The phone step icon
     * is not touched here.
     */
    fun setStep(step: Int) {
        _currentStep.value = step
        when (step) {
            1 -> {
                _codeStepIconState.value = StepIconState.DISABLED
                _phoneInputEnabled.value = true
                _codeInputEnabled.value = false
                _birthdayInputEnabled.value = false
                _resendEnabled.value = true
            }

            2 -> {
                _codeStepIconState.value = StepIconState.ENABLED
                _phoneInputEnabled.value = false
                _codeInputEnabled.value = true
                _birthdayInputEnabled.value = true
                _resendEnabled.value = false
            }
        }
    }

    /**
     * On the code step, back returns to the phone step instead of closing the screen.
     */
    fun onBackPressed() {
        if (_currentStep.value == 2)
            setStep(1)
        else
            _closeEvent.value = EmptyEvent()
    }

    /**
     * An unchanged date is ignored, so repeated picker callbacks do nothing. Sign-in enablement is
     * recomputed from the current phone alone.
     */
    fun onBirthdayChanged(birthday: LocalDate) {
        if (_birthday.value != birthday) {
            _birthday.value = birthday
            _signInEnabled.value = SlpPhoneValidator.isValid(_phone.value?.keepDigitsAndCommas() ?: "")
        }
    }

    /**
     * Equal text is ignored. Each real change marks the code unverified. For example, a
     * 5-character code gives codeValid true and a 4-character code gives false.
     */
    fun onCodeChanged(text: String) {
        if (_code.value != text) {
            _code.value = text
            _codeValid.value = text.length > 4
            _codeVerified.value = false
        }
    }

    /**
     * Precondition: the code must be non-null. The doOnComplete block sits before observeOn, so
     * its blocking wait runs before results are handed to the ui scheduler. The block updates the
     * widget, clears the first-start flag and sets the analytics user id.
     */
    fun confirmCode() {
        lastRequest = LastRequest.CONFIRM
        authenticator.loginWithCode(_code.value!!)
            .doOnComplete {
                BalanceWidgetProvider.updateWidgetState()
                commonStorage.setAppFirstStarted(false)
                val userId = userStorage.userId
                analytics.setUserId(userId)
                analytics.reportMessage("UserLogged: userId=$userId", logTag)
                // a failed availability check does not block the login
                try {
                    // blockingAwait holds the completion of the login stream until the employer
                    // check ends.
                    employersAvailabilityChecker.checkAvailability().blockingAwait()
                } catch (ex: Throwable) {
                    Timber.d(ex)
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError { handleNetworkError(it, false) }
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe(
                { _navigationEvent.value = EmptyEvent() },
                { Timber.d(it) }
            )
            .processLifecycle()
    }

    /**
     * The base retry runs first, and then the recorded request is repeated with its current
     * inputs.
     */
    override fun retryConnection() {
        super.retryConnection()
        when (lastRequest) {
            LastRequest.SIGNIN -> signIn()
            LastRequest.SEND_AGAIN -> sendCodeAgain()
            LastRequest.CONFIRM -> confirmCode()
            LastRequest.NO_REQUEST -> throw java.lang.IllegalStateException("No last request")
        }
    }

    /**
     * Unlike onBirthdayChanged, this also requires a birthday before enabling sign-in, and any
     * edit clears phoneError.
     */
    fun onPhoneChanged(phone: String) {
        if (_phone.value != phone) {
            _phone.value = phone
            _signInEnabled.value =
                (SlpPhoneValidator.isValid(phone.keepDigitsAndCommas()) && _birthday.value != null)
            _phoneError.value = false
        }
    }

    /**
     * Calls reauthorize without passing the phone or birthday. On success it shows the same
     * check-SMS dialog that a code below 500 shows in postServerError, clears the code and
     * restarts the SMS retriever.
     */
    fun sendCodeAgain() {
        lastRequest = LastRequest.SEND_AGAIN
        authenticator.reauthorize()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError { handleNetworkError(it, false) }
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe(
                {
                    mutableResultEvent.value =
                        DialogData(stringResources.getString(R.string.auth_hint_check_sms))
                    _code.value = ""
                    _codeVerified.value = false
                    context.startSmsRetrieverWithDefaults()
                },
                { Timber.d(it) }
            )
            .processLifecycle()
    }

    /**
     * Set at the start of each request method and read by postServerError and retryConnection.
     */
    enum class LastRequest {
        NO_REQUEST,
        SIGNIN,
        SEND_AGAIN,
        CONFIRM
    }
}
