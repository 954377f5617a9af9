/*
 * Backs a form for creating a 2ndfl application: the recipient type, a month-aligned period, a
 * bank name and a comment are held in LiveData or plain fields, validated, and sent to the
 * applications API. Bank names for the picker are loaded once in a coroutine when the view model
 * is created. Submission takes two steps: confirmSubmit validates the form and shows a dialog
 * tagged with SUBMIT_DIALOG_CODE, and submitApplication runs only when clearCancel later receives
 * that code. On success the application list is refetched, a message is posted and a close event
 * is emitted.
 */
package ru.zalvevel.corpapp.feature.applications.create_2ndfl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Scheduler
import io.reactivex.internal.operators.single.SingleFromCallable

import java.time.LocalDate
import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.storage.Bank
import ru.zalvevel.corpapp.core.storage.BanksRepository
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
class Create2NdflViewModel @Inject constructor(
    private val applicationsApi: ApplicationsApi,
    private val userStorage: UserStorage,
    private val applicationsUpdater: ApplicationsUpdater,
    private val currentDateWrapper: CurrentDateWrapper,
    private val banksRepository: BanksRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val typeLiveData = MutableLiveData(Type.BANK)

    /**
     * The default start is January 1 of the previous year. For example, 2024-03-15 minus one year
     * gives 2023-03-15, and withDayOfYear(1) turns that into 2023-01-01.
     */
    private val dateFromLiveData = MutableLiveData(currentDate().minusYears(1).withDayOfYear(1))

    /**
     * The default end is December 31 of the previous year. For example, 2024-03-15 becomes
     * 2024-01-01, and minus one day gives 2023-12-31.
     */
    private val dateToLiveData = MutableLiveData(currentDate().withDayOfYear(1).minusDays(1))

    private val bankErrorLiveData = MutableLiveData<String?>(null)

    private val commentErrorLiveData = MutableLiveData<String?>(null)

    private val banksLiveData = MutableLiveData<List<String>>(emptyList())

    /**
     * The bank name and the comment are plain fields rather than LiveData. They are written only
     * by the setters and read during validation and submission.
     */
    private var bankName = ""

    private var comment = ""

    private val closeEventLiveData = MutableLiveData<EmptyEvent>()

    init {
        viewModelScope.launch { initBanksData() }
    }

    private suspend fun initBanksData() {
        banksLiveData.value = banksRepository.getAllBanks().map(Bank::name)
    }

    private fun currentDate(): LocalDate {
        // Uses a fixed Asia/Yekaterinburg zone, so the default period and the "not in the future"
        // check follow that zone's calendar day whatever the device zone is.
        return toLocalDateTime(currentDateWrapper.getCurrentMillis(), ZoneId.of("Asia/Yekaterinburg"))
            .toLocalDate()
    }

    private fun validateBankName(): Boolean {
        // A bank name is required only for Type.BANK. Whitespace-only input counts as empty. The
        // method returns true exactly when no error text was posted.
        bankErrorLiveData.value = if (typeLiveData.value!! == Type.BANK && bankName.isBlank()) {
            stringResources.getString(R.string.error_empty_field)
        } else {
            null
        }
        return bankErrorLiveData.value == null
    }

    private fun validateComment(): Boolean {
        // A comment is required only for Type.ANY, and the same blank rule applies.
        commentErrorLiveData.value = if (typeLiveData.value!! == Type.ANY && comment.isBlank()) {
            stringResources.getString(R.string.error_empty_field)
        } else {
            null
        }
        return commentErrorLiveData.value == null
    }

    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        // Only SUBMIT_DIALOG_CODE starts a submission; any other code is left to the base class.
        when (code) {
            SUBMIT_DIALOG_CODE -> submitApplication()
        }
    }

    private fun submitApplication() {
        // The barcode is read inside the Single, so a missing barcode becomes a 401 HttpException
        // that travels down the chain to handleError instead of being thrown on the caller's
        // thread.
        SingleFromCallable {
            userStorage.getUserBarcode()
                ?: throw createHttpException(
                    "barcode == null",
                    401
                )
        }
            .flatMapCompletable { barcode ->
                val format = ApplicationReq.Create2ndflParams.dateFormat
                // The user id is also read lazily inside the chain, and a missing id fails the
                // same way with 401.
                applicationsApi.createApplication(
                    user = userStorage.getUserId() ?: throw createHttpException(
                        "userId == null",
                        401
                    ),
                    onecContext = "SL_create2NDFL",
                    request = ApplicationReq(
                        params = ApplicationReq.Create2ndflParams(
                            barcode = barcode,
                            fromDate = dateFromLiveData.value!!.format(format),
                            toDate = dateToLiveData.value!!.format(format),
                            bank = when (typeLiveData.value!!) {
                                // With Type.ANY the bank field is sent as an empty string even if
                                // a bank name was typed earlier.
                                Type.BANK -> bankName.trim()
                                Type.ANY -> ""
                            },
                            comment = comment.trim()
                        )
                    )
                ).ignoreElement()
            }
            .andThen(applicationsUpdater.fetchApplications().onErrorReturnItem(0))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .doOnError { handleError(it, false) }
            .subscribe(
                {
                    mutableMessageEvent.value = ContentEvent(stringResources.getString(R.string.create_2ndfl_created))
                    // Вернуться к списку заявок
                    closeEventLiveData.value = EmptyEvent()
                },
                { Timber.e(it) }
            )
            .let { addDisposable(it) }
    }

    fun setBankName(text: String) {
        // The setter revalidates on every change, so the error text updates while the user types;
        // an identical value posts nothing.
        if (bankName != text) {
            bankName = text
            validateBankName()
        }
    }

    fun setComment(newComment: String) {
        if (comment != newComment) {
            comment = newComment
            validateComment()
        }
    }

    fun confirmSubmit() {
        // Both validators run before their results are combined, so both error fields refresh even
        // when the first one fails.
        val bankNameValid = validateBankName()
        val commentValid = validateComment()
        if (bankNameValid && commentValid) {
            // The period must start strictly before its end, and the end must not be after today.
            // For example, 2023-01-01..2023-12-31 with today 2024-03-15 passes, while
            // 2024-05-01..2024-05-31 with today 2024-05-20 fails.
            val fourtySecondWarn =
                dateFromLiveData.value!!.isBefore(dateToLiveData.value) &&
                    !dateToLiveData.value!!.isAfter(currentDate())
            if (fourtySecondWarn) {
                mutableClearEvent.value = DialogData(
                    stringResources.getString(R.string.create_2ndfl_confirm_message),
                    stringResources.getString(R.string.create_2ndfl_confirm_title),
                    SUBMIT_DIALOG_CODE,
                    yesBtn = stringResources.getString(R.string.yes),
                    noBtn = stringResources.getString(R.string.no)
                )
            } else {
                mutableResultEvent.value = DialogData(
                    stringResources.getString(R.string.create_2ndfl_period_error),
                    stringResources.getString(R.string.dialog_error_title)
                )
            }
        } else {
            mutableResultEvent.value = DialogData(
                stringResources.getString(R.string.create_2ndfl_fields_error),
                stringResources.getString(R.string.dialog_error_title)
            )
        }
    }

    /**
     * The cast exposes the field as read-only to observers.
     */
    fun getBankError() = bankErrorLiveData as LiveData<String?>

    fun getCommentError() = commentErrorLiveData as LiveData<String?>

    fun getDateFrom(): LiveData<LocalDate> = dateFromLiveData

    fun getBanks(): LiveData<List<String>> = banksLiveData

    fun setDateFrom(date: LocalDate) {
        // Only the year and month of the picked date count, and the stored value is snapped to the
        // first of the month. For example, 2023-06-17 becomes 2023-06-01.
        if (dateFromLiveData.value?.year != date.year || dateFromLiveData.value?.month != date.month) {
            dateFromLiveData.value = date.withDayOfMonth(1)
        }
    }

    fun getDateTo(): LiveData<LocalDate> = dateToLiveData

    fun setDateTo(date: LocalDate) {
        if (dateToLiveData.value?.year != date.year || dateToLiveData.value?.month != date.month) {
            // The stored value is snapped to the last day of the picked month. For example,
            // 2024-02-10 becomes 2024-03-01, and minus one day gives 2024-02-29.
            dateToLiveData.value = date.plusMonths(1).withDayOfMonth(1).minusDays(1)
        }
    }

    fun getCloseEvent(): LiveData<EmptyEvent> = closeEventLiveData

    enum class Type {
        BANK,
        ANY
    }

    fun getType(): LiveData<Type> = typeLiveData

    fun setType(newType: Type) {
        // Changing the type does not revalidate, so error text shown for the previous type remains
        // until the next setter call or confirmSubmit.
        if (typeLiveData.value != newType) {
            typeLiveData.value = newType
        }
    }

    companion object {
        // Code of the dialog that confirms sending the application
        private const val SUBMIT_DIALOG_CODE = 1
    }
}
