/*
 * Collects either a time window on one date or a span of days, plus a reason, a comment and a kpp
 * entry. It validates them, shows a confirmation dialog and, on confirmation, posts a
 * CreateLeaveCompanyApplicationReq through ApplicationsApi. Field state lives in LiveData the
 * screen can observe and in plain vars (allDay, reason, comment), all written by setters;
 * validateAndConfirm reads every field, and only the dialog's yes callback starts
 * createApplication. The kpp choices are loaded once into KppData.kppList and reused, with
 * kppEvent telling the screen the list is ready, and after a successful post the application list
 * is refreshed before successEvent fires.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.network.api.applications.CreateLeaveCompanyApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.GetLeaveCompanyKppReq
import ru.zalvevel.corpapp.core.network.api.applications.KppResp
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

/**
 * Injected by Hilt; the default dates and times are computed once at construction from
 * currentDateWrapper, so the form opens pre-filled relative to that moment.
 */
@HiltViewModel
class CreateLeaveCompanyViewModel @Inject constructor(
    private val context: Context,
    private val applicationsApi: ApplicationsApi,
    private val userStorage: UserStorage,
    private val applicationsUpdater: ApplicationsUpdater,
    private val currentDateWrapper: CurrentDateWrapper
) : AppBaseViewModel() {

    /**
     * Holds a static reference to the most recently constructed instance: init sets it and
     * onCleared sets it back to null, so getInstance returns null once that instance has been
     * cleared.
     */
    companion object {
        // Currently alive instance; reset in onCleared()
        private var instance: CreateLeaveCompanyViewModel? = null

        fun getInstance(): CreateLeaveCompanyViewModel? {
            return instance
        }
    }

    /**
     * FOR_TIME uses date with timeFrom and timeTo, while FOR_DAYS uses dateFrom and dateTo;
     * validation, the summaries and the request all ignore the other pair.
     */
    enum class Type {
        FOR_TIME, FOR_DAYS
    }

    /**
     * When true, the end value is dropped (no end time in FOR_TIME, no end date in FOR_DAYS), the
     * range check is skipped and the flag is sent as fact.
     */
    private var allDay: Boolean = false

    private var reason: String = ""

    private var comment: String = ""

    private val type = MutableLiveData(Type.FOR_TIME)
    fun getType(): LiveData<Type> = type

    /**
     * Takes the date of the hour after now, so after 23:00 it rolls to the next day, matching the
     * wrap of timeFrom below.
     */
    private val date = MutableLiveData(currentLocalDateTime().plusHours(1).toLocalDate())
    fun getDate(): LiveData<LocalDate> = date

    /**
     * Next whole hour after now: at 14:20 it is 15:00, and at 23:20 plusHours wraps the LocalTime
     * to 00:20, giving 00:00.
     */
    private val timeFrom = MutableLiveData(
        currentLocalDateTime().toLocalTime().plusHours(1).withMinute(0).withSecond(0).withNano(0)
    )
    fun getTimeFrom(): LiveData<LocalTime> = timeFrom

    /**
     * Half past that same next hour, so at 14:20 the default window is 15:00 to 15:30 and passes
     * the timeFrom < timeTo check.
     */
    private val timeTo = MutableLiveData(
        currentLocalDateTime().toLocalTime().plusHours(1).withMinute(30).withSecond(0).withNano(0)
    )
    fun getTimeTo(): LiveData<LocalTime> = timeTo

    private val dateFrom = MutableLiveData(currentLocalDateTime().toLocalDate())
    fun getDateFrom(): LiveData<LocalDate> = dateFrom


    private val dateTo = MutableLiveData(currentLocalDateTime().toLocalDate())
    fun getDateTo(): LiveData<LocalDate> = dateTo

    /**
     * Starts with no value, and validateAndConfirm refuses to confirm until setKpp has been
     * called.
     */
    private val kpp = MutableLiveData<KppResp>()
    fun getKpp(): LiveData<KppResp> = kpp

    private val successEvent = MutableLiveData<EmptyEvent>()
    fun getSuccessEvent(): LiveData<EmptyEvent> = successEvent

    private val kppEvent = MutableLiveData<EmptyEvent>()
    fun getKppEvent(): LiveData<EmptyEvent> = kppEvent

    init {
        instance = this
    }

    /**
     * Reuses the cached KppData.kppList when it is present; otherwise it loads the list with an
     * empty GetLeaveCompanyKppReq, caches it and then fires kppEvent. On failure the cache stays
     * null, so the next click retries, and the loading flag is cleared in finally on both paths.
     */
    fun onChangeKppClicked() {
        if (KppData.kppList != null) {
            kppEvent.value = EmptyEvent()
        } else {
            viewModelScope.launch {
                mutableLoading.value = true
                try {
                    val kppList = applicationsApi.getLeaveCompanyKpp(request = GetLeaveCompanyKppReq())
                    KppData.kppList = kppList
                    kppEvent.value = EmptyEvent()
                } catch (e: Throwable) {
                    handleError(e)
                } finally {
                    mutableLoading.value = false
                }
            }
        }
    }

    fun setAllDay(value: Boolean) {
        if (allDay != value) {
            allDay = value
        }
    }

    fun isAllDay() = allDay

    /**
     * These setters skip equal values, so LiveData observers are not notified again for an
     * unchanged field.
     */
    fun setType(value: Type) {
        if (type.value != value) {
            type.value = value
        }
    }

    fun setDate(value: LocalDate) {
        if (date.value != value) {
            date.value = value
        }
    }

    fun setTimeFrom(value: LocalTime) {
        if (timeFrom.value != value) {
            timeFrom.value = value
        }
    }

    fun setTimeTo(value: LocalTime) {
        if (timeTo.value != value) {
            timeTo.value = value
        }
    }

    fun setDateFrom(value: LocalDate) {
        if (dateFrom.value != value) {
            dateFrom.value = value
        }
    }

    fun setDateTo(value: LocalDate) {
        if (dateTo.value != value) {
            dateTo.value = value
        }
    }

    fun setKpp(value: KppResp) {
        if (kpp.value != value) {
            kpp.value = value
        }
    }

    fun setComment(value: String) {
        if (comment != value) {
            comment = value
        }
    }

    fun setReason(value: String) {
        if (reason != value) {
            reason = value
        }
    }

    /**
     * Checks run in a fixed order (range, reason, comment, kpp) and only the first failure is
     * shown, through mutableResultEvent; reason and comment fail when empty or whitespace only.
     */
    fun validateAndConfirm() {
        var success = true
        if (type.value == Type.FOR_TIME) {
            // Equal times fail, so 15:00 to 15:00 is rejected because the end must be strictly
            // after the start.
            if (!(timeFrom.value!! < timeTo.value!!) && !allDay) {
                success = false
            }
        }
        if (type.value == Type.FOR_DAYS) {
            // Unlike the time check, equal dates pass here, giving a one-day span.
            if (dateFrom.value!! > dateTo.value!! && !allDay) {
                success = false
            }
        }

        if (!success) {
            val title = getStringResources().format(R.string.error_msg_title)
            val message = getStringResources().format(R.string.error_validate_dates)
            mutableResultEvent.value = DialogData(
                title = title,
                message = message
            )
        } else if (reason.isBlank()) {
            val title = getStringResources().format(R.string.error_msg_title)
            val message = getStringResources().format(R.string.error_validate_reason)
            mutableResultEvent.value = DialogData(
                title = title,
                message = message
            )
        } else if (comment.isBlank()) {
            val title = getStringResources().format(R.string.error_msg_title)
            val message = getStringResources().format(R.string.error_validate_comment)
            mutableResultEvent.value = DialogData(
                title = title,
                message = message
            )
        } else if (kpp.value == null) {
            val title = getStringResources().format(R.string.error_msg_title)
            val message = getStringResources().format(R.string.error_validate_kpp)
            mutableResultEvent.value = DialogData(
                title = title,
                message = message
            )
        } else {
            // The confirmation text puts the warning, the summary for the current type, and the
            // reason, comment and kpp name into separate lines.
            val summary = when (type.value!!) {
                Type.FOR_TIME -> formatTimeSummary()
                Type.FOR_DAYS -> formatDaysSummary()
            }

            val warningText = getStringResources().format(R.string.create_leave_warning_text)
            val reasonText = getStringResources().format(R.string.create_leave_reason, reason)
            val commentText = getStringResources().format(R.string.create_leave_comment, comment)
            val kppText =
                getStringResources().format(R.string.create_leave_kpp, kpp.value!!.name)
            val message = "$warningText\n\n$summary\n\n$reasonText\n$commentText\n$kppText"

            // The confirmation goes through mutableClearEvent with yes and no buttons, and the
            // request is sent only from onYesClicked.
            mutableClearEvent.value = DialogData(
                title = getStringResources().format(R.string.msg_conf_title),
                message = message,
                yesBtn = getStringResources().format(R.string.msg_conf_yes),
                noBtn = getStringResources().format(R.string.msg_conf_no),
                onYesClicked = { createApplication() }
            )
        }
    }

    /**
     * Sends the request, then awaits applicationsUpdater.fetchApplications on the IO dispatcher,
     * so the refreshed list is in place before the message and successEvent fire. Any failure,
     * including a missing user id thrown as createHttpException, goes to handleError and skips
     * both events.
     */
    private fun createApplication() = viewModelScope.launch {
        mutableLoading.value = true
        try {
            when (type.value!!) {
                Type.FOR_TIME -> {
                    // Start and end share the same date, and with allDay the end is null; for
                    // example, the 10th from 15:00 to 16:30 gives 10th 15:00 and 10th 16:30.
                    val dateFrom = date.value!!.atTime(timeFrom.value!!)
                    val date1To = if (!allDay){
                        date.value!!.atTime(timeTo.value!!)
                    } else null
                    val req = CreateLeaveCompanyApplicationReq(
                        userUuid = userStorage.getUserId() ?: throw createHttpException("userUuid == null"),
                        startDate = dateFrom,
                        endDate = date1To,
                        fact = allDay,
                        purpose = reason,
                        place = comment,
                        kppUuid = kpp.value!!.uuid
                    )
                    applicationsApi.createLeaveCompanyApplication(request = req)
                }

                Type.FOR_DAYS -> {
                    // Both ends are set to midnight of their dates, so the 10th to the 12th is
                    // sent as 10th 00:00 and 12th 00:00, while the summary counts that span as 3
                    // days.
                    val dateFrom = dateFrom.value!!.atTime(LocalTime.MIN)
                    val dateTo = if (!allDay) dateTo.value!!.atTime(LocalTime.MIN) else null
                    val req = CreateLeaveCompanyApplicationReq(
                        userUuid = userStorage.getUserId() ?: throw createHttpException("userUuid == null"),
                        startDate = dateFrom,
                        endDate = dateTo,
                        fact = allDay,
                        purpose = reason,
                        place = comment,
                        kppUuid = kpp.value!!.uuid
                    )
                    applicationsApi.createLeaveCompanyApplication(request = req)
                }
            }

            withContext(Dispatchers.IO) {
                applicationsUpdater.fetchApplications().await()
            }

            mutableMessageEvent.value =
                ContentEvent(getStringResources().format(R.string.policy_applied))
            successEvent.value = EmptyEvent()
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            mutableLoading.value = false
        }
    }



    /**
     * Every default is derived from currentDateWrapper's millis with the fixed zone
     * Asia/Yekaterinburg rather than the device zone.
     */
    private fun currentLocalDateTime() = toLocalDateTime(
        currentDateWrapper.getCurrentMillis(),
        ZoneId.of("Asia/Yekaterinburg")
    )

    /**
     * Reads the same fields as the request, so it shows what createApplication will send. It
     * relies on validateAndConfirm having ensured timeFrom < timeTo, since a reversed pair would
     * give a negative duration.
     */
    fun formatTimeSummary(): String {
        val fromTime = timeFrom.value!!
        val formatter = CreateForTimeViewModel.timeFormatter

        val fromTimeText = fromTime.format(formatter)
        val dateText = date.value!!.formatDate(context, true)

        if (allDay) {
            return getStringResources().format(R.string.time_summary_all_day, fromTimeText, dateText)
        } else {
            // Whole minutes between the two times, converted to hours: 15:00 to 16:30 is 90
            // minutes, or 1.5 hours.
            val msign =
                Duration.between(timeFrom.value!!, timeTo.value!!).toMinutes()
            val sign = msign / 60f

            // Whole hours use the plural resource with the integer count, so 120 minutes gives 2;
            // otherwise the decimal hours are formatted, giving 1.5 for 90 minutes.
            val durationText = if (msign % 60 == 0L) {
                context.resources.getQuantityString(
                    R.plurals.hours_plural,
                    sign.toInt(), sign.toInt()
                )
            } else {
                getStringResources().format(R.string.hours, sign.toDouble().formatDouble())
            }
            val toTimeText = timeTo.value!!.format(formatter)
            return getStringResources().format(
                R.string.time_summary, durationText, fromTimeText, toTimeText, dateText
            )
        }
    }

    /**
     * With allDay only the start date is shown; otherwise the span is counted inclusively.
     */
    fun formatDaysSummary(): String {
        val fromDateText = dateFrom.value!!.formatDate(context, true)

        if (allDay) {
            return getStringResources().format(R.string.days_summary_all_day, fromDateText)
        } else {
            // Measuring to the start of the day after dateTo counts both ends, so the 10th to the
            // 12th gives 3 days and the same date gives 1.
            val days =
                Duration.between(
                    dateFrom.value!!.atStartOfDay(), dateTo.value!!.plusDays(1).atStartOfDay()
                ).toDays().toInt()
            val daysText = context.resources.getQuantityString(R.plurals.days, days, days)
            val toDateText = dateTo.value!!.formatDate(context, true)
            return getStringResources().format(R.string.days_summary, daysText, fromDateText, toDateText)
        }
    }

    /**
     * Drops the static reference so getInstance stops returning this cleared instance.
     */
    override fun onCleared() {
        super.onCleared()
        instance = null
    }
}
