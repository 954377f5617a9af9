/*
 * Runs a transport fare compensation form with three committed fields (bank name, card number and
 * sum) and a receipt path. Each field goes through a draft cycle. A show*Errors call seeds a draft
 * input from the committed value. The on*TextChanged calls rewrite the draft and recompute
 * okEnabled. An onComplete* call either writes validateError into the draft or copies the draft
 * into the committed fields and nulls it. At construction the card and bank are prefilled from a
 * stored template. onUploadData sends the receipt together with the record loaded by recordUuid,
 * then saves card and bank back as the new template.
 */
package ru.zalvevel.corpapp.feature.transport.compensation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.getClipboardText
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.model.transport.CompensationTemplate
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.storage.Bank
import ru.zalvevel.corpapp.core.storage.BanksRepository
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel

/**
 * recordUuid is the only runtime argument and is used only in onUploadData to load the transport
 * record from the DAO.
 */
class CompensationViewModel @AssistedInject constructor(
    @Assisted private val recordUuid: String,
    @ApplicationContext private val context: Context,
    private val transportApi: TransportApi,
    private val recordDao: TransportRecordDao,
    private val transportStorage: TransportStorage,
    private val banksRepository: BanksRepository
) : AppBaseViewModel() {

    /**
     * Each draft field (bankNameInput, cardNumberInput, sumInput) being null marks that field as
     * not being edited, so every on*TextChanged copy on a null draft leaves it null.
     */
    private val mutableState = MutableStateFlow(CompensationState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            initFromTemplate()
        }
    }

    private suspend fun initFromTemplate() {
        // The continuation resumes at once with the synchronously read template, and a null
        // template skips prefilling entirely.
        suspendCoroutine<CompensationTemplate?> { continuation ->
            continuation.resume(transportStorage.compensationTemplate)
        }?.let { compensationTemplate ->
            val bankName = if (compensationTemplate.bankName.isNullOrEmpty()) {
                null
            } else {
                banksRepository.getBankByName(compensationTemplate.bankName)
            }
            val cardNumber = compensationTemplate.cardNumber
            // If neither a bank was resolved nor a card number stored, the default state is kept
            // untouched.
            if (bankName != null || cardNumber.isNotEmpty()) {
                mutableState.update { state ->
                    state.copy(
                        cardNumber = cardNumber,
                        bankName = bankName?.name.orEmpty(),
                        bankLogoUrl = bankName?.logoUrl.orEmpty()
                    )
                }
            }
        }
    }

    private fun bankNameError(bankName: String): String? {
        return if (bankName.isBlank()) {
            stringResources.format(R.string.error_empty_bank_name)
        } else {
            null
        }
    }

    private fun cardNumberError(cardNumber: String): String? {
        // Only the length is checked, exactly 16 characters, so "411111111111111" (15) fails and
        // digits are not verified here.
        return if (cardNumber.length == 16) {
            null
        } else {
            stringResources.format(R.string.error_empty_card_number)
        }
    }

    private fun sumError(sum: String): String? {
        // Non-numeric or out-of-Int-range text parses to null, which becomes 0 and fails. "abc"
        // and "0" give the error, while "150" passes.
        return if ((sum.toIntOrNull() ?: 0) > 0) {
            null
        } else {
            stringResources.format(R.string.error_empty_transfer_amount)
        }
    }

    fun onBankNameInputTextChanged(text: String) {
        viewModelScope.launch {
            // Empty text skips the repository and shows the start-typing prompt. Otherwise at most
            // 4 matches are kept, and a null result counts as no matches.
            val suggestions = if (text.isEmpty()) {
                emptyList()
            } else {
                banksRepository.findBanksByName(text)?.take(MAX_SUGGESTION_LIST_ITEMS).orEmpty()
            }
            mutableState.update { state ->
                state.copy(
                    bankNameInput = state.bankNameInput?.copy(
                        bankName = text,
                        suggestions = suggestions,
                        message = if (suggestions.isEmpty()) {
                            if (text.isEmpty()) {
                                stringResources.format(R.string.bank_start_enter)
                            } else {
                                stringResources.format(R.string.bank_not_found)
                            }
                        } else {
                            ""
                        },
                        validateError = "",
                        okEnabled = bankNameError(text) == null
                    )
                )
            }
        }
    }

    /**
     * Picking a suggestion commits name and logo directly and closes the draft, bypassing
     * onCompleteBankNameInput.
     */
    fun onBankSuggestionSelected(suggestion: Bank) {
        mutableState.update { state ->
            state.copy(
                bankName = suggestion.name,
                bankLogoUrl = suggestion.logoUrl,
                bankNameInput = null
            )
        }
    }

    fun onSumInputTextChanged(sum: String) {
        mutableState.update { state ->
            state.copy(
                sumInput = state.sumInput?.copy(
                    sum = sum,
                    validateError = "",
                    okEnabled = sumError(sum) == null
                )
            )
        }
    }

    fun onCardNumberInputTextChanged(text: String) {
        // An unchanged text returns early, so repeated callbacks do not trigger another BIN
        // lookup.
        if (text == mutableState.value.cardNumberInput?.cardNumber) return
        viewModelScope.launch {
            // A lookup happens only with at least 6 characters whose first 6 differ from the
            // previous draft's first 6. Going from "411111" to "4111112" keeps the prefix, so
            // there is no lookup and the bank is kept because the length is over 6.
            val binSearch =
                text.length >= BIN_CODE_SEARCH_THRESHOLD &&
                    mutableState.value.cardNumberInput?.cardNumber?.take(BIN_CODE_SEARCH_THRESHOLD) != text.take(
                        BIN_CODE_SEARCH_THRESHOLD
                    )
            val bank =
                if (binSearch) {
                    banksRepository.getBankByBin(text.take(BIN_CODE_SEARCH_THRESHOLD))
                } else {
                    null
                }
            mutableState.update { state ->
                state.copy(
                    cardNumberInput = state.cardNumberInput?.copy(
                        cardNumber = text,
                        bankName = if (binSearch) {
                            bank?.name.orEmpty()
                        } else {
                            // Without a lookup, the previous bank survives only past 6 characters.
                            // Deleting from "4111112" to "411111" has the same prefix and length
                            // 6, so the bank is cleared. "41111" clears it too.
                            if (text.length > BIN_CODE_SEARCH_THRESHOLD) {
                                state.cardNumberInput.bankName
                            } else {
                                ""
                            }
                        },
                        bankLogoUrl = if (binSearch) {
                            bank?.logoUrl.orEmpty()
                        } else {
                            if (text.length > BIN_CODE_SEARCH_THRESHOLD) {
                                state.cardNumberInput.bankLogoUrl
                            } else {
                                ""
                            }
                        },
                        validateError = "",
                        okEnabled = cardNumberError(text) == null
                    )
                )
            }
        }
    }

    /**
     * A valid name is looked up once more. A found bank supplies its canonical name and logo,
     * otherwise the typed text is committed with an empty logo.
     */
    fun onCompleteBankNameInput() {
        viewModelScope.launch {
            val bankName = mutableState.value.bankNameInput?.bankName.orEmpty()
            val error = bankNameError(bankName)
            if (error != null) {
                mutableState.update { state ->
                    state.copy(
                        bankNameInput = state.bankNameInput?.copy(validateError = error)
                    )
                }
            } else {
                val bank = banksRepository.getBankByName(bankName)
                mutableState.update { state ->
                    state.copy(
                        bankName = bank?.name ?: bankName,
                        bankLogoUrl = bank?.logoUrl ?: "",
                        bankNameInput = null
                    )
                }
            }
        }
    }

    /**
     * The bank name and logo committed here are the ones the BIN lookup left in the card draft.
     */
    fun onCompleteCardNumberInput() {
        val cardNumber = mutableState.value.cardNumberInput?.cardNumber.orEmpty()
        val error = cardNumberError(cardNumber)
        if (error != null) {
            mutableState.update { state ->
                state.copy(
                    cardNumberInput = state.cardNumberInput?.copy(validateError = error)
                )
            }
        } else {
            mutableState.update { state ->
                state.copy(
                    cardNumber = cardNumber,
                    bankName = mutableState.value.cardNumberInput?.bankName.orEmpty(),
                    bankLogoUrl = mutableState.value.cardNumberInput?.bankLogoUrl.orEmpty(),
                    cardNumberInput = null
                )
            }
        }
    }

    /**
     * The sum stays a string in state and is converted to Int only at upload.
     */
    fun onCompleteSumInput() {
        val sum = mutableState.value.sumInput?.sum.orEmpty()
        val error = sumError(sum)
        if (error != null) {
            mutableState.update { state ->
                state.copy(
                    sumInput = state.sumInput?.copy(
                        validateError = error
                    )
                )
            }
        } else {
            mutableState.update { state ->
                state.copy(
                    sum = sum,
                    sumInput = null
                )
            }
        }
    }

    /**
     * Clearing discards the draft without touching the committed value.
     */
    fun clearBankNameInput() {
        mutableState.update { state -> state.copy(bankNameInput = null) }
    }

    fun clearCardNumberInput() {
        mutableState.update { state -> state.copy(cardNumberInput = null) }
    }

    fun clearSumInput() {
        mutableState.update { state -> state.copy(sumInput = null) }
    }

    /**
     * Despite the name, no validateError is set. The draft only gets the committed name, a prompt
     * when it is empty, and a precomputed okEnabled.
     */
    fun showBankNameErrors() {
        mutableState.update { state ->
            state.copy(
                bankNameInput = CompensationState.BankNameInput(
                    bankName = state.bankName,
                    message = if (state.bankName.isEmpty()) {
                        stringResources.format(R.string.bank_start_enter)
                    } else {
                        ""
                    },
                    okEnabled = bankNameError(state.bankName) == null
                )
            )
        }
    }

    /**
     * Opens the card input with the committed number, logo and bank name.
     */
    fun showCardNumberErrors() {
        // okEnabled is computed up front, so an already valid 16-character committed number can be
        // confirmed without editing.
        mutableState.update { state ->
            state.copy(
                cardNumberInput = CompensationState.CardNumberInput(
                    cardNumber = state.cardNumber,
                    bankLogoUrl = state.bankLogoUrl,
                    bankName = state.bankName,
                    okEnabled = cardNumberError(state.cardNumber) == null
                )
            )
        }
    }

    /**
     * As with the other fields, validateError stays at its default, and only okEnabled reflects
     * the committed sum.
     */
    fun showSumErrors() {
        mutableState.update { state ->
            state.copy(
                sumInput = CompensationState.SumInput(
                    sum = state.sum,
                    okEnabled = sumError(state.sum) == null
                )
            )
        }
    }

    /**
     * Only digits are kept from the clipboard, so "4111 1111-1111 1111" becomes
     * "4111111111111111". filter on a CharSequence returns a CharSequence, hence toString.
     */
    fun onPutCardNumber() {
        getClipboardText(context)
            ?.filter { it.isDigit() }
            ?.toString()
            ?.let { cardNumber ->
                if (cardNumber.isNotEmpty()) {
                    viewModelScope.launch {
                        // Fewer than 6 digits means no lookup, so the committed bank name and logo
                        // are reset to empty.
                        val bin = if (cardNumber.length < BIN_CODE_SEARCH_THRESHOLD) {
                            null
                        } else {
                            cardNumber.take(BIN_CODE_SEARCH_THRESHOLD)
                        }
                        val bank = bin?.let { banksRepository.getBankByBin(it) }
                        // The pasted number is written straight to the committed fields, without
                        // the 16-character check used by onCompleteCardNumberInput.
                        mutableState.update { state ->
                            state.copy(
                                cardNumber = cardNumber,
                                bankName = bank?.name ?: "",
                                bankLogoUrl = bank?.logoUrl ?: ""
                            )
                        }
                    }
                }
            }
    }

    /**
     * The stored value is later opened as a plain file path by File, not resolved as a content
     * URI.
     */
    fun onReceiptUriChanged(fileUri: String) {
        mutableState.update { state ->
            state.copy(
                receiptUri = fileUri
            )
        }
    }

    /**
     * The loading flag is reset in finally, so it clears on both success and failure.
     */
    fun onUploadData() {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                // A missing record makes !! throw, and the catch below posts that as an unknown
                // error.
                val transportRecordEntity = recordDao.findByUuid(recordUuid)!!
                // The multipart part is named "file" and always sent as "receipt.jpg" with an
                // image/jpeg type, whatever the file actually contains.
                val file = MultipartBody.Part.createFormData(
                    "file",
                    "receipt.jpg",
                    File(mutableState.value.receiptUri).asRequestBody("image/jpeg".toMediaType())
                )
                val cardNumber = mutableState.value.cardNumber
                val bankName = mutableState.value.bankName
                // A sum that does not parse is sent as 0. The record's date is sent as its
                // toString form.
                transportApi.uploadReceipt(
                    file = file,
                    cardNumber = cardNumber,
                    bankName = bankName,
                    directionUuid = transportRecordEntity.routeUuid,
                    stationUuid = transportRecordEntity.stationUuid,
                    amount = mutableState.value.sum.toIntOrNull() ?: 0,
                    timeUuid = transportRecordEntity.timeDirectionUuid,
                    date = transportRecordEntity.date.toString()
                )
                // The template is saved only after uploadReceipt returns without throwing, so a
                // failed upload keeps the previous template.
                transportStorage.compensationTemplate = CompensationTemplate(
                    cardNumber = cardNumber,
                    bankName = bankName
                )
                // Setting showing to false happens only on success and is left to the UI to act
                // on.
                mutableState.update { state -> state.copy(showing = false) }
            } catch (e: Throwable) {
                postUnknownError(e)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * Hilt supplies every constructor dependency except recordUuid, which the caller passes
     * through create.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(recordUuid: String): CompensationViewModel
    }

    companion object {
        /**
         * A BIN is the first 6 digits of the card number and drives both the typed and the pasted
         * bank lookup.
         */
        private const val BIN_CODE_SEARCH_THRESHOLD = 6
        private const val MAX_SUGGESTION_LIST_ITEMS = 4

        /**
         * The returned factory ignores modelClass and always builds this view model with the given
         * recordUuid. The cast is unchecked, so it must only be requested for
         * CompensationViewModel.
         */
        fun provideFactory(
            assistedF: AssistedFactory,
            recordUuid: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ) = assistedF.create(recordUuid) as T
        }
    }
}
