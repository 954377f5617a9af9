/*
 * Drives the NorleTia screen for one employee. On creation it starts the info and rating loads and
 * watches a storage flag, publishing results and progress through read-only LiveData. Info and
 * rating load independently, each with its own progress and error handling, and reload,
 * pullToRefresh and reloadRating restart them. Info responses get their month and day salary rows
 * paired before they reach the UI. The details action either emits a salary link or shows a
 * dialog.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.wh_employee.DetailsItem
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaRatingResp
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

class NorleTiaViewModel @AssistedInject constructor(
    @Assisted private val employeeId: String,
    private val employeeUpdater: NorleTiaInfoUpdater,
    private val norleTiaStorage: NorleTiaStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(employeeId: String): NorleTiaViewModel
    }

    /**
     * Each mutable holder is written only inside this class and exposed below as plain LiveData,
     * so the screen cannot write back.
     */
    private val mutableInfoData = MutableLiveData<NorleTiaInfoResp?>()
    private val mutableRefreshingData = MutableLiveData<Boolean>()
    private val mutableLoadingData = MutableLiveData<Boolean>()
    private val mutableInfoErrorData = MutableLiveData<Boolean>()
    private val mutableRatingData = MutableLiveData<NorleTiaRatingResp?>()
    private val mutableRatingLoadingData = MutableLiveData<Boolean>()
    private val mutablePendingFlagData = MutableLiveData<Boolean>()
    private val mutableEventData = MutableLiveData<ContentEvent<Int>>()

    val infoData: LiveData<NorleTiaInfoResp?>
        get() = mutableInfoData
    val ratingData: LiveData<NorleTiaRatingResp?>
        get() = mutableRatingData
    val eventData: LiveData<ContentEvent<Int>>
        get() = mutableEventData

    val infoErrorData: LiveData<Boolean>
        get() = mutableInfoErrorData
    val loadingData: LiveData<Boolean>
        get() = mutableLoadingData
    val ratingLoadingData: LiveData<Boolean>
        get() = mutableRatingLoadingData
    val refreshingData: LiveData<Boolean>
        get() = mutableRefreshingData
    val pendingFlagData: LiveData<Boolean>
        get() = mutablePendingFlagData

    init {
        // Loading is raised here and in reload. finishInfoLoading clears it when the info load
        // ends, whatever the outcome, while rating progress uses its own flag.
        mutableLoadingData.value = true
        loadInfo()
        loadRating()
        observeStorage()
    }

    private fun observeStorage() {
        addDisposable(
            norleTiaStorage.observeTestMode()
                .observeOn(uiScheduler)
                .subscribe(this::setPendingFlag, this::logStorageError)
        )
    }

    private fun setPendingFlag(isPending: Boolean) {
        mutablePendingFlagData.value = isPending
    }

    private fun logStorageError(e: Throwable) {
        Timber.d(e)
    }

    private fun loadInfo() {
        addDisposable(
            employeeUpdater.loadInfo(employeeId)
            .doOnSuccess { it.attachSalaryDetails() }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(this::markInfoLoading)
            .doOnError(::handleInfoLoadError)
            .doFinally(::finishInfoLoading)
            .subscribe(this::setInfoResult, this::logInfoError)
        )
    }

    // Pairs each month item with the day item of the same id.
    private fun NorleTiaInfoResp.attachSalaryDetails() {
        // Month items drive the list. A month item with no matching day type gets dayData null,
        // and day items with no month counterpart are dropped. For example, month types A, B and
        // day types B, C give (A, null) and (B, B). With duplicate day types, the first match
        // wins.
        val salaryDetails = monthSalaryData.getDataItems().map { detail ->
            DetailsItem(
                monthData = detail,
                dayData = todaySalaryData.getDataItems().find { it.type == detail.type }
            )
        }

        detailsItems = salaryDetails
    }

    private fun markInfoLoading(disposable: Disposable) {
        // This only clears the error flag; callers set the progress flag before loading.
        mutableInfoErrorData.value = false
    }

    private fun handleInfoLoadError(t: Throwable) {
        handleApiError(t, false)
        // The error state appears only when no info has loaded yet. After an earlier success, the
        // old info stays on screen and the failure goes only to handleApiError.
        if (mutableInfoData.value == null) mutableInfoErrorData.value = true
    }

    private fun finishInfoLoading() {
        mutableLoadingData.value = false
        mutableRefreshingData.value = false
    }

    private fun setInfoResult(resp: NorleTiaInfoResp) {
        mutableInfoData.value = resp
    }

    private fun logInfoError(t: Throwable) {
        Timber.d(t)
    }

    private fun loadRating() {
        addDisposable(
            employeeUpdater.loadRating(employeeId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(this::markRatingLoading)
                .doFinally(this::finishRatingLoading)
                .doOnError(this::handleRatingError)
                .subscribe(this::setRatingResult, this::logRatingError)
        )
    }

    private fun markRatingLoading(disposable: Disposable) {
        mutableRatingLoadingData.value = true
    }

    private fun finishRatingLoading() {
        mutableRatingLoadingData.value = false
    }

    private fun handleRatingError(t: Throwable) {
        // A failed rating load clears any earlier rating, unlike info, which keeps its last
        // success.
        mutableRatingData.value = null
    }

    private fun setRatingResult(resp: NorleTiaRatingResp) {
        mutableRatingData.value = resp
    }

    private fun logRatingError(t: Throwable) {
        Timber.d(t)
    }

    fun onDetailsClicked() {
        // Missing info, or a link of zero or below, counts as no link, so the dialog is shown
        // instead of the event.
        val linkToSalary = infoData.value?.linkToSalary ?: 0

        if (linkToSalary > 0) {
            mutableEventData.value = ContentEvent(linkToSalary)
        } else {
            mutableResultEvent.value = DialogData(stringResources.getString(R.string.wh_employee_no_details))
        }
    }

    fun reload() {
        mutableLoadingData.value = true
        loadInfo()
        loadRating()
    }

    /**
     * This reloads only the rating and leaves info and the main loading flag untouched.
     */
    fun reloadRating() {
        loadRating()
    }

    fun pullToRefresh() {
        // This sets the refreshing flag instead of loading. finishInfoLoading clears both when the
        // info load ends.
        mutableRefreshingData.value = true
        loadInfo()
        loadRating()
    }

    companion object {
        fun provideFactory(
            factory: AssistedFactory,
            employeeId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is ignored. This factory always returns a NorleTiaViewModel, so the
            // cast holds only for that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(employeeId) as T
            }
        }
    }
}
