/*
 * Holds the form state for a new application, either a time span on one date or a range of whole
 * days, in LiveData fields that the screen reads through getters and changes through setters.
 * Defaults come from the current millis in the Asia/Yekaterinburg zone. showConfirmDialog checks
 * the ranges and posts a confirmation dialog with code 1. When that dialog is confirmed,
 * clearCancel starts submitRequest, which sends the request built from the fields for the current
 * type, refreshes the application list, then posts a success message and an event.
 */
package ru.zalvevel.corpapp.feature.applications.create_for_time

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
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
import ru.zalvevel.slp.util.formatDouble
import ru.zalvevel.slp.util.toLocalDateTime
import timber.log.Timber

@HiltViewModel
class CreateForTimeViewModel @Inject constructor(
    private val context: Context,
    private val applicationsApi: ApplicationsApi,
    private val userStorage: UserStorage,
    private val applicationsUpdater: ApplicationsUpdater,
    private val currentDateWrapper: CurrentDateWrapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : AppBaseViewModel() {

    private val typeData = MutableLiveData(Type.FOR_TIME)
    /**
     * The date is taken one hour ahead, so at 23:40 it is already the next day, matching the start
     * time below, which wraps to 0:00.
     */
    private val dateData = MutableLiveData(currentDateTime().plusHours(1).toLocalDate())
    /**
     * Start defaults to the next whole hour, e.g. 14:20 gives 15:00, and the end defaults to half
     * an hour later, 15:30.
     */
    private val timeFromData =
        MutableLiveData(currentDateTime().toLocalTime().plusHours(1).withMinute(0).withSecond(0).withNano(0))
    private val timeToData =
        MutableLiveData(currentDateTime().toLocalTime().plusHours(1).withMinute(30).withSecond(0).withNano(0))
    private val allDayData = MutableLiveData(false)
    private val dateFromData = MutableLiveData(currentDateTime().toLocalDate())
    private val dateToData = MutableLiveData(currentDateTime().toLocalDate())
    /**
     * Null means no comment was entered; the no_comment text is used in its place in the dialog
     * and the request.
     */
    private val commentData = MutableLiveData<String?>(null)
    /**
     * Fires once after a successful submit.
     */
    private val eventData = MutableLiveData<EmptyEvent>()

    /**
     * Отправка заявки.
     */
    private fun submitRequest() {
        // The barcode read sits inside fromCallable, so its exception becomes a stream error on
        // ioScheduler. A failed list refresh is turned into 0 so it cannot fail a request that was
        // already created. Errors are shown first and then logged, and progress is cleared in
        // doFinally on both paths.
        addDisposable(
            Single.fromCallable {
                requireBarcode()
            }.flatMapCompletable {
                createRequest(it)
            }.andThen(applicationsUpdater.fetchApplications().onErrorReturnItem(0))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .doOnError { handleError(it) }
                .subscribe({ showSuccess(it) }) { logError(it) }
        )
    }

    private fun logError(it: Throwable) {
        Timber.d(it)
    }

    private fun showProgress() {
        mutableLoading.value = true
    }

    private fun hideProgress() {
        mutableLoading.value = false
    }

    private fun handleError(it: Throwable) {
        showError(it, false)
    }

    private fun requireBarcode(): String {
        // A missing barcode fails with an HTTP 401-style exception from createHttpException, so it
        // is reported like an authorization error.
        return userStorage.getUserBarcode() ?: throw createHttpException("barcode = null", 401)
    }

    private fun createRequest(it: String): CompletableSource {
        val userId = userStorage.getUserId() ?: throw createHttpException("userId == null", 401)
        val comment = commentData.value ?: stringResources.format(R.string.no_comment)

        // Both branches share the barcode and comment, but only the branch for the current type
        // reads its own fields.
        val params = when (checkNotNull(typeData.value)) {
            Type.FOR_TIME -> {
                val date = checkNotNull(dateData.value)
                ApplicationReq.CreateForTimeParams(
                    barcode = it,
                    date = date.atStartOfDay().format(ApplicationReq.CreateForTimeParams.datetimeFormatter),
                    fromTime = checkNotNull(timeFromData.value).atDate(date).format(ApplicationReq.CreateForTimeParams.datetimeFormatter),
                    toTime = if (checkNotNull(allDayData.value)) {
                        null
                    } else {
                        checkNotNull(timeToData.value).atDate(date).format(ApplicationReq.CreateForTimeParams.datetimeFormatter)
                    },
                    cause = comment,
                    factTime = checkNotNull(allDayData.value),
                )
            }

            Type.FOR_DAYS -> {
                ApplicationReq.CreateForDaysParams(
                    barcode = it,
                    fromDate = checkNotNull(dateFromData.value).atStartOfDay().format(ApplicationReq.CreateForDaysParams.datetimeFormatter),
                    toDate = checkNotNull(dateToData.value).atStartOfDay().format(ApplicationReq.CreateForDaysParams.datetimeFormatter),
                    cause = comment,
                )
            }
        }

        // The response body is dropped through ignoreElement; only completion or error matters to
        // the chain.
        return applicationsApi.createApplication(
            user = userId,
            onecContext = "SL_createMemo",
            request = ApplicationReq(params = params)
        ).ignoreElement()
    }

    /**
     * The count from the refresh, or 0 on its failure, is not used.
     */
    private fun showSuccess(it: Int?) {
        mutableMessageEvent.value = ContentEvent(stringResources.format(R.string.after_create_application_title))
        eventData.value = EmptyEvent()
    }

    /**
     * Every default uses this fixed zone, whatever zone the device is set to.
     */
    private fun currentDateTime(): LocalDateTime =
        toLocalDateTime(currentDateWrapper.getCurrentMillis(), ZoneId.of("Asia/Yekaterinburg"))

    override fun clearCancel(requestCode: Int, data: Any?) {
        super.clearCancel(requestCode, data)
        // Code 1 is the one set on the confirmation dialog in showConfirmDialog; other codes are
        // only passed to the base class.
        if (requestCode == 1) {
            submitRequest()
        }
    }

    fun getCommentData(): LiveData<String?> = commentData

    fun getDaysText(): String {
        // The end date is moved to the next midnight so the count includes both ends: from and to
        // on the same date gives 1 day, and three consecutive dates give 3. showConfirmDialog
        // rejects reversed ranges before calling this.
        val days = Duration.between(
            checkNotNull(dateFromData.value).atStartOfDay(),
            checkNotNull(dateToData.value).plusDays(1).atStartOfDay()
        ).toDays().toInt()

        val translatedDays = context.resources.getQuantityString(R.plurals.days, days, days)
        val fromDate = checkNotNull(dateFromData.value).formatDate(context, true)
        val toDate = checkNotNull(dateToData.value).formatDate(context, true)

        return stringResources.format(R.string.days_message, translatedDays, fromDate, toDate)
    }

    fun getAllDayData(): LiveData<Boolean> = allDayData

    fun getDateFromData(): LiveData<LocalDate> = dateFromData

    fun getTimeFromData(): LiveData<LocalTime> = timeFromData

    fun getEventData(): LiveData<EmptyEvent> = eventData

    fun getDateData(): LiveData<LocalDate> = dateData

    /**
     * Builds the time part of the confirmation text; showConfirmDialog ensures the start is before
     * the end unless all day is set.
     */
    fun getTimeText(): String {
        val dateFrom = checkNotNull(timeFromData.value)
        val formattedDateFrom = dateFrom.format(timeFormatter)

        val date = checkNotNull(dateData.value).formatDate(context, true)

        // For all day only the start time and the date are shown, with no duration.
        if (checkNotNull(allDayData.value)) {
            return stringResources.format(R.string.all_day_message, formattedDateFrom, date)
        }

        val timeFromToMinutes = Duration.between(checkNotNull(timeFromData.value), checkNotNull(timeToData.value)).toMinutes()
        val timeFromToHours = timeFromToMinutes / 60f

        // Whole hours use the plural form, e.g. 15:00 to 17:00 gives 120 minutes and 2 hours.
        // Otherwise a fraction is used, e.g. 15:00 to 16:30 gives 90 minutes and 1.5.
        val timeDuration = if (timeFromToMinutes % 60 == 0L) {
            context.resources.getQuantityString(
                R.plurals.hours, timeFromToHours.toInt(), timeFromToHours.toInt()
            )
        } else {
            stringResources.format(R.string.hours_fraction, timeFromToHours.toDouble().formatDouble())
        }
        val dateTo = checkNotNull(timeToData.value).format(timeFormatter)

        return stringResources.format(R.string.time_message, timeDuration, formattedDateFrom, dateTo, date)
    }

    fun getDateToData(): LiveData<LocalDate> = dateToData

    fun getTimeToData(): LiveData<LocalTime> = timeToData

    fun getTypeData(): LiveData<Type> = typeData

    /**
     * Each setter writes only when the value changes, because setValue would otherwise notify
     * observers again with the same value.
     */
    fun setCommentData(comment: String?) {
        if (commentData.value != comment) commentData.value = comment
    }

    fun setAllDayData(isAllDay: Boolean) {
        if (allDayData.value != isAllDay) allDayData.value = isAllDay
    }

    fun setDateFromData(date: LocalDate) {
        if (dateFromData.value != date) dateFromData.value = date
    }

    fun setTimeFromData(time: LocalTime) {
        if (timeFromData.value != time) timeFromData.value = time
    }

    fun showConfirmDialog() {
        // The time range must be non-empty (unless all day) and the day range must not be reversed
        val isInvalid =
            (typeData.value == Type.FOR_TIME && checkNotNull(timeFromData.value).isBefore(checkNotNull(timeToData.value)).not() && allDayData.value != true) ||
                (typeData.value == Type.FOR_DAYS && checkNotNull(dateFromData.value).isAfter(checkNotNull(dateToData.value)))

        // The error dialog carries no code, so confirming it never reaches submitRequest.
        if (isInvalid) {
            mutableResultEvent.value = DialogData(
                message = stringResources.format(R.string.date_error_application_data),
                title = stringResources.format(R.string.error)
            )
            return
        }

        // The type picks which summary text, and so which fields, go into the dialog.
        val dateMessage = when (checkNotNull(typeData.value)) {
            Type.FOR_TIME -> getTimeText()
            Type.FOR_DAYS -> getDaysText()
        }
        val header = stringResources.format(R.string.create_application_dialog_msg)
        val comments = stringResources.format(R.string.dialog_comments, commentData.value ?: stringResources.format(R.string.no_comment))
        // Header, period and comment are joined with blank lines between them.
        val message = header + "\n\n" + dateMessage + "\n\n" + comments

        // Code 1 is what clearCancel checks before it submits.
        mutableClearEvent.value = DialogData(
            message = message,
            title = stringResources.format(R.string.create_application_dialog_title_one),
            code = 1,
            yesBtn = stringResources.format(R.string.action_yes),
            noBtn = stringResources.format(R.string.no)
        )
    }

    fun setDateData(date: LocalDate) {
        if (dateData.value != date) dateData.value = date
    }

    fun setDateToData(date: LocalDate) {
        if (dateToData.value != date) dateToData.value = date
    }

    fun setTimeToData(time: LocalTime) {
        if (timeToData.value != time) timeToData.value = time
    }

    fun setTypeData(newType: Type) {
        if (typeData.value != newType) typeData.value = newType
    }

    /**
     * Selects between the single-date time span fields and the date range fields.
     */
    enum class Type {
        FOR_TIME,
        FOR_DAYS
    }

    companion object {
        /**
         * The hour has no leading zero, e.g. 9:05 and 15:30.
         */
        val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm", Locale("ru"))
    }
}
