/*
 * Collects the date, start and end times, cause and comment for an overtime request, validates
 * them and shows a preview dialog. When the user accepts that dialog, it sends the request and
 * refreshes the applications list. The view writes input through the setters and observes the
 * LiveData getters. confirmSubmit must be called to validate, and it hands submitRequest to the
 * preview dialog as its yes action, so nothing is sent until that dialog is accepted. Date and
 * times are stored separately: an end time earlier than the start time is read as ending the next
 * day, both in the summary text and in the submitted range. Loading, message, result and clear
 * events go through the base view model's shared LiveData.
 */
package ru.zalvevel.corpapp.feature.applications.create_overtime

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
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
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.applications.ApplicationsUpdater
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.formatDouble
import ru.zalvevel.slp.util.toLocalDateTime
import timber.log.Timber

@HiltViewModel
internal class CreateOvertimeViewModel @Inject constructor(
    private val context: Context,
    private val applicationsApi: ApplicationsApi,
    private val userStorage: UserStorage,
    private val applicationsUpdater: ApplicationsUpdater,
    private val currentDateWrapper: CurrentDateWrapper,
    @Named(value = "io") private val ioScheduler: Scheduler,
    @Named(value = "ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Reads the current instant from currentDateWrapper and converts it in the fixed
     * Asia/Yekaterinburg zone, so the defaults below do not follow the device time zone.
     */
    private fun getCurrentDateTime(): LocalDateTime {
        val timestamp = currentDateWrapper.getCurrentMillis()
        val zoneId = ZoneId.of("Asia/Yekaterinburg")
        return toLocalDateTime(timestamp, zoneId)
    }

    /**
     * Defaults to today's date in that zone.
     */
    private val selectedDate = MutableLiveData(getCurrentDateTime().toLocalDate())
    /**
     * Defaults to the start of the next hour; for example, at 14:20 this gives 15:00. LocalTime
     * wraps at midnight, so at 23:20 it gives 00:00 while selectedDate stays today.
     */
    private val startTime = MutableLiveData(
        getCurrentDateTime()
            .toLocalTime().plusHours(1).withMinute(0).withSecond(0)
            .withNano(0)
    )
    /**
     * Defaults to half past the next hour, so at 14:20 the default range is 15:00 to 15:30, thirty
     * minutes long.
     */
    private val endTime = MutableLiveData(
        getCurrentDateTime()
            .toLocalTime().plusHours(1)
            .withMinute(30).withSecond(0)
            .withNano(0)
    )

    /**
     * Validation messages for the cause and comment fields. Null means no error, and each is
     * cleared by its setter when the text changes.
     */
    private val causeError = MutableLiveData<String?>(null)
    private val commentError = MutableLiveData<String?>(null)
    private val successEvent = MutableLiveData<EmptyEvent>()

    /**
     * Raw text as typed; it is trimmed only for validation and when sent.
     */
    private var cause = ""
    private var comment: String = ""

    /**
     * Sends the overtime request and then refreshes the applications list. The user ID is read
     * inside fromCallable, so the lookup runs on the io scheduler. A missing ID becomes an HTTP
     * 401 error and reaches handleError the same way a server failure does.
     */
    private fun submitRequest() {
        // A failure of the refresh after creation is turned into 0, so a created request still
        // counts as success. Loading is shown from subscription until the chain ends either way.
        // Errors go to handleError first and are then only logged by the subscriber.
        Single
            .fromCallable {
                userStorage.getUserId() ?: throw createHttpException("userId == null", 401)
            }
            .flatMapCompletable { userId ->
                val endDate = endTime.value!!
                // These values are read when the chain runs, after the preview is accepted. Each
                // field starts with a value and is only ever set to non-null values.
                val startDate = startTime.value!!
                val date = selectedDate.value!!
                // если время окончания раньше начала, переработка заканчивается на следующий день
                var endDay = date
                // Example: 22:00 to 01:30 on the 10th is sent as the 10th 22:00 to the 11th 01:30.
                if (endDate < startDate) endDay = date.plusDays(1)
                val start = date.atTime(startDate)
                val end = endDay.atTime(endDate)
                // Only completion matters here; ignoreElement drops the response body.
                applicationsApi.createApplication(
                    user = userId,
                    onecContext = "SL_createOvertime",
                    request = ApplicationReq(
                        params = ApplicationReq.CreateOvertimeParams(
                            userId = userId,
                            fromDate = ApplicationReq.CreateOvertimeParams.datetimeFormatter.format(start),
                            toDate = ApplicationReq.CreateOvertimeParams.datetimeFormatter.format(end),
                            cause = cause.trim(),
                            urgencyCause = comment.trim()
                        )
                    )
                ).ignoreElement()
            }
            .andThen(
                applicationsUpdater.fetchApplications().onErrorReturnItem(0)
            )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.setValue(true) }
            .doFinally { mutableLoading.setValue(false) }
            .doOnError { handleError(it, false) }
            .subscribe(
                {
                    // Runs on the ui scheduler only after both the creation and the refresh step
                    // finish.
                    mutableMessageEvent.setValue(
                        ContentEvent(
                            stringResources.getString(R.string.app_create_application_success)
                        )
                    )
                    // Signals the view that the request was created; it fires only on success.
                    successEvent.setValue(EmptyEvent())
                },
                { Timber.d(it) }
            )
            .apply(::addDisposable)
    }

    /**
     * Builds the readable duration and range shown in the preview dialog. Example: 18:00 to 20:00
     * is 120 minutes, a whole number of hours, so the plural hours resource gets 2. 22:00 to 01:30
     * is 210 minutes, so the float form gets 3.5 and the different-days template shows both dates.
     */
    fun getOvertimeSummary() = with(selectedDate) {
        val start = startTime.value!!
        val end = endTime.value!!

        val date = selectedDate.value!!

        // An end equal to the start counts as the same day and gives 0 minutes; confirmSubmit
        // returns before calling this in that case.
        val tmpDate = if (end >= start) date else date.plusDays(1)

        val startDateTime = date.atTime(start)
        val endDateTime = tmpDate.atTime(end)

        val minutes = Duration.between(startDateTime, endDateTime).toMinutes()
        // Float division keeps fractions of an hour; for example, 90 minutes gives 1.5.
        val hours = minutes / 60f

        when {
            minutes % 60 == 0L -> context.resources.getQuantityString(
                R.plurals.hours,
                hours.toInt(),
                hours.toInt()
            )
            else -> stringResources.getString(R.string.hours_float, hours.toDouble().formatDouble())
        }
            .let {
                // A same-day range names the date once; an overnight range prints each end with
                // its own date.
                if (end >= start) {
                    stringResources.getString(
                        R.string.overtime_summary_same_day,
                        it,
                        start.format(CreateForTimeViewModel.timeFormatter),
                        end.format(CreateForTimeViewModel.timeFormatter),
                        date.formatDate(context, true)
                    )
                } else {
                    val s = "${startDateTime.toLocalDate().formatDate(context, true)}" +
                            " ${startDateTime.format(CreateForTimeViewModel.timeFormatter)}"
                    val e = "${endDateTime.toLocalDate().formatDate(context, true)}" +
                            " ${endDateTime.format(CreateForTimeViewModel.timeFormatter)}"
                    stringResources.getString(R.string.overtime_summary_different_days, it, s, e)
                }
            }
    }

    /**
     * Needs a non-blank cause whose trimmed length is greater than MAX_CAUSE_LENGTH. Eight
     * characters after trimming still give the too-short message, while nine pass. The result is
     * read back from causeError, so the error shown and the return value always agree.
     */
    private fun validateCause(): Boolean {
        causeError.setValue(
            if (cause.isBlank())
                stringResources.getString(R.string.error_empty_cause)
            else if (cause.trim().length <= MAX_CAUSE_LENGTH)
                stringResources.getString(R.string.cause_is_too_short)
            else null
        )
        return causeError.value == null
    }

    /**
     * Applies the same rules as validateCause to comment, with its own messages.
     */
    private fun validateComment(): Boolean {
        commentError.setValue(
            if (comment.isBlank())
                stringResources.getString(R.string.error_empty_comment)
            else if (comment.trim().length <= MAX_CAUSE_LENGTH)
                stringResources.getString(R.string.comment_is_too_short_overtime)
            else null
        )
        return commentError.value == null
    }

    internal companion object {

        private const val MAX_CAUSE_LENGTH = 8

        /**
         * The pattern H:mm prints hours without a leading zero, for example 9:05.
         */
        private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm", Locale("ru"))

        internal fun getFormatter(): DateTimeFormatter = formatter
    }
    fun getCauseError(): LiveData<String?> = causeError
    fun getSelectedDate(): LiveData<LocalDate> = selectedDate
    fun getStartTime(): LiveData<LocalTime> = startTime
    fun getSuccessEvent(): LiveData<EmptyEvent> = successEvent
    fun getEndTime(): LiveData<LocalTime> = endTime
    fun getCommentError(): LiveData<String?> = commentError

    /**
     * The setters skip equal values, so observers are not notified when nothing changed.
     */
    fun setSelectedDate(selected: LocalDate) {
        if (this.selectedDate.value != selected) {
            this.selectedDate.setValue(selected)
        }
    }

    fun setStartTime(selected: LocalTime) {
        if (this.startTime.value != selected)
            startTime.setValue(selected)
    }

    fun setEndTime(selected: LocalTime) {
        if (this.endTime.value != selected)
            this.endTime.setValue(selected)
    }
    /**
     * Both validators run before their results are checked, so both fields show their errors at
     * once.
     */
    fun confirmSubmit() {
        val isCauseValid = validateCause()
        val isCommentValid = validateComment()
        // Both times are placed on the same selected date here, so only identical start and end
        // times count as equal; an overnight range such as 22:00 to 01:30 is not equal.
        var end = selectedDate.value!!.atTime(endTime.value!!)
        var start = selectedDate.value!!.atTime(startTime.value!!)
        // With valid input, a zero-length range is rejected first, and then the preview is shown.
        // submitRequest is passed as the yes action and runs only if the user confirms.
        if (isCauseValid && isCommentValid) {
            if (end == start) {
                mutableResultEvent.setValue(
                    DialogData(
                        title = stringResources.getString(R.string.error_title),
                        message = stringResources.getString(R.string.error_create_application_same_time)
                    )
                )
                return
            }
            // ПРЕДУПРЕЖДЕНИЕ ПРИ СОЗДАНИИ ЗАЯВЛЕНИЯ
            mutableClearEvent.setValue(
                DialogData(
                    title = stringResources.getString(R.string.app_preview_title),
                    onYesClicked = ::submitRequest,
                    message = stringResources.getString(R.string.app_preview_tittle) +
                            "\n\n" + getOvertimeSummary() + "\n" +
                            stringResources.getString(R.string.app_preview_reason, cause) + "\n" +
                            stringResources.getString(R.string.app_preview_comment, comment),

                            yesBtn = stringResources.getString(R.string.ok),
                            noBtn = stringResources.getString(R.string.corrections_needed)
                )
            )
        }
        else mutableResultEvent.setValue(
            DialogData(
                title = stringResources.getString(R.string.error_title),
                message = stringResources.getString(R.string.error_create_application)
            )
        )
    }
    /**
     * Changing the text clears a shown error; the text is checked again only on the next
     * confirmSubmit.
     */
    fun setComment(newCause: String) {
        if (this.comment != newCause) {
            this.comment = newCause
            commentError.setValue(null)
        }
    }

    /**
     * Same as setComment, for the cause field.
     */
    fun setCause(newCause: String) {
        if (this.cause != newCause) {
            this.cause = newCause
            causeError.setValue(null)
        }
    }
}
