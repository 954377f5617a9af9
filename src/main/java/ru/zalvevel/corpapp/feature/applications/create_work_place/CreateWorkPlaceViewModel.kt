/*
 * Sends a work-place application for the signed-in user after the user confirms it, then refreshes
 * the applications list and reports success. showConfirmDialog posts a dialog with code 1. When
 * the base class passes that result to clearCancel, submitWorkPlace runs. It reads the barcode and
 * user id from UserStorage, sends the request with the current comment, and then calls
 * ApplicationsUpdater. setComment must be called before confirmation, because the comment is read
 * only when the request is built.
 */
package ru.zalvevel.corpapp.feature.applications.create_work_place

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.di.IoScheduler
import ru.zalvevel.corpapp.core.di.UiScheduler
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
class CreateWorkPlaceViewModel @Inject constructor(
    private val applicationsApi: ApplicationsApi,
    private val userStorage: UserStorage,
    private val applicationsUpdater: ApplicationsUpdater,
    @IoScheduler private val ioScheduler: Scheduler,
    @UiScheduler private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Fires once, only after both the create request and the list refresh step have finished.
     */
    private val successEvent = MutableLiveData<EmptyEvent>()
    /**
     * Stored untrimmed. buildCreateRequest trims it when the request is built, so a comment of
     * only spaces is sent as an empty string.
     */
    private var comment = ""

    fun getSuccessEvent(): LiveData<EmptyEvent> = successEvent

    /**
     * A missing barcode throws a 401 HTTP exception inside the chain, so no request is sent and
     * the error reaches handleSubmitError.
     */
    private fun requireBarcode() =
        userStorage.getUserBarcode() ?: throw createHttpException("barcode = null", 401)

    /**
     * The user id is also checked here with a 401 exception. ignoreElement discards the response
     * body, so only completion or failure reaches the chain.
     */
    private fun buildCreateRequest(barcode: String) =
        applicationsApi.createApplication(
            userStorage.getUserId() ?: throw createHttpException("userId == null", 401),
            onecContext = "SL_createCertificateFromJob",
            request = ApplicationReq(params = ApplicationReq.CreateWorkPlaceParams(barcode, comment.trim()))
        ).ignoreElement()

    private fun logError(throwable: Throwable) {
        Timber.d(throwable)
    }

    /**
     * The Disposable parameter is unused; it exists only so the method fits doOnSubscribe.
     */
    private fun showProgress(disposable: Disposable?) {
        mutableLoading.setValue(true)
    }

    private fun hideProgress() {
        mutableLoading.setValue(false)
    }

    /**
     * doOnError runs before the subscriber's error callback, so the user is shown the error and
     * logError then also logs it.
     */
    private fun handleSubmitError(throwable: Throwable) {
        showError(throwable, false)
    }

    /**
     * Only assigns when the text differs; no other state depends on the change.
     */
    fun setComment(newComment: String) {
        if (comment != newComment) {
            comment = newComment
        }
    }

    /**
     * The Int is the refresh result, or 0 if the refresh failed, and is ignored either way.
     */
    private fun onSubmitSuccess(integer: Int?) {
        mutableMessageEvent.setValue(ContentEvent(stringResources.format(R.string.work_place_application_sent)))
        successEvent.setValue(EmptyEvent())
    }

    /**
     * fromCallable defers the barcode read until subscription, so it runs on ioScheduler. andThen
     * starts the refresh only after the create call completes. doFinally comes after observeOn, so
     * the loading flag is cleared on uiScheduler after both success and error.
     */
    private fun submitWorkPlace() {
        Single.fromCallable {
            requireBarcode()
        }
            .flatMapCompletable {
                buildCreateRequest(it)
            }
            // A failed refresh of the list does not fail the already sent request
            .andThen(applicationsUpdater.fetchApplications().onErrorReturnItem(0))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(::showProgress)
            .doFinally(::hideProgress)
            .doOnError(::handleSubmitError)
            .subscribe(::onSubmitSuccess, ::logError)
            .addTo()
    }

    /**
     * Base handling runs first; only dialog code 1 starts a submission, and other codes do nothing
     * here.
     */
    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        when (code) {
            // Code of the confirmation dialog
            1 -> submitWorkPlace()
        }
    }

    /**
     * The code 1 set here is what clearCancel matches to start submitWorkPlace.
     */
    fun showConfirmDialog() {
        mutableClearEvent.setValue(
            DialogData(
                title = stringResources.format(R.string.applicationConfirmTitle),
                message = stringResources.format(R.string.applicationConfirmMessageCreateWorkPlace),
                yesBtn = stringResources.format(R.string.applicationConfirmYes),
                noBtn = stringResources.format(R.string.applicationConfirmNo),
                code = 1
            )
        )
    }
}
