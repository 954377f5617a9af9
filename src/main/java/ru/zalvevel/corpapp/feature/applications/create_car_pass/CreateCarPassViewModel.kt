/*
 * Keeps the car-pass application form state (a brand picked from a list or typed in, a car number
 * and a pass barcode), checks each field and publishes per-field errors and brand models through
 * LiveData. validateAndShowDialog must come first: when every field passes, it raises a
 * confirmation dialog with code 1. The dialog result comes back through clearCancel, which starts
 * submitRequest. That request reads the user's barcode and id from UserStorage on the io
 * scheduler, posts the application, reloads the applications list, and then reports loading, error
 * or success on the ui scheduler.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.network.api.applications.CarBrand
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.applications.ApplicationsUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.createHttpException
import ru.zalvevel.slp.ui.DialogData
import ru.zalvevel.slp.util.keepDigitsAndCommas
import timber.log.Timber

@HiltViewModel
class CreateCarPassViewModel @Inject constructor(
    private val applicationsApi: ApplicationsApi,
    private val applicationsUpdater: ApplicationsUpdater,
    private val carDataSource: CarDataSource,
    private val userStorage: UserStorage,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler,
) : AppBaseViewModel() {

    /**
     * brandsLive is filled once in init; modelsLive is replaced whenever the selected brand
     * changes or is dropped.
     */
    private val brandsLive = MutableLiveData<List<CarBrand>>()
    private val modelsLive = MutableLiveData<List<String>>()

    /**
     * Non-null only while the brand text came from a list pick; any edit to the text resets it.
     */
    private var selectedBrand: CarBrand? = null

    private val brandError = MutableLiveData<String?>(null)
    private val numberError = MutableLiveData<String?>(null)
    private val barcodeError = MutableLiveData<String?>(null)
    /**
     * Fired each time the selection is replaced in selectBrand or dropped in setBrandText.
     */
    private val brandCleared = MutableLiveData<EmptyEvent>()
    private val successEvent = MutableLiveData<EmptyEvent>()

    // значения из полей ввода
    private var brand = ""
    /**
     * Raw field values read by the validators and by submitRequest; barcode is kept with its
     * spaces removed.
     */
    private var number = ""
    private var barcode = ""

    init {
        brandsLive.value = carDataSource.brands
    }

    val brands: LiveData<List<CarBrand>> get() = brandsLive
    val models: LiveData<List<String>> get() = modelsLive

    val brandErrorLive: LiveData<String?> get() = brandError
    val brandClearedLive: LiveData<EmptyEvent> get() = brandCleared
    val numberErrorLive: LiveData<String?> get() = numberError
    val barcodeErrorLive: LiveData<String?> get() = barcodeError
    val successEventLive: LiveData<EmptyEvent> get() = successEvent

    /**
     * Выбор марки автомобиля.
     * Для выбранной марки выбираются возможные модели.
     * При смене выбранной марки уведомляется обозреватель
     * @param brand - марка
     */
    fun selectBrand(brand: CarBrand) {
        // Picking the same brand again does nothing, so the models and brandCleared are not
        // re-emitted.
        if (selectedBrand != brand) {
            selectedBrand = brand
            // If the view then writes this name into the field, setBrandText sees equal text and
            // returns, so the selection survives.
            this.brand = brand.name
            brandCleared.value = EmptyEvent()
            modelsLive.value = carDataSource.getModelsByBrand(brand.id)
        }
    }

    fun setBrandText(brandText: String) {
        // Editing the text re-validates only the brand field, where text that is blank or only
        // spaces is an error.
        if (brand != brandText) {
            this.brand = brandText
            validateBrandInput()
            // Free-typed text is still accepted as the brand; it only loses the selection and its
            // model list.
            if (selectedBrand != null) {
                selectedBrand = null
                brandCleared.value = EmptyEvent()
                modelsLive.value = listOf()
            }
        }
    }

    /**
     * Ввод номера
     * @param number номер машины
     */
    fun setNumber(number: String) {
        if (this.number != number) {
            this.number = number
            validateNumberInput()
        }
    }

    /**
     * Сохранение баркода из поля ввода
     * @param barcode баркод
     */
    fun setBarcode(barcode: String) {
        if (this.barcode != barcode) {
            // For example, "1234 5678" is stored as "12345678", which passes the 8-character
            // check.
            this.barcode = barcode.replace(" ", "")
        }
    }

    fun validateAndShowDialog() {
        // All three validators run before the check, with no short-circuit, so every invalid field
        // gets its error at once.
        val isBrandValid = validateBrandInput()
        val isNumberValid = validateNumberInput()
        val isBarcodeValid = validateBarcodeInput()
        if (isBrandValid && isNumberValid && isBarcodeValid) {
            // code = 1 must match the check in clearCancel, which sends the request only for this
            // code.
            mutableClearEvent.value = DialogData(
                title = stringResources.getString(R.string.dialog_title),
                message = stringResources.getString(R.string.application_need_confirmation),
                code = 1,
                yesBtn = stringResources.getString(R.string.ok),
                noBtn = stringResources.getString(R.string.cancel)
            )
        } else {
            // The per-field error LiveData set above show which field failed; this dialog only
            // gives the general message.
            mutableResultEvent.value = DialogData(
                title = stringResources.getString(R.string.error_title),
                message = stringResources.getString(R.string.application_incorrect_data)
            )
        }
    }

    /**
     * The base handling always runs first, and only a dialog with code 1 leads to a submit.
     */
    override fun clearCancel(type: Int, data: Any?) {
        super.clearCancel(type, data)
        // пользователь подтвердил отправку заявки
        if (type == 1) {
            submitRequest()
        }
    }

    private fun submitRequest() {
        // Storage is read only on subscription, on the io scheduler; a missing barcode or user id
        // becomes an HTTP 401 exception that ends in postUnknownError.
        Single.fromCallable {
            userStorage.getUserBarcode() ?: throw createHttpException("barcode == null", 401)
        }.flatMapCompletable { barcode ->
            val userId = userStorage.getUserId() ?: throw createHttpException("userId == null", 401)
            // Form values are read when the chain runs, not when the dialog was shown.
            val brand = brand
            val number = number
            // barcode2 is the stored user barcode sent as the access card; barcode3 is the pass
            // barcode typed into the form.
            val barcode2 = barcode
            val barcode3 = this.barcode
            // A missing phone is sent as an empty string.
            val phone = userStorage.phone?.keepDigitsAndCommas() ?: ""
            applicationsApi.createApplication(
                user = userId,
                onecContext = "SL_carPassCreate",
                request = ApplicationReq(
                    params = ApplicationReq.CreateCarPassParams(
                        accessCardUserBarcode = barcode2,
                        brand = brand,
                        carNumber = number,
                        carpassBarcode = barcode3,
                        phoneNumber = phone
                    )
                )
            )
        }.andThen(
            applicationsUpdater.fetchApplications()
        ).subscribeOn(
            ioScheduler
        ).observeOn(
            uiScheduler
        ).doOnSubscribe {
            // Loading is switched on at subscribe and switched off in doFinally on both success
            // and error.
            mutableLoading.value = true
        }.doFinally {
            mutableLoading.value = false
        }.doOnError {
            // The error is shown to the user here; the subscribe error handler below only logs it.
            postUnknownError(it)
        }.subscribe({
            // Runs only after both the create call and the list refresh have completed.
            mutableMessageEvent.value = ContentEvent(stringResources.getString(R.string.success_created_application))
            successEvent.value = EmptyEvent()
        }, {
            Timber.d(it)
        }).addTo()
    }

    private fun validateBrandInput(): Boolean {
        // Each validator stores its error first and then reports validity from that stored value.
        brandError.value = if (brand.isBlank()) {
            stringResources.getString(R.string.incorrect_field)
        } else null
        return brandError.value == null
    }

    private fun validateNumberInput(): Boolean {
        numberError.value = if (number.isBlank()) {
            stringResources.getString(R.string.incorrect_field)
        } else null
        return numberError.value == null
    }

    private fun validateBarcodeInput(): Boolean {
        // Only a minimum is checked: 7 characters fail and 8 or more pass.
        barcodeError.value = if (barcode.length < BARCODE_LENGTH) {
            stringResources.getString(R.string.wrong_input)
        } else null
        return barcodeError.value == null
    }

    companion object {
        private const val BARCODE_LENGTH = 8
    }
}
