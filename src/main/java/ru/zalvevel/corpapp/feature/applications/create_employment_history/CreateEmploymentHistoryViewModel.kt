/*
 * Collects a free-text comment for a request for a copy of the employment history and submits it
 * after the user confirms. showConfirmDialog raises a dialog with code 1, and clearCancel starts
 * submitRequest only for that code. The request reads the user's barcode and id from UserStorage
 * on the io scheduler, sends the trimmed comment, reloads the applications list, and then reports
 * loading, error or success on the ui scheduler.
 */
package ru.zalvevel.corpapp.feature.applications.create_employment_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.applications.ApplicationsUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class CreateEmploymentHistoryViewModel @Inject constructor(
    private val applicationsApi: ApplicationsApi,
    private val userStorage: UserStorage,
    private val applicationsUpdater: ApplicationsUpdater,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler,
) : AppBaseViewModel() {

    private val successEvent = MutableLiveData<EmptyEvent>()
    /**
     * Stored as typed and trimmed only at submit.
     */
    private var comment: String = ""

    val successEventLive: LiveData<EmptyEvent> get() = successEvent

    /**
     * No validation is done, so an empty comment can be submitted.
     */
    fun setComment(comment: String) {
        if (this.comment != comment) {
            this.comment = comment
        }
    }

    /**
     * The base handling runs first; only the confirmation dialog's code 1 starts a submit.
     */
    override fun clearCancel(type: Int, data: Any?) {
        super.clearCancel(type, data)
        // пользователь подтвердил отправку заявки
        if (type == 1) {
            submitRequest()
        }
    }

    /**
     * Shows the dialog without checking any input; its code 1 is what clearCancel matches.
     */
    fun showConfirmDialog() {
        mutableClearEvent.value = DialogData(
            title = stringResources.getString(R.string.dialog_title),
            message = stringResources.getString(R.string.application_confirm),
            code = 1,
            yesBtn = stringResources.getString(R.string.ok),
            noBtn = stringResources.getString(R.string.cancel)
        )
    }

    private fun submitRequest() {
        // Storage is read on subscription; a missing barcode or user id becomes an HTTP 401
        // exception that goes to postUnknownError.
        Single.fromCallable {
            userStorage.getUserBarcode() ?: throw createHttpException("barcode == null", 401)
        }.flatMapCompletable { barcode ->
            val userId = userStorage.getUserId() ?: throw createHttpException("userId == null", 401)
            // For example, "  need copy " is sent as "need copy".
            val comment = comment.trim()
            // ignoreElement discards the response body, so only success or failure carries on to
            // the list refresh.
            applicationsApi.createApplication(
                user = userId,
                onecContext = "SL_createCopyEmploymentHistory",
                request = ApplicationReq(
                    params = ApplicationReq.CreateEmploymentHistoryParams(
                        barcode = barcode,
                        comment = comment
                    )
                )
            ).ignoreElement()
        }.andThen(
            applicationsUpdater.fetchApplications()
        ).subscribeOn(
            ioScheduler
        ).observeOn(
            uiScheduler
        ).doOnSubscribe {
            // Loading is set at subscribe and cleared in doFinally whichever way the chain ends.
            mutableLoading.value = true
        }.doFinally {
            mutableLoading.value = false
        }.doOnError {
            postUnknownError(it)
        }.subscribe({
            // Reached only after both the create call and the refresh have completed.
            mutableMessageEvent.value = ContentEvent(stringResources.getString(R.string.success_created_application))
            successEvent.value = EmptyEvent()
        }, {
            Timber.d(it)
        }).addTo()
    }

    companion object
}
