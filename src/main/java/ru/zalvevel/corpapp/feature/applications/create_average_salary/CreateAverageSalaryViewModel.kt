/*
 * Collects a period and a purpose for an average-salary application and submits it. The start and
 * end dates live in LiveData, and their setters snap them to whole months. validatePeriod raises
 * either a confirmation dialog with code 1 or an error dialog. clearCancel with code 1 runs
 * submitRequest, which posts the application, refreshes the applications list, and then emits a
 * message and a success event.
 */
package ru.zalvevel.corpapp.feature.applications.create_average_salary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.di.IoScheduler
import ru.zalvevel.corpapp.core.di.UiScheduler
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.applications.ApplicationsUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.toLocalDateTime
import timber.log.Timber

@HiltViewModel
class CreateAverageSalaryViewModel @Inject constructor(
    private val applicationsApi: ApplicationsApi,
    private val userStorage: UserStorage,
    private val applicationsUpdater: ApplicationsUpdater,
    private val currentDateWrapper: CurrentDateWrapper,
    @IoScheduler private val ioScheduler: Scheduler,
    @UiScheduler private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Defaults to the 1st of the month six months back. currentDate is a getter with no backing
     * field, so reading it here, before its declaration, already works.
     */
    private val mutableStartDate = MutableLiveData(currentDate.minusMonths(6).withDayOfMonth(1))
    /**
     * Defaults to the last day of the previous month, so the default period spans six whole
     * months.
     */
    private val mutableEndDate = MutableLiveData(currentDate.withDayOfMonth(1).minusDays(1))
    private val mutableSuccessEvent = MutableLiveData<EmptyEvent?>()

    val startDate: LiveData<LocalDate> = mutableStartDate
    val endDate: LiveData<LocalDate> = mutableEndDate
    val successEvent: LiveData<EmptyEvent?> = mutableSuccessEvent

    /**
     * Recomputed on every read from the wrapper's millis in the Asia/Yekaterinburg zone, so the
     * defaults and the end-date check use that zone's calendar day.
     */
    private val currentDate: LocalDate
        get() = toLocalDateTime(currentDateWrapper.getCurrentMillis(), ZoneId.of("Asia/Yekaterinburg"))
            .toLocalDate()

    /**
     * Sent as the localized title string of the constant, not as its enum name.
     */
    private var target = Target.CREDIT
    /**
     * Kept as typed; whitespace is trimmed only when the request is built.
     */
    private var comment = ""

    fun setTarget(target: Target) {
        if (this.target != target) {
            this.target = target
        }
    }

    fun setComment(comment: String) {
        if (this.comment != comment) {
            this.comment = comment
        }
    }

    /**
     * Only year and month matter: a pick in the month already stored is ignored, and any other
     * pick is stored as the 1st of its month.
     */
    fun setStartDate(startDate: LocalDate) {
        if (mutableStartDate.value?.year == startDate.year && mutableStartDate.value?.month == startDate.month)
            return
        mutableStartDate.value = startDate.withDayOfMonth(1)
    }

    /**
     * Stores the last day of the picked month by adding one month, going back to day 1 and
     * subtracting one day, so any February pick becomes Feb 28 or 29.
     */
    fun setEndDate(endDate: LocalDate) {
        if (mutableEndDate.value?.year == endDate.year && mutableEndDate.value?.month == endDate.month)
            return
        mutableEndDate.value = endDate.plusMonths(1).withDayOfMonth(1).minusDays(1)
    }

    /**
     * Both dates are month-aligned, so start is before end even for a one-month period. The end
     * must not pass today; because it is a month end, the current month qualifies only on its last
     * day.
     */
    fun validatePeriod() {
        if (mutableStartDate.value!!.isBefore(mutableEndDate.value!!) &&
            !mutableEndDate.value!!.isAfter(currentDate)
        ) {
            mutableClearEvent.value = DialogData(
                code = 1,
                title = stringResources.getString(R.string.tittle_create_app),
                message = stringResources.getString(R.string.confirm_create_application),
                yesBtn = stringResources.getString(R.string.yes),
                noBtn = stringResources.getString(R.string.no)
            )
        } else {
            mutableResultEvent.value = DialogData(
                code = 0,
                title = stringResources.getString(R.string.error_message_title),
                message = stringResources.getString(R.string.check_form_and_try_again)
            )
        }
    }

    /**
     * Code 1 matches the confirmation dialog from validatePeriod, so only that code submits; other
     * codes get only the base handling.
     */
    override fun clearCancel(code: Int, input: Any?) {
        super.clearCancel(code, input)
        if (code == 1) {
            submitRequest()
        }
    }

    /**
     * The barcode is read inside fromCallable, so a missing barcode, like a missing user id in the
     * mapper, becomes an error of the chain. Callbacks after observeOn run on uiScheduler, and an
     * error is both shown and logged.
     */
    private fun submitRequest() {
        Single.fromCallable { requireBarcode() }
            .flatMapCompletable(::createAverageSalaryRequest)
            .andThen(applicationsUpdater.fetchApplications())
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .doOnError(::showError)
            .subscribe(::onSaved, ::logError)
            .addTo()
    }

    private fun logError(throwable: Throwable) {
        Timber.d(throwable)
    }

    private fun showLoading() {
        mutableLoading.value = true
    }

    private fun hideLoading() {
        mutableLoading.value = false
    }

    private fun showError(throwable: Throwable) {
        showError(throwable, false)
    }

    /**
     * The value produced by the applications refresh is not used.
     */
    private fun onSaved(code: Int) {
        mutableMessageEvent.value = ContentEvent(
            stringResources.getString(R.string.application_created)
        )
        mutableSuccessEvent.value = EmptyEvent()
    }

    private fun createAverageSalaryRequest(barcode: String) = applicationsApi.createApplication(
        requireId(),
        onecContext = "SL_createAverageSalaryMemo",
        request = ApplicationReq(
            params = ApplicationReq.CreateAverageSalaryParams(
                barcode = barcode,
                fromDate = mutableStartDate.value!!.format(ApplicationReq.CreateAverageSalaryParams.dateFormat),
                toDate = mutableEndDate.value!!.format(ApplicationReq.CreateAverageSalaryParams.dateFormat),
                target = stringResources.getString(target.titleRes),
                comment = comment.trim()
            )
        )
    ).ignoreElement()

    private fun requireBarcode(): String =
        userStorage.getUserBarcode() ?: throw createHttpException("barcode == null", 401)

    private fun requireId(): String =
        userStorage.getUserId() ?: throw createHttpException("userId == null", 401)

    companion object
}
