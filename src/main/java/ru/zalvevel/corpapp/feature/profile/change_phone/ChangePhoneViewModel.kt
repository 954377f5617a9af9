/*
 * Drives a two-step phone change. The user enters a new number and confirms it in a dialog, an SMS
 * code is requested for that number, and then a five-character code is sent to finish the change.
 * changePhoneData, read from CommonStorage at creation, holds the pending request, so an unexpired
 * one reopens straight into code entry. lastRequest records which call ran last, so a 409 is shown
 * as a number conflict only for the code request. Dialog outcomes come back through clearResult
 * and clearCancel, keyed by the codes 1 and 2 set on the dialogs.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.storage.items.CommonStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.RunOnce
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.SlpPhoneValidator
import ru.zalvevel.slp.util.getMask
import ru.zalvevel.slp.util.keepDigitsAndCommas
import ru.zalvevel.slp.util.startSmsRetriever
import timber.log.Timber

/**
 * oldPhone is passed at runtime through AssistedFactory, so screens build this view model with
 * provideFactory.
 */
class ChangePhoneViewModel @AssistedInject constructor(
    @Assisted @JvmField val oldPhone: String,
    private val context: Context,
    @JvmField val phoneChanger: PhoneChanger,
    @JvmField val commonStorage: CommonStorage,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val uiScheduler: Scheduler
) : AppBaseViewModel() {
    /**
     * Null when nothing is stored. It is replaced by the result of each successful code request,
     * and the stored copy is set to null after a successful change.
     */
    @JvmField
    var changePhoneData = commonStorage.getChangePhoneData()

    private val _phoneInputVisible = MutableLiveData<Boolean>()
    private val _codeInputVisible = MutableLiveData<Boolean>()
    private val _phoneLiveData = MutableLiveData<String?>()
    val phoneLiveData: LiveData<String?> = _phoneLiveData
    private val _codeLiveData = MutableLiveData<String?>()
    val codeLiveData: LiveData<String?> = _codeLiveData
    private val _phoneConflictLiveData = MutableLiveData<String?>()
    val phoneConflictLiveData: LiveData<String?> = _phoneConflictLiveData
    private val _codeErrorLiveData = MutableLiveData<String?>()
    val codeErrorLiveData: LiveData<String?> = _codeErrorLiveData
    private val _phoneValidLiveData = MutableLiveData<Boolean>()
    val phoneValidLiveData: LiveData<Boolean> = _phoneValidLiveData
    private val _codeValidLiveData = MutableLiveData<Boolean>()
    val codeValidLiveData: LiveData<Boolean> = _codeValidLiveData
    // The screen's close listener (app/tasks/ChangePhoneEventObserver) takes a RunOnce, so it navigates back once.
    private val _closeEvent = MutableLiveData<RunOnce>()
    val closeEvent: LiveData<RunOnce> = _closeEvent

    val phoneInputVisible: LiveData<Boolean> = _phoneInputVisible
    val codeInputVisible: LiveData<Boolean> = _codeInputVisible

    /**
     * Each request sets this before it subscribes, so postServerError sees the request whose error
     * is being handled.
     */
    @JvmField
    var lastRequest: LastRequest? = null

    enum class LastRequest {
        SEND_PHONE,
        CHANGE_PHONE
    }

    companion object {
        /**
         * The factory ignores modelClass and always builds a ChangePhoneViewModel, which is why
         * the cast is unchecked.
         */
        fun provideFactory(factory: AssistedFactory, oldPhone: String) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(oldPhone) as T
            }

        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(@Assisted oldPhone: String): ChangePhoneViewModel
    }

    init {
        initState()
    }

    private fun initState() {
        // This is true when the data is null (null != false) or expired, and both cases start at
        // phone entry. Only live data opens code entry.
        if (changePhoneData?.isExpired() != false) {
            _phoneInputVisible.value = true
            _codeInputVisible.value = false
        } else {
            _phoneLiveData.value = changePhoneData!!.newPhone
            _phoneInputVisible.value = false
            _codeInputVisible.value = true
        }
    }

    override fun clearResult(requestCode: Int, data: Any?) {
        super.clearResult(requestCode, data)
        when (requestCode) {
            // Code 1 is the success dialog from confirmCode, so dismissing it closes the screen.
            1 -> {
                _closeEvent.value = RunOnce()
            }
        }
    }

    override fun postServerError(code: Int, message: String?, body: String) {
        if (lastRequest == LastRequest.SEND_PHONE) {
            when (code) {
                // On the code request, 409 means the number is already registered. It is shown
                // next to the phone field instead of as a generic error.
                409 -> {
                    _phoneConflictLiveData.value =
                        stringResources.format(R.string.profile_phone_change_already_registered_message)
                }
                else -> {
                    super.postServerError(code, message, body)
                }
            }
        } else {
            super.postServerError(code, message, body)
        }
    }

    override fun clearCancel(requestCode: Int, data: Any?) {
        super.clearCancel(requestCode, data)
        when (requestCode) {
            // Code 2 is the dialog from onPhoneSubmitted, whose data is the cleaned new number;
            // the cast depends on that.
            2 -> {
                sendCode(data as String)
            }
        }
    }

    fun emitClose() {
        _closeEvent.value = RunOnce()
    }

    fun onChangePhoneClicked() {
        // Precondition: changePhoneData is set, as it is whenever code entry is showing; a null
        // here throws.
        if (changePhoneData!!.canChangePhone()) {
            _phoneLiveData.value = ""
            _phoneInputVisible.value = true
            _codeInputVisible.value = false
        } else {
            mutableResultEvent.value = DialogData(
                message = stringResources.format(R.string.profile_phone_change_unable_message)
            )
        }
    }

    fun onCodeInput(text: String) {
        _codeErrorLiveData.value = null
        // A code is valid at exactly 5 characters.
        _codeValidLiveData.value = text.length == 5
    }

    fun onPhoneInput(text: String) {
        _phoneConflictLiveData.value = null
        _phoneValidLiveData.value = SlpPhoneValidator.isValid(text.keepDigitsAndCommas())
    }

    fun onSendCodeClicked() {
        if (changePhoneData!!.canResendPhone()) {
            // The code field is cleared before resending to the number stored in changePhoneData.
            _codeLiveData.value = ""
            sendCode(changePhoneData!!.newPhone)
        } else {
            mutableResultEvent.value = DialogData(
                message = stringResources.format(R.string.profile_phone_change_resend_unable_message)
            )
        }
    }

    fun confirmCode(code: String) {
        this._codeLiveData.value = code
        lastRequest = LastRequest.CHANGE_PHONE
        val disposable = phoneChanger.changePhone(oldPhone, changePhoneData!!.newPhone, code)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError {
                // `400 until 404` covers 400 to 403, which are shown as a wrong code. Every other
                // failure, including non-HTTP ones, goes to handleError.
                if (it is HttpException
                    && it.code() in 400 until 404
                ) {
                    _codeErrorLiveData.value =
                        stringResources.format(R.string.profile_phone_change_wrong_sms_code)
                } else {
                    handleError(it, false)
                }
            }
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe(
                {
                    // Clearing the stored data makes the next opening start at phone entry.
                    commonStorage.setChangePhoneData(null)
                    mutableResultEvent.value = DialogData(
                        code = 1,
                        message = stringResources.format(R.string.profile_phone_change_complete)
                    )
                },
                { Timber.d(it) }
            )
        addDisposable(disposable)
    }

    fun sendCode(newPhone: String) {
        _phoneLiveData.value = newPhone
        lastRequest = LastRequest.SEND_PHONE
        val disposable = phoneChanger.requestSmsCode(oldPhone, newPhone)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError { handleError(it, false) }
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe(
                {
                    // The new data holds the requested number. The screen switches to code entry
                    // and SMS listening starts.
                    changePhoneData = it
                    _phoneInputVisible.value = false
                    _codeInputVisible.value = true
                    context.startSmsRetriever()
                },
                { Timber.d(it) }
            )
        addDisposable(disposable)
    }

    /** Keeps a subscription that the screen's listeners start until this view model is cleared. */
    fun keepDisposable(disposable: Disposable) {
        addDisposable(disposable)
    }

    /** Starts listening for the code SMS, as a sent code asks for. */
    fun startSmsRetriever() {
        context.startSmsRetriever()
    }

    fun onPhoneSubmitted(phone: String) {
        // The cleaned value is what gets compared with oldPhone and what the dialog carries; the
        // raw text appears only in the message.
        val newPhone = phone.keepDigitsAndCommas()
        if (newPhone == oldPhone) {
            _phoneConflictLiveData.value =
                stringResources.format(R.string.profile_phone_change_is_same_message)
            return
        }
        // The mask is cleared and then filled with oldPhone, so only the current number is
        // formatted for the message.
        val maskedCurrent = getMask().apply {
            clear()
            insertFront(oldPhone)
        }.toString()
        mutableClearEvent.value = DialogData(
            code = 2,
            message = stringResources.format(R.string.profile_phone_change_confirmation, phone, maskedCurrent),
            data = newPhone,
            yesBtn = stringResources.format(R.string.common_send),
            noBtn = stringResources.format(R.string.profile_phone_change_cancel)
        )
    }
}
