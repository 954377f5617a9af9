/*
 * Shows one application, chosen by the code passed in at creation, and lets the user cancel it.
 * The init block starts three independent reads from ApplicationsDao: the application, its
 * agreements, and its status results. Each read writes its own LiveData on uiScheduler.
 * showCancelDialog posts a confirmation with code 1, and clearCancel then calls
 * ApplicationCancelHelper. On success a message and cancelledEvent are posted. On failure the
 * error is shown and all three reads are started again. Instances are built through the assisted
 * factory because the code is known only at runtime.
 */
package ru.zalvevel.corpapp.feature.applications.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.applications.Application
import ru.zalvevel.corpapp.core.database.dao.applications.Agreement as ApplicationAgreement
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao
import ru.zalvevel.corpapp.core.di.IoScheduler
import ru.zalvevel.corpapp.core.di.UiScheduler
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.applications.ApplicationCancelHelper
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData

import timber.log.Timber

/**
 * applicationCode keys every DAO query and the cancel call. It never changes for the life of the
 * instance.
 */
class ApplicationDetailsViewModel @AssistedInject constructor(
    @Assisted private val applicationCode: String,
    private val cancelHelper: ApplicationCancelHelper,
    private val applicationsDao: ApplicationsDao,
    @IoScheduler private val ioScheduler: Scheduler,
    @UiScheduler private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * showCancelDialog dereferences this with !!, so it must already hold a value when the dialog
     * is requested.
     */
    private val application = MutableLiveData<Application>()
    fun getApplication(): LiveData<Application> = application

    private val statusHistory = MutableLiveData<List<ApplicationResult>>()
    fun getStatusHistory(): LiveData<List<ApplicationResult>> = statusHistory

    private val items = MutableLiveData<List<ApplicationAgreement>>()
    fun getItems(): LiveData<List<ApplicationAgreement>> = items

    /**
     * Posted only after the cancel helper completes without error.
     */
    private val cancelledEvent = MutableLiveData<EmptyEvent>()
    fun getCancelledEvent(): LiveData<EmptyEvent> = cancelledEvent

    /**
     * The chain matches the submit chain elsewhere: the work runs on ioScheduler and the callbacks
     * on uiScheduler. The loading flag is set at subscription and cleared in doFinally. On
     * failure, doOnError shows the error before logCancelError logs it.
     */
    private fun cancelApplication() {
        cancelHelper.cancelApplication(applicationCode)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(::showProgress)
            .doFinally(::hideProgress)
            .doOnError(::handleCancelError)
            .subscribe(::onCancelled, ::logCancelError)
            .addTo()
    }

    private fun showProgress(disposable: Disposable?) {
        mutableLoading.setValue(true)
    }

    private fun hideProgress() {
        mutableLoading.setValue(false)
    }

    /**
     * Shows the error, then starts the three loads again so the screen redraws from stored data.
     * Each reload adds a new subscription next to the ones made in init.
     */
    private fun handleCancelError(throwable: Throwable) {
        showError(throwable, false)
        loadApplication()
        loadItems()
        loadStatuses()
    }

    /**
     * On success nothing is reloaded; only the message and cancelledEvent are posted.
     */
    private fun onCancelled() {
        mutableMessageEvent.setValue(ContentEvent(stringResources.format(R.string.application_cancelled)))
        cancelledEvent.setValue(EmptyEvent())
    }

    private fun logCancelError(throwable: Throwable) {
        Timber.d(throwable)
    }

    /**
     * Each list delivered by the DAO replaces the current items. Errors are only logged, so items
     * keeps its last value.
     */
    private fun loadItems() {
        applicationsDao.getAgreementsByCode(applicationCode)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(::storeItems, ::logLoadItemsError)
            .addTo()
    }

    private fun logLoadItemsError(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun storeItems(list: List<ApplicationAgreement>) {
        items.setValue(list)
    }


    /**
     * Same pattern as loadItems, for the status history. Errors leave statusHistory unchanged.
     */
    private fun loadStatuses() {
        applicationsDao.getResultsByCode(applicationCode)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(::storeStatuses, ::logLoadStatusesError)
            .addTo()
    }

    private fun logLoadStatusesError(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun storeStatuses(list: List<ApplicationResult>) {
        statusHistory.setValue(list)
    }

    /**
     * Delivers the Application used by showCancelDialog. Until it arrives, application stays null.
     */
    private fun loadApplication() {
        applicationsDao.getApplicationsByCode(applicationCode)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(::storeApplication, ::logLoadApplicationError)
            .addTo()
    }

    private fun logLoadApplicationError(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun storeApplication(application: Application) {
        this.application.setValue(application)
    }

    /**
     * Base handling runs first; only code 1, from showCancelDialog, triggers cancellation.
     */
    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        when (code) {
            // Code of the cancel confirmation dialog
            1 -> cancelApplication()
        }
    }

    /**
     * The message is formatted with the application's code and name, and data carries the code.
     * Calling this before loadApplication has delivered a value throws a NullPointerException at
     * the !! dereference.
     */
    fun showCancelDialog() {
        mutableClearEvent.setValue(
            DialogData(
                title = stringResources.format(R.string.applicationConfirmTitle),
                message = stringResources.format(
                    R.string.applicationConfirmMessageCancel,
                    application.value!!.code,
                    application.value!!.name
                ),
                yesBtn = stringResources.format(R.string.applicationConfirmYesCancel),
                noBtn = stringResources.format(R.string.applicationConfirmNo),
                code = 1,
                data = application.value!!.code
            )
        )
    }

    /**
     * The three reads run in parallel, and their results may arrive in any order.
     */
    init {
        loadApplication()
        loadItems()
        loadStatuses()
    }

    /**
     * Dagger builds this factory. It supplies the injected dependencies while the caller passes
     * only applicationCode.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(applicationCode: String): ApplicationDetailsViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider.Factory. create ignores modelClass and
         * always returns an ApplicationDetailsViewModel, cast unchecked to T.
         */
        fun provideFactory(factory: AssistedFactory, applicationCode: String) =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    factory.create(applicationCode) as T
            }
    }
}
