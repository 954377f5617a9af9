/*
 * Runs the SMS-confirmation step that unlocks the user's passwords, and works through the shared
 * PasswordsViewModel. On creation it asks the server for an SMS code unless the activity model is
 * already unlocked. fetchPasswords then sends a hash built from the user id and the typed code,
 * and stores the parsed "Result" string in the activity model. The lastRequest field records which
 * call was started last, so that postServerError can send a 403 from the passwords call to
 * forbiddenEvent. The loading flag and all events are LiveData, written after
 * observeOn(uiScheduler).
 */
package ru.zalvevel.corpapp.feature.passwords.confirm_sms

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import java.net.HttpURLConnection
import org.json.JSONObject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.user.CheckPasswordsAvailableReq
import ru.zalvevel.corpapp.core.network.api.user.GetPasswordsReq
import ru.zalvevel.corpapp.core.network.api.user.RequestSmsCodeReq
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.passwords.PasswordsViewModel
import ru.zalvevel.corpapp.feature.passwords.SecurityHelper
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.helper.md5Hex
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.keepDigitsAndCommas
import timber.log.Timber

@StabilityInferred(parameters = 0)
class ConfirmSmsViewModel @AssistedInject constructor(
    @Assisted private val activityViewModel: PasswordsViewModel,
    private val securityHelper: SecurityHelper,
    private val userApi: UserApi,
    private val userStorage: UserStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    /**
     * Set just before each network call; postServerError reads it to decide whether a 403 is
     * treated specially.
     */
    enum class LastRequest { REQUEST_CODE, GET_PASSWORDS }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(activityViewModel: PasswordsViewModel): ConfirmSmsViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this model through the
         * assisted factory, bound to the given activityViewModel.
         */
        fun provideFactory(
            factory: AssistedFactory,
            activityViewModel: PasswordsViewModel
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(activityViewModel) as T
                }
            }
        }
    }

    private val forbiddenEvent = MutableLiveData<EmptyEvent>()
    fun getForbiddenEvent(): LiveData<EmptyEvent> = forbiddenEvent

    private val successEvent = MutableLiveData<EmptyEvent>()
    private val passwordsMissingEvent = MutableLiveData<EmptyEvent>()

    fun getPasswordsMissingEvent(): LiveData<EmptyEvent> = passwordsMissingEvent
    fun getSuccessEvent(): LiveData<EmptyEvent> = successEvent

    private var pendingSmsCode: String? = null
    private var lastRequest: LastRequest? = null

    /**
     * A 403 counts as forbidden only while GET_PASSWORDS is the last request. A 403 after
     * requestSmsCode, or any other status, goes to the base handling.
     */
    override fun postServerError(
        statusCode: Int,
        message: String?,
        body: String
    ) {
        if (lastRequest == LastRequest.GET_PASSWORDS && statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            forbiddenEvent.value = EmptyEvent()
        } else {
            super.postServerError(statusCode, message, body)
        }
    }

    /**
     * Reads the current passwordsDataLD value. fetchPasswords sets it to null before its request,
     * so this reports missing until a new result is saved, and also after a failed fetch.
     */
    fun checkPasswordsAvailable() {
        if (activityViewModel.passwordsDataLD.value == null) {
            passwordsMissingEvent.value = EmptyEvent()
        } else {
            successEvent.value = EmptyEvent()
        }
    }

    /**
     * requestSmsCode sets unlocked to true on success, and a successful fetch sets it back to
     * false. So a new instance skips the code request only between those two points.
     */
    init {
        if (activityViewModel.isUnlocked.not()) {
            requestSmsCode()
        }
    }

    fun fetchPasswords(smsCode: String) {

        val barcode = userStorage.getUserBarcode()
        val userId = userStorage.getUserId()

        // With no barcode or user id it returns with no request, no loading change and no event.
        if (barcode.isNullOrEmpty() || userId.isNullOrEmpty()) return

        val publicKey = activityViewModel.getPublicKey() ?: securityHelper.createPublicKey()
        // The API's smsCode argument is an MD5 hex of "userId:account:code", not the raw code. For
        // example, user "42" with code "1234" hashes "42:account:1234".
        val newPublicKey = "$userId:account:${smsCode}".toByteArray().md5Hex()
        val getPasswordsReq = GetPasswordsReq(barcode, publicKey)

        pendingSmsCode = smsCode
        // Clearing the stored passwords before the request means that old data is gone even if
        // this fetch fails.
        activityViewModel.savePasswords(null)
        // Must be set before the call starts so that a 403 from it routes to forbiddenEvent.
        lastRequest = LastRequest.GET_PASSWORDS
        mutableLoading.value = true

        addDisposable(
            userApi.getPasswords(
                phoneNumber = userStorage.getPhone()!!.keepDigitsAndCommas(),
                smsCode = newPublicKey,
                data = getPasswordsReq
            )
                .map {
                    // A parse failure here becomes an error of the stream, so it takes the same
                    // doOnError path as network errors.
                    parseResult(it)
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doFinally { mutableLoading.value = false }
                .doOnError {
                    // Errors go to handleError. The onError consumer below only logs, which keeps
                    // RxJava from raising an unhandled-error exception.
                    handleError(it, false)
                }
                .subscribe(
                    {
                        // Resetting unlocked means a later new instance asks for a fresh SMS code.
                        activityViewModel.setUnlocked(false)
                        activityViewModel.savePasswords(it)
                        successEvent.value = EmptyEvent()
                    },
                    {
                        Timber.d(it)
                    }
                )
        )
    }

    fun resendSmsCode() {
        requestSmsCode()
    }

    /**
     * Returns the "Result" string. If the body is not JSON or has no "Result", it throws an
     * HTTP-style exception with status 400 that carries the "Error" text. For example,
     * {"Error":"bad"} gives an exception with "bad". If "Error" is missing too, the JSONException
     * from the second parse is thrown instead.
     */
    private fun parseResult(response: String): String =
        kotlin.runCatching {
            JSONObject(response).getString("Result")
        }.getOrElse {
            val errorMsg = JSONObject(response).getString("Error")
            throw createHttpException(errorMsg, 400)
        }

    /**
     * The availability check must complete before the SMS request starts. If the check fails, no
     * SMS is requested. Both the barcode and the phone must be stored, or the !! throws while the
     * chain is being built.
     */
    private fun requestSmsCode() {
        lastRequest = LastRequest.REQUEST_CODE

        addDisposable(
            userApi.checkPasswordsAvailable(
                CheckPasswordsAvailableReq(
                    barcode = userStorage.getUserBarcode()!!
                )
            ).andThen(
                userApi.requestSmsCode(
                    RequestSmsCodeReq(
                        userStorage.getPhone()!!
                    )
                )
            ).subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { mutableLoading.value = true }
                .doFinally { mutableLoading.value = false }
                .doOnError {
                    handleError(it, false)
                }
                .subscribe(
                    {
                        // The success dialog shows the sms_code_sent string.
                        activityViewModel.setUnlocked(true)
                        mutableResultEvent.value = DialogData(stringResources.getString(R.string.sms_code_sent))
                    },
                    {
                        Timber.d(it)
                    }
                )
        )
    }

    /**
     * Prefers the JSON "message" field. A body that is not JSON, or has no such field, is returned
     * raw; a blank body gives null, for example "  " becomes null.
     */
    override fun parseErrorMessage(body: String): String? {
        return try {
            JSONObject(body).getString("message")
        } catch (e: Exception) {
            body.ifBlank { null }
        }
    }
}
