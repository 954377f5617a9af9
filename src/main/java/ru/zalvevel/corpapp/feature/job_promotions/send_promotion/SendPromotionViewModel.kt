/*
 * Holds the state of a form that recommends a person for a job promotion (three name parts, a
 * phone and a birth date), checking each field as it changes and all fields together on submit.
 * The setters store the raw text and push an error string or null into the matching LiveData.
 * submit either raises an error dialog or a confirmation dialog with code 2. When clearCancel
 * receives code 2, sendPromotion builds a request from the stored fields and the current user id
 * and calls the API off the main scheduler. On success it shows a dialog with code 1, whose
 * callbacks emit successEvent or reset the form.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Scheduler
import io.reactivex.Single
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi
import ru.zalvevel.corpapp.core.network.api.job_promotions.SendJobPromotionReq
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.keepDigitsAndCommas
import timber.log.Timber

class SendPromotionViewModel @AssistedInject constructor(
    @Assisted private val promotion: Pair<String, String>,
    @ApplicationContext private val context: Context,
    private val galdeRenApi: GaldeRenApi,
    private val userStorage: UserStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * The assisted Pair carries the promotion uuid first and its title second; createFactory
     * builds it in that order.
     */
    private val promotionUuid = promotion.first

    private val promotionTitle = promotion.second

    /**
     * This is recomputed on every read, so the age limit moves with the current day. isAfter is
     * strict, so a birth date exactly on this cutoff passes and one day later fails.
     */
    private val dateEighteenYearsAgo: LocalDate
        get() = LocalDate.now().minusYears(18)

    private val _firstNameError = MutableLiveData<String?>(null)
    val firstNameError: LiveData<String?>
        get() = _firstNameError

    private val _lastNameError = MutableLiveData<String?>(null)
    val lastNameError: LiveData<String?>
        get() = _lastNameError

    private val _middleNameError = MutableLiveData<String?>(null)
    val middleNameError: LiveData<String?>
        get() = _middleNameError

    private val _phoneError = MutableLiveData<String?>(null)
    val phoneError: LiveData<String?>
        get() = _phoneError

    private val _dateError = MutableLiveData<String?>(null)
    val dateError: LiveData<String?>
        get() = _dateError

    private val _resetEvent = MutableLiveData<EmptyEvent>()
    val resetEvent: LiveData<EmptyEvent>
        get() = _resetEvent

    private val _successEvent = MutableLiveData<EmptyEvent>()
    val successEvent: LiveData<EmptyEvent>
        get() = _successEvent

    /**
     * The name and phone values are kept here so that submit and sendPromotion use the last values
     * passed to the setters.
     */
    private var firstName = ""

    private var lastName = ""

    private var middleName = ""

    private var phone = ""

    /**
     * This is null until a date is chosen. submit treats null as an error, and the `!!` in
     * submit's else branch and in sendPromotion depend on that.
     */
    private var _date: LocalDate? = null
    val date: LocalDate?
        get() = _date

    /**
     * Request code 1 is the success dialog raised by sendPromotion; any other code is handled only
     * by the base class.
     */
    override fun clearRefresh(requestCode: Int, data: Any?) {
        super.clearRefresh(requestCode, data)
        // 1 is the success dialog
        if (requestCode == 1) {
            _successEvent.value = EmptyEvent()
        }
    }

    override fun clearCancel(requestCode: Int, data: Any?) {
        super.clearCancel(requestCode, data)
        when (requestCode) {
            // success dialog: start a new form
            1 -> {
                _resetEvent.value = EmptyEvent()
                // The errors are set to null right after resetEvent, so the new form starts with
                // no messages. The stored field values and _date are not touched here.
                _firstNameError.value = null
                _lastNameError.value = null
                _middleNameError.value = null
                _phoneError.value = null
                _dateError.value = null
            }

            // confirmation dialog
            2 -> sendPromotion()
        }
    }

    /**
     * The equality check makes repeated calls with the same date do nothing. A null date clears
     * the error, because the safe call yields null rather than true, while submit treats null as
     * an error.
     */
    fun setDate(newDate: LocalDate?) {
        if (_date != newDate) {
            _date = newDate
            _dateError.value = if (_date?.isAfter(dateEighteenYearsAgo) == true) {
                stringResources.format(
                    R.string.error_age_confirming,
                    dateEighteenYearsAgo.formatDate(context, true)
                )
            } else {
                null
            }
        }
    }

    fun setFirstName(text: String) {
        if (firstName != text) {
            firstName = text
            // A blank value is empty or whitespace only, so "  " also gets the empty-field
            // message. setLastName and setMiddleName follow the same rule.
            _firstNameError.value = if (text.isBlank()) {
                stringResources.format(R.string.error_empty_field)
            } else {
                null
            }
        }
    }

    fun setLastName(text: String) {
        if (lastName != text) {
            lastName = text
            _lastNameError.value = if (text.isBlank()) {
                stringResources.format(R.string.error_empty_field)
            } else {
                null
            }
        }
    }

    fun setMiddleName(text: String) {
        if (middleName != text) {
            middleName = text
            _middleNameError.value = if (text.isBlank()) {
                stringResources.format(R.string.error_empty_field)
            } else {
                null
            }
        }
    }

    /**
     * The phone has no live check: any change only clears its error, and the length rule runs in
     * submit.
     */
    fun setPhone(text: String) {
        if (phone != text) {
            phone = text
            _phoneError.value = null
        }
    }

    fun submit() {
        val firstNameHasError = firstName.isBlank()
        val lastNameHasError = lastName.isBlank()
        val middleNameHasError = middleName.isBlank()
        // The phone passes only when the result of keepDigitsAndCommas is exactly 11 characters
        // long; both shorter and longer results fail.
        val phoneHasError = phone.keepDigitsAndCommas().length != 11
        // The Elvis operator makes a missing date an error, the same as a date after the
        // eighteen-year cutoff.
        val dateHasError = _date?.isAfter(dateEighteenYearsAgo) ?: true
        if (firstNameHasError || lastNameHasError || middleNameHasError || phoneHasError ||
            dateHasError
        ) {
            // Every error is reassigned, not just the failing ones, so a field fixed since the
            // last submit loses its old message.
            _firstNameError.value = if (firstNameHasError) {
                stringResources.format(R.string.error_empty_field)
            } else {
                null
            }
            _lastNameError.value = if (lastNameHasError) {
                stringResources.format(R.string.error_empty_field)
            } else {
                null
            }
            _middleNameError.value = if (middleNameHasError) {
                stringResources.format(R.string.error_empty_field)
            } else {
                null
            }
            // A blank phone gets the empty-field message; a non-blank phone with the wrong length
            // gets the wrong-phone message.
            _phoneError.value = if (phoneHasError) {
                if (phone.isBlank()) {
                    stringResources.format(R.string.error_empty_field)
                } else {
                    stringResources.format(R.string.error_wrong_phone)
                }
            } else {
                null
            }
            _dateError.value = if (dateHasError) {
                if (_date != null) {
                    stringResources.format(
                        R.string.error_age_confirming,
                        dateEighteenYearsAgo.formatDate(context, true)
                    )
                } else {
                    stringResources.format(R.string.error_empty_field)
                }
            } else {
                null
            }
            mutableResultEvent.value = DialogData(
                title = stringResources.format(R.string.error_title),
                message = stringResources.format(R.string.error_empty_fields)
            )
        } else {
            // The name is shown as last, first and middle separated by single spaces, and only in
            // the confirmation text. The request sends the three parts separately.
            val name = "$lastName $firstName $middleName"
            // Code 2 sends this dialog's cancel callback into clearCancel, which calls
            // sendPromotion. The date is non-null here because dateHasError was false.
            mutableClearEvent.value = DialogData(
                code = 2,
                title = stringResources.format(R.string.check_form),
                message = stringResources.format(
                    R.string.dialog_confirm_job_promotion_text,
                    promotionTitle,
                    name,
                    phone,
                    _date!!.toString()
                ),
                yesBtn = stringResources.format(R.string.dialog_confirm_job_promotion_yes),
                noBtn = stringResources.format(R.string.no)
            )
        }
    }

    /**
     * A missing user id becomes an error Single built with createHttpException and code 401, so it
     * passes through handleError like a failed request.
     */
    private fun sendPromotion() {
        (userStorage.getUserId()?.let {
            Single.just(it)
        } ?: Single.error(createHttpException(code = 401, message = "userId is null")))
            .flatMapCompletable { userId ->
                val time = OffsetDateTime.of(
                    _date!!,
                    LocalTime.MIN.withSecond(0),
                    ZoneOffset.UTC
                )
                // The birthday is sent as midnight UTC on the chosen date; LocalTime.MIN already
                // has zero seconds. The phone is sent as "+" followed by the keepDigitsAndCommas
                // result.
                val request = SendJobPromotionReq(
                    jobUuid = promotionUuid,
                    phone = "+${phone.keepDigitsAndCommas()}",
                    firstName = firstName,
                    lastName = lastName,
                    middleName = middleName,
                    birthday = time,
                    userUuid = userId
                )
                // The Completable from flatMapCompletable finishes when this API call finishes.
                galdeRenApi.sendJobPromotionResponse(request)
            }.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError {
                // handleError runs before the error callback of subscribe, which only logs.
                handleError(it)
            }.doOnSubscribe {
                // The loading flag turns on when subscribed, and doFinally turns it off after
                // success, after an error or on disposal.
                mutableLoading.value = true
            }.doFinally {
                mutableLoading.value = false
            }
            .subscribe(
                {
                    // Code 1 ties this success dialog to the code 1 branches in clearRefresh and
                    // clearCancel.
                    mutableClearEvent.value = DialogData(
                        code = 1,
                        title = stringResources.format(R.string.dialog_success_job_promotion_title),
                        message = stringResources.format(R.string.dialog_success_job_promotion_text),
                        yesBtn = stringResources.format(R.string.dialog_success_job_promotion_yes),
                        noBtn = stringResources.format(R.string.dialog_success_job_promotion_no)
                    )
                },
                {
                    // The subscription is passed to addDisposable, which keeps it with the view
                    // model's other disposables.
                    Timber.d(it)
                }
            ).run { addDisposable(this) }
    }

    /**
     * Only the Pair is supplied at creation; Hilt injects the context, API, storage and
     * schedulers.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(promotion: Pair<String, String>): SendPromotionViewModel
    }

    companion object {
        fun createFactory(
            factory: AssistedFactory,
            promotionUuid: String,
            promotionTitle: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored and the cast is unchecked, so this factory must only
                    // be asked for a SendPromotionViewModel.
                    return factory.create(Pair(promotionUuid, promotionTitle)) as T
                }
            }
        }
    }
}
