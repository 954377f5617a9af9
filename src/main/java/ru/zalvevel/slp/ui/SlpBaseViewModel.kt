/*
 * Base ViewModel that turns failed API calls into one-shot LiveData events for the UI and runs
 * logout. Subclasses write through protected mutable handles, while screens observe read-only
 * views of the same objects. handleApiError unwraps the throwable and ignores cancellations. It
 * sends HTTP 401 to logout, other HTTP errors to server messages, timeout, unknown-host and
 * connect errors to a network message, and anything else to the unknown-error message. In stub
 * mode, strings come from a fixed stub and logout posts its event without calling the helper.
 */
package ru.zalvevel.slp.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import ru.zalvevel.slp.R
import ru.zalvevel.slp.SlpApp
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.helper.LogoutHelper
import ru.zalvevel.slp.helper.StringResources
import timber.log.Timber
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

abstract class SlpBaseViewModel : ViewModel() {
    private val tag = javaClass.simpleName.take(23)

    /**
     * Read through isStubMode; it selects the stub strings and the logout path that skips the
     * helper.
     */
    private var stubMode = false

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * These hold nullable DialogData so that the clear* methods can reset them by posting null.
     */
    private val _resultEvent: MutableLiveData<DialogData?> = MutableLiveData()
    private val _clearEvent: MutableLiveData<DialogData?> = MutableLiveData()
    private val _errorEvent: MutableLiveData<ContentEvent<String>> = MutableLiveData()
    private val _logoutEvent = MutableLiveData<EmptyEvent>()
    private val _messageEvent: MutableLiveData<ContentEvent<String>> = MutableLiveData()
    private val _finishEvent: MutableLiveData<ContentEvent<String>> = MutableLiveData()
    private val _navigation: MutableLiveData<ContentEvent<String>> = MutableLiveData()
    private val _completed: MutableLiveData<ContentEvent<String>> = MutableLiveData()
    private val _retryEvent: MutableLiveData<ContentEvent<String>> = MutableLiveData()
    private val _updateEvent: MutableLiveData<ContentEvent<String>> = MutableLiveData()

    val loading: LiveData<Boolean> get() = _loading
    val resultEvent: LiveData<DialogData?> get() = _resultEvent
    val clearEvent: LiveData<DialogData?> get() = _clearEvent
    val errorEvent: LiveData<ContentEvent<String>> get() = _errorEvent
    val logoutEvent: LiveData<EmptyEvent> get() = _logoutEvent
    val messageEvent: LiveData<ContentEvent<String>> get() = _messageEvent
    val finishEvent: LiveData<ContentEvent<String>> get() = _finishEvent
    val navigation: LiveData<ContentEvent<String>> get() = _navigation
    val completed: LiveData<ContentEvent<String>> get() = _completed
    val retryEvent: LiveData<ContentEvent<String>> get() = _retryEvent
    val updateEvent: LiveData<ContentEvent<String>> get() = _updateEvent

    /**
     * Each handle returns the same backing object as its public view, so anything a subclass posts
     * reaches observers. errorEvent has no handle and is set only by the post* methods.
     */
    protected val mutableLoading: MutableLiveData<Boolean> get() = _loading
    protected val mutableResultEvent: MutableLiveData<DialogData?> get() = _resultEvent
    protected val mutableClearEvent: MutableLiveData<DialogData?> get() = _clearEvent
    protected val mutableLogoutEvent: MutableLiveData<EmptyEvent> get() = _logoutEvent
    protected val mutableFinishEvent: MutableLiveData<ContentEvent<String>> get() = _finishEvent
    protected val mutableNavigation: MutableLiveData<ContentEvent<String>> get() = _navigation
    protected val mutableMessageEvent: MutableLiveData<ContentEvent<String>> get() = _messageEvent
    protected val mutableRetryEvent: MutableLiveData<ContentEvent<String>> get() = _retryEvent

    private var authorized = false
    private var helper: LogoutHelper? = null

    protected val isStubMode: Boolean
        get() = stubMode

    /**
     * A 401 triggers logout only while this is true.
     */
    protected open val isAuthorized: Boolean
        get() = authorized

