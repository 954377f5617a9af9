/*
 * Holds the compensation screen's state and performs its storage and network work. On creation it
 * loads the saved template into the committed card and bank fields. submit uploads the receipt
 * together with the committed card, bank and sum for the record named by recordUuid, then saves
 * the card and bank as the new template. The companion validators return null when a value is
 * valid and an error string otherwise. Callers use them both to set okEnabled when an input opens
 * or changes and to report errors on confirm. The copy extensions let callers replace single
 * fields.
 */
package compensation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.b4_2
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao as RecordDao
import ru.zalvevel.corpapp.core.storage.BanksRepository as BankRepository
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.CompensationTemplate
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.storage.Bank
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import app.base.ui.BaseErrorHandler
import java.io.File

/**
 * State holder for the compensation screen: a single [state] flow holds the
 * entered values and the currently open input.
 */
class CompensationViewModel @AssistedInject constructor(
    @Assisted private val recordUuid: String,
    val context: Context,
    private val transportApi: TransportApi,
    private val recordDao: RecordDao,
    private val transportStorage: TransportStorage,
    val bankRepository: BankRepository,
) : BaseErrorHandler() {

    /**
     * All five strings start empty, including receiptUri, no input is open, and showing is true.
     */
    val state = MutableStateFlow(CompensationState("", "", "", "", "", null, null, null, true))
    /**
     * The UI reads this read-only view, while the actions and jobs write through state itself.
     */
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch { loadSavedTemplate() }
    }

    /** Fills the card number and bank from the saved compensation template, if any. */
    private suspend fun loadSavedTemplate() {
        // The continuation resumes at once with the stored template, and a null template ends the
        // load without touching the state.
        val template = suspendCoroutine<CompensationTemplate?> { continuation ->
            continuation.resume(transportStorage.getCompensationTemplate())
        } ?: return
        var bank: Bank? = null
        // A bank name that the repository does not find gives a null bank, so the loaded bankName
        // becomes "" even when the template had one.
        val bankName = template.bankName.takeIf { it.isNotEmpty() }
        if (bankName != null) {
            bank = bankRepository.getBankByName(bankName)
        }
        val cardNumber = template.cardNumber
        // A template with an empty card number and an unknown bank leaves the state unchanged.
        if (bank != null || cardNumber.isNotEmpty()) {
            state.update {
                it.copy(
                    cardNumber = cardNumber,
                    bankName = bank?.name ?: "",
                    bankLogoUrl = bank?.getLogoUrl() ?: "",
                )
            }
        }
    }

    /**
     * Sends the receipt with the card, bank and sum for the record, then keeps the card and bank as the template for the
     * next time and hides the screen. On failure the screen stays open with the entered data.
     */
    suspend fun submit() {
        // The finally block clears loading on both the success and the failure path.
        loadingState.value = true
        try {
            // A missing record throws here and goes to handleError.
            val record = recordDao.findByUuid(recordUuid)!!
            val current = state.value
            // The receipt goes as a part named "file" with the fixed filename receipt.jpg and type
            // image/jpeg, read from the file at receiptUri.
            val receipt = MultipartBody.Part.createFormData(
                "file", "receipt.jpg", File(current.receiptUri).asRequestBody("image/jpeg".toMediaType())
            )
            // The committed sum is sent as an integer: "1500" becomes 1500 and a non-numeric text
            // becomes 0.
            transportApi.uploadPaybackData(
                payback = receipt,
                cardNumber = current.cardNumber,
                bank = current.bankName,
                route = record.routeUuid,
                stopUuid = record.stationUuid,
                amount = current.sum.toIntOrNull() ?: 0,
                timeAndDirection = record.timeDirectionUuid,
                date = record.date.toString()
            )
            // The template is saved only after the upload returns without throwing.
            transportStorage.saveCompensationTemplate(CompensationTemplate(current.cardNumber, current.bankName))
            // Setting showing to false is how a successful submit closes the screen.
            state.update { it.copy(showing = false) }
        } catch (e: Throwable) {
            // Any throwable, including the missing-record case, ends up here. The state is left as
            // it was, so the entered values stay.
            handleError(e, true, true)
        } finally {
            loadingState.value = false
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * Action 8 of CompensationActionTask uses this to pass the fragment's recordUuid into the
         * constructor.
         */
        fun create(recordUuid: String): CompensationViewModel
    }

    companion object {

        /**
         * For example, "250" passes, while "-5", "0", "" and "12.5" all fail.
         */
        fun validateSum(sum: String): String? {
            val amount = sum.toIntOrNull() ?: 0
            return if (amount > 0) null else b4_2.C().a(R.string.compensation_validation_error_sum_empty)
        }

        /**
         * Only the length is checked, so any 16 characters pass; both "1234" and 17 characters
         * fail.
         */
        fun validateCardNumber(cardNumber: String): String? = if (cardNumber.length == 16) {
            null
        } else {
            b4_2.C().a(R.string.compensation_validation_error_card_format_wrong)
        }

        /**
         * Whitespace alone counts as blank, so "  " fails.
         */
        fun validateBankName(bankName: String): String? = when {
            bankName.isBlank() -> b4_2.C().a(
                R.string.compensation_validation_error_bank_name_empty
            )

            else -> null
        }
    }
}


// The Java state holders keep only copy$default; these give the Kotlin callers their copy form.
fun CompensationState.copy(
    cardNumber: String = this.cardNumber, bankName: String = this.bankName, bankLogoUrl: String = this.bankLogoUrl,
    sum: String = this.sum, receiptUri: String? = this.receiptUri, cardNumberInput: CardNumberInput? = this.cardNumberInput,
    bankNameInput: BankNameInput? = this.bankNameInput, sumInput: SumInput? = this.sumInput, showing: Boolean = this.showing,
) = CompensationState(cardNumber, bankName, bankLogoUrl, sum, receiptUri, cardNumberInput, bankNameInput, sumInput, showing)

/**
 * The constructor takes the logo before the name, which is the same order that action 9 uses.
 */
fun CardNumberInput.copy(
    cardNumber: String = this.cardNumber, bankLogoUrl: String = this.bankLogoUrl, bankName: String = this.bankName,
    validateError: String = this.validateError, okEnabled: Boolean = this.okEnabled,
) = CardNumberInput(cardNumber, bankLogoUrl, bankName, validateError, okEnabled)

/**
 * Only the error can be replaced; the name, suggestions, message and OK flag are kept as they are.
 */
fun BankNameInput.copy(validateError: String = this.validateError) =
    BankNameInput(bankName, suggestions, message, validateError, okEnabled)

/**
 * Only the error can be replaced; the typed sum and the OK flag are kept.
 */
fun SumInput.copy(validateError: String = this.validateError) = SumInput(sum, validateError, okEnabled)
