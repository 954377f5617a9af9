/*
 * Base view model that turns API failures into DialogData result events and clears local user
 * state after an unauthorized response. It also holds the connection-dialog flag and Rx
 * disposables. handleApiError first unwraps runtime wrappers. A 401 then posts a logout dialog and
 * starts clearLocalDataAsync. Other HTTP errors go to postServerError with the parsed body, and
 * timeout, unknown-host and connect failures go to postNetworkError. Everything else goes to
 * postUnknownError. The injected fields are set after construction, so they must not be read
 * before injection completes. Disposables are disposed in onCleared before the superclass runs.
 */
package ru.zalvevel.corpapp.core.ui.base

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.GymStorage
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage
import ru.zalvevel.corpapp.core.ui.R
import ru.zalvevel.slp.helper.LogoutHelper
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.ui.SlpBaseViewModel
import timber.log.Timber

@HiltViewModel
open class AppBaseViewModel @Inject constructor() : SlpBaseViewModel() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var memStorage: MemoryStorage

    @Inject
    lateinit var _ctx: Context

    @Inject
    lateinit var db: RoomDb

    @Inject
    lateinit var _incomingCallStorage: IncomingCallStorage

    @Inject
    lateinit var _birthdaysStorage: BirthdaysStorage

    @Inject
    lateinit var _userStorage: UserStorage

    @Inject
    lateinit var _notificationsStorage: NotificationsStorage

    @Inject
    lateinit var _norleTiaStorage: NorleTiaStorage

    @Inject
    lateinit var _employeesStorage: EmployeesStorage

    @Inject
    lateinit var _supportChatStorage: SupportChatStorage

    @Inject
    lateinit var _whFoodStorage: WhFoodStorage

    @Inject
    lateinit var _gymStorage: GymStorage

    @Inject
    lateinit var transportStorage: TransportStorage

    @Inject
    lateinit var _electionStorage: ElectionStorage

    @Inject
    lateinit var _logoutHelper: LogoutHelper

    // Android log tags are limited to 23 characters
    private val tag: String = this.javaClass.simpleName.take(23)

    protected val logTag: String
        get() = tag

    /**
     * Always true here, so in this class the 401 branch of handleApiError depends on
     * needNavigateToAuthIfUnauthorized and logoutHelper; subclasses may override it.
     */
    override val isAuthorized: Boolean
        get() = true

    /**
     * Subclasses set true to ask the fragment to show the connection dialog; retryConnection and
     * cancelConnectionRetry set false, which makes the fragment cancel it.
     */
    protected val dialogLiveData = MutableLiveData<Boolean>()

    /**
     * Null in stub mode, which turns off the 401 logout branch of handleApiError.
     */
    override val logoutHelper: LogoutHelper?
        get() {
            return if (isStubMode) {
                null
            } else {
                _logoutHelper
            }
        }

    private val disposables = CompositeDisposable()

    override fun postServerError(code: Int, message: String?, body: String) {
        // A null message, or one that trims to the text "null" (for example " null "), falls back
        // to the generic R.string.i text; data is tagged "error".
        mutableResultEvent.value = DialogData(
            message = message
                ?.takeIf { m -> m.trim() != "null" }
                ?: stringResources.getString(R.string.i),
            title = stringResources.getString(R.string.g),
            data = "error"
        )
    }

    override fun postNetworkError(error: Throwable) {
        // The throwable's own text is not shown; every network failure gets the same message and
        // title.
        mutableResultEvent.value = DialogData(
            message = stringResources.getString(R.string.h),
            title = stringResources.getString(R.string.g),
            data = "error"
        )
    }

    override fun postUnknownError(t: Throwable) {
        mutableResultEvent.value = DialogData(
            message = stringResources.getString(R.string.i),
            title = stringResources.getString(R.string.g),
            data = "error"
        )
    }

    /** The same, logging the error first when log is set, as handleApiError does. */
    protected fun postUnknownError(t: Throwable, log: Boolean) {
        if (log) Timber.d(t)
        postUnknownError(t)
    }

    override fun handleApiError(
        error: Throwable,
        showServerError: Boolean,
        needNavigateToAuthIfUnauthorized: Boolean
    ) {
        // use the cause of a runtime wrapper when there is one
        val err = if (error is RuntimeException && error !is CancellationException) {
            error.cause ?: error
        } else {
            error
        }

        // Cancellations, including coroutine cancellation, post nothing and log nothing.
        if (err !is CancellationException) {
            // In this method showServerError only controls logging; error dialogs are posted
            // either way.
            if (showServerError) {
                Timber.d(err)
            }

            if (err is HttpException) {
                // All four conditions must hold; otherwise a 401 is treated like any other HTTP
                // error.
                if (needNavigateToAuthIfUnauthorized
                    && err.code() == 401
                    && isAuthorized
                    && logoutHelper != null
                ) {
                    // The yes button triggers logout, but clearing starts right away whether or
                    // not the user clicks.
                    mutableResultEvent.value = DialogData(
                        title = stringResources.getString(R.string.a),
                        message = stringResources.getString(R.string.b),
                        yesBtn = stringResources.getString(R.string.f),
                        onYesClicked = { logout() }
                    )
                    clearLocalDataAsync()
                } else {
                    // string() consumes the body, so it is read once and passed both parsed and
                    // raw. With no response or no error body, nothing is posted.
                    err.response()?.errorBody()?.string()?.also {
                        postServerError(err.code(), parseErrorMessage(it), it)
                    }
                }
            } else if (err is SocketTimeoutException
                || err is UnknownHostException
                || err is ConnectException
            ) {
                postNetworkError(err)
            } else {
                postUnknownError(err)
            }
        }
    }

    /**
     * Runs on Room's transaction executor because clearAllTables may not run on the main thread.
     */
    protected fun clearLocalDataAsync() {
        db.transactionExecutor.execute { clearLocalData() }
    }

    /**
     * Empties the database and the memory storage and cancels all WorkManager work. It also resets
     * each feature storage's flags, hashes and timestamps to the values used here for a signed-out
     * user.
     */
    private fun clearLocalData() {
        db.clearAllTables()
        memStorage.reset()
        WorkManager.getInstance(_ctx).cancelAllWork()
        _incomingCallStorage.isIncomingCallEnabled = false
        _incomingCallStorage.phonesHash = null
        _birthdaysStorage.setSettings(BirthdaysSettings())
        _birthdaysStorage.setUploadedBirthdaysHash(null)
        _userStorage.savePasswordsData(null)
        _userStorage.saveWarehouseWorker(false)
        _userStorage.saveItWorker(false)
        _userStorage.saveSzAvailable(false)
        _userStorage.saveTimeSzAvailable(false)
        _userStorage.saveFakeUserAvailable(false)
        _userStorage.saveFakeUserSetupAt(0)
        _employeesStorage.setContactsAvailable(false)
        _employeesStorage.contactsLastUpdated = 0
        _employeesStorage.contactsUpdateSuppressed = 0
        _norleTiaStorage.setAvailable(false)
        _norleTiaStorage.setCalendarHash(null)
        _supportChatStorage.setIssue(true)
        _supportChatStorage.setLastUpdatedTime(0)
        _supportChatStorage.setSupportMessagesFirstUpdated(false)
        _whFoodStorage.setMenuHash(null)
        _gymStorage.isGymAvailable = false
        _electionStorage.isElectionAvailable = false
        _notificationsStorage.setUpdatedAt(null)
    }

    override fun onCleared() {
        // Disposing before super.onCleared ends every subscription added through addDisposable.
        disposables.dispose()
        super.onCleared()
    }

    fun observeDialog(): LiveData<Boolean> = dialogLiveData

    /**
     * Both this and cancelConnectionRetry only clear the flag, which hides the dialog; subclasses
     * override them to add real work.
     */
    open fun retryConnection() {
        dialogLiveData.value = false
    }

    open fun cancelConnectionRetry() {
        dialogLiveData.value = false
    }

    fun setBusy(busy: Boolean) {
        // mutableLoading comes from SlpBaseViewModel; this lets callers set the busy state
        // directly.
        mutableLoading.value = busy
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Lets a subscription chain end with addTo() so that onCleared disposes it; a
     * CompositeDisposable that is already disposed disposes any newly added item at once.
     */
    protected fun Disposable.addTo() = addDisposable(this)
}