    /**
     * Общая обработка всех ошибок, полученных при запросах к API
     */
    open fun handleApiError(throwable: Throwable, log: Boolean = true, logoutOn401: Boolean = true) {
        // Unwraps one level: a RuntimeException with a cause is handled as that cause, so one
        // wrapping an HttpException 401 still reaches the logout branch. A RuntimeException
        // without a cause is handled as itself.
        val error = (throwable as? RuntimeException)?.cause ?: throwable
        // Coroutine cancellation uses this class on the JVM, so cancelled jobs produce no log and
        // no event.
        if (error is CancellationException) return
        if (log) Timber.d(error)
        when (error) {
            is HttpException -> {
                // разлогинить юзера, если токен не прошел авторизацию
                if (logoutOn401 && error.code() == HttpURLConnection.HTTP_UNAUTHORIZED && isAuthorized && logoutHelper != null) {
                    // Runs only when all four conditions hold. A 401 while unauthorized, or with
                    // no helper, falls through and is shown as a server message.
                    logout()
                    // Returning here means the 401 posts no error event in addition to the logout.
                    return
                }
                // обработка сообщения сервера
                error.response()?.errorBody()?.string()?.let {
                    // When the response has no error body, the unknown-error event is posted.
                    postServerError(error.code(), parseErrorMessage(it), it)
                } ?: postUnknownError(error)
            }
            is SocketTimeoutException, is UnknownHostException, is ConnectException -> {
                postNetworkError(error)
            }
            else -> {
                postUnknownError(error)
            }
        }
    }

    /**
     * Same as handleApiError, but callers cannot override it.
     */
    fun handleError(throwable: Throwable, log: Boolean = true, logoutOn401: Boolean = true) =
        handleApiError(throwable, log, logoutOn401)

    /**
     * shouldDoErrorEvent is passed as the log flag, so false only stops logging: the error event
     * is still posted and 401 logout stays on.
     */
    fun showError(throwable: Throwable, shouldDoErrorEvent: Boolean = true) =
        handleApiError(throwable, shouldDoErrorEvent)

    /**
     * Returns the top-level "message" string, or null on any parse failure. For example,
     * {"message":"Bad"} gives "Bad", while "oops" gives null and the raw body is shown.
     */
    protected open fun parseErrorMessage(body: String): String? {
        return try {
            JSONObject(body).getString("message")
        } catch (e: Exception) {
            null
        }
    }

    protected fun getStringResources(): StringResources =
        if (!isStubMode) SlpApp.stringResources else StringResStub

    /**
     * The getter is renamed because its default JVM name would clash with getStringResources().
     */
    @get:JvmName("stringResourcesProperty")
    protected val stringResources: StringResources get() = getStringResources()

    protected open fun postNetworkError(error: Throwable) {
        _errorEvent.postValue(ContentEvent(getStringResources().format(R.string.error_network)))
    }

    protected open fun postUnknownError(error: Throwable) {
        _errorEvent.postValue(ContentEvent(getStringResources().format(R.string.error_unknown)))
    }

    protected open fun postServerError(statusCode: Int, parsed: String?, bodyStr: String) {
        // The parsed message wins; the raw body is the fallback.
        _errorEvent.postValue(ContentEvent(parsed ?: bodyStr))
    }

    protected open val logoutHelper: LogoutHelper?
        get() = helper

    /**
     * Полный выход из системы
     */
    protected open fun logout() {
        if (isStubMode) {
            _logoutEvent.postValue(EmptyEvent())
        } else {
            viewModelScope.launch {
                try {
                    _loading.postValue(true)
                    withContext(Dispatchers.IO) {
                        // Reached from handleApiError only after logoutHelper was found non-null;
                        // other callers must ensure the same.
                        logoutHelper!!.logout()
                    }
                    // Posted only after the helper's logout returns without throwing.
                    _logoutEvent.postValue(EmptyEvent())
                } catch (e: Throwable) {
                    // logoutOn401 is false so that a 401 from logout itself cannot start another
                    // logout.
                    handleApiError(e, logoutOn401 = false)
                } finally {
                    // Clears the loading flag whether the logout succeeded or failed.
                    _loading.postValue(false)
                }
            }
        }
    }

    /**
     * Сброс значений
     */
    open fun clearResult(arg1: Int, arg2: Any?) {
        // The arguments are ignored; this resets only resultEvent.
        _resultEvent.postValue(null)
    }

    /**
     * This, clearRefresh and clearDismiss all reset the same clearEvent.
     */
    open fun clearCancel(arg1: Int, arg2: Any?) {
        _clearEvent.postValue(null)
    }

    open fun clearRefresh(arg1: Int, arg2: Any?) {
        _clearEvent.postValue(null)
    }

    open fun clearDismiss(arg1: Int, arg2: Any?) {
        _clearEvent.postValue(null)
    }

    companion object

    /**
     * Returns the same fixed text whatever resId and arguments are given.
     */
    private object StringResStub : StringResources {
        override fun format(resId: Int, vararg formatArgs: Any): String {
            return "StringResStub"
        }
    }
}
