/*
 * Keeps a COVID-19 flag and a support message count up to date from reactive streams, and drives
 * dialogs for sending a COVID document, scanning a barcode, receiving an order and restoring the
 * main user. Both streams are subscribed in init on ioScheduler, delivered on uiScheduler and
 * registered with addDisposable. Dialogs are posted through mutableClearEvent with a request code,
 * and clearCancel receives that code back and turns it into a disease update or a logout. Results
 * and failures reach the screen through mutableResultEvent, postUnknownError and mutableLoading.
 * The order and restore actions run as coroutines in viewModelScope.
 */
package ru.zalvevel.corpapp.feature.extra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.model.user.Disease
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import torsatix.FakeUserChanger
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class ExtraViewModel @Inject constructor(
    private val diseasesSource: DiseasesSource,
    private val supportMessageDao: SupportMessageDao,
    private val fakeUserChanger: FakeUserChanger,
    private val commonApi: CommonApi,
    private val userStorage: UserStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    companion object {
        // Request codes of the dialogs shown by this view model
        private const val DIALOG_SCAN_BARCODE = 1
        /**
         * Sent with the dialog shown while the flag is not true; answering it sets the disease to
         * true.
         */
        private const val DIALOG_NO_COVID_DOCUMENT = 2
        /**
         * Sent with the dialog shown while the flag is true; answering it sets the disease to
         * false.
         */
        private const val DIALOG_HAS_COVID_DOCUMENT = 3
    }

    /**
     * Holds null until observeDiseases first emits, and showCovidCheckDialog treats that null the
     * same as false.
     */
    private val covidFlagLiveData = MutableLiveData<Boolean>()

    /**
     * Public and mutable, unlike the other fields, which are exposed read-only through getters.
     */
    val supportCountLiveData = MutableLiveData<Int>()

    private val restoreEvent = MutableLiveData<EmptyEvent>()

    val covidLiveData: LiveData<Boolean>
        get() = covidFlagLiveData
    val restoreEventLiveData: LiveData<EmptyEvent>
        get() = restoreEvent

    /**
     * Subscriptions start as soon as the view model is created, so the flag and count begin
     * loading before the screen asks for them.
     */
    init {
        loadCovidStatus()
        loadSupportCount()
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally, so it is cleared on both success and
     * error. An error goes to both handleDiseaseError and logDiseaseError. On success, the emitted
     * document name goes to showCovidDialog.
     */
    private fun requestDiseaseDocument(disease: Disease, isDiseased: Boolean) {
        addDisposable(
            diseasesSource.setDisease(disease, isDiseased)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showLoading() }
                .doOnError(::handleDiseaseError)
                .doFinally { hideLoading() }
                .subscribe({ documentName ->
                    showCovidDialog(isDiseased, documentName)
                }, { throwable ->
                    logDiseaseError(throwable)
                })
        )
    }

    private fun handleDiseaseError(throwable: Throwable) {
        postUnknownError(throwable, false)
    }

    private fun showLoading() {
        mutableLoading.value = true
    }

    private fun hideLoading() {
        mutableLoading.value = false
    }

    /**
     * A dialog is shown only when the disease was set to true. Clearing it finishes silently. An
     * empty document name leaves the document line out of the message, and a name such as "A.pdf"
     * is formatted into it.
     */
    private fun showCovidDialog(isDiseased: Boolean, documentName: String) {
        if (isDiseased) {
            val mainText =
                if (documentName.isNotEmpty()) stringResources.format(
                    R.string.send_covid_document_completed_doc,
                    documentName
                ) else ""

            val title = stringResources.format(R.string.send_covid_document_completed_title)
            val message = stringResources.format(R.string.send_covid_document_completed, mainText)
            mutableResultEvent.value = DialogData(
                message, title
            )
        }
    }

    private fun logDiseaseError(e: Throwable) {
        Timber.d(e)
    }

    private fun loadCovidStatus() {
        addDisposable(
            diseasesSource.observeDiseases()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ isDiseased ->
                    updateCovidFlag(isDiseased)
                }, { e ->
                    logCovidError(e)
                })
        )
    }

    /**
     * The stream emits a whole list of diseases, so the flag is recomputed from each new list. For
     * example, [COVID_19] gives true and an empty list gives false.
     */
    private fun updateCovidFlag(isDiseased: List<Disease>) {
        covidFlagLiveData.value = isDiseased.contains(Disease.COVID_19)
    }

    private fun logCovidError(e: Throwable) {
        Timber.d(e)
    }

    private fun loadSupportCount() {
        addDisposable(
            supportMessageDao.observeMessages()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ count ->
                    updateSupportCount(count)
                }, { e ->
                    logSupportError(e)
                })
        )
    }

    private fun updateSupportCount(count: Int) {
        supportCountLiveData.value = count
    }

    private fun logSupportError(e: Throwable) {
        Timber.d(e)
    }

    /**
     * The request code is the one set by showCovidCheckDialog or showScanDialog, and an unknown
     * code does nothing after the super call. The two COVID codes map to opposite flag values.
     */
    override fun clearCancel(requestCode: Int, data: Any?) {
        super.clearCancel(requestCode, data)
        when (requestCode) {
            DIALOG_HAS_COVID_DOCUMENT -> {
                requestDiseaseDocument(Disease.COVID_19, false)
            }

            DIALOG_NO_COVID_DOCUMENT -> {
                requestDiseaseDocument(Disease.COVID_19, true)
            }

            DIALOG_SCAN_BARCODE -> {
                logout()
            }

            else -> {}
        }
    }

    fun showCovidCheckDialog() {
        if (covidFlagLiveData.value != true) {
            val mainText = stringResources.format(R.string.you_have_not_this_document)
            val yes = stringResources.format(R.string.send)
            val no = stringResources.format(R.string.no)
            mutableClearEvent.value = DialogData(
                message = mainText,
                code = DIALOG_NO_COVID_DOCUMENT,
                yesBtn = yes,
                noBtn = no
            )
        } else {
            val mainText = stringResources.format(R.string.you_have_this_document)
            val yes = stringResources.format(R.string.send)
            val no = stringResources.format(R.string.no)
            mutableClearEvent.value = DialogData(
                message = mainText,
                code = DIALOG_HAS_COVID_DOCUMENT,
                yesBtn = yes,
                noBtn = no
            )
        }
    }

    fun showScanDialog() {
        mutableClearEvent.value = DialogData(
            message = stringResources.format(R.string.scan_barcode_act_code),
            code = DIALOG_SCAN_BARCODE
        )
    }

    fun onReceiveOrderScanned(qrCode: String) {
        // When a main user id is stored, the scan is dropped without loading, a dialog or an
        // analytics entry.
        if (userStorage.hasMainUserId()) return
        viewModelScope.launch {
            try {
                // A missing barcode is thrown as an exception, so it takes the same catch path as
                // a failed request before loading is turned on. The finally block still sets
                // loading to false.
                val barcode = userStorage.getUserBarcode() ?: throw createHttpException("userBarcode==null")
                mutableLoading.value = true
                commonApi.receiveOrder(barcode, qrCode)
                val title = stringResources.format(R.string.receive_order_success)
                val message = stringResources.format(R.string.receive_order_success_message)
                mutableResultEvent.value = DialogData(
                    message, title
                )
                analytics.log("order received", "ExtraViewModel")
            } catch (e: Throwable) {
                // Only HTTP 400 gets the specific warning dialog. Its error body is read just for
                // the analytics entry, and an absent body logs as empty.
                if (e is HttpException && e.code() == 400) {
                    val error = e.response()?.errorBody()?.string().orEmpty()
                    val title = stringResources.format(R.string.warning)
                    val message = stringResources.format(R.string.receive_order_error)
                    mutableResultEvent.value = DialogData(
                        message, title
                    )
                    analytics.log("receive order error: ${e.code()} $error", "ExtraViewModel")
                } else {
                    postUnknownError(e)
                    analytics.log("receive order error: $e", "ExtraViewModel")
                }
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * Returns the launched Job. The restore event is posted only after restoreMainUser completes
     * without throwing, and loading is reset in every case.
     */
    fun onRestoreUserClicked() = viewModelScope.launch {
        try {
            mutableLoading.value = true
            fakeUserChanger.restoreMainUser()
            restoreEvent.value = EmptyEvent()
        } catch (e: Throwable) {
            postUnknownError(e)
        } finally {
            mutableLoading.value = false
        }
    }
}
