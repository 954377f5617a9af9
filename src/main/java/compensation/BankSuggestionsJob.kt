package compensation

import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.zalvevel.corpapp.R

/** Updates the autocomplete suggestions while the user types a bank name. */
suspend fun CompensationViewModel.searchBankSuggestions(query: String) {
    // An empty query skips the repository call and clears the suggestions.
    val suggestions = if (query.isEmpty()) {
        emptyList()
    } else {
        // At most 4 suggestions are shown.
        bankRepository.findBanksByName(query)
            .take(4)
    }
    state.update { state ->
        state.bankNameInput ?: return@update state
        val message = when {
            suggestions.isNotEmpty() -> ""
            query.isEmpty() -> b4_2.C().a(R.string.compensation_input_bank_name_message_empty)
            else -> b4_2.C().a(R.string.compensation_input_bank_name_message_not_found)
        }
        state.copy(
            bankNameInput = BankNameInput(
                query,
                suggestions,
                message,
                "",
                CompensationViewModel.validateBankName(query) == null,
            )
        )
    }
}

/**
 * Validates the entered bank name; when it is valid, applies the matching bank
 * (or the entered name when none matches) and closes the input.
 */
suspend fun CompensationViewModel.lookupBankName() {
    val bankName = state.value.bankNameInput?.bankName ?: ""
    // An invalid name shows the error, keeps the input open and skips the lookup.
    CompensationViewModel.validateBankName(bankName)?.let { error ->
        state.update { state ->
            state.copy(bankNameInput = state.bankNameInput?.copy(validateError = error))
        }
        return
    }
    val matchedBank = bankRepository.getBankByName(bankName)
    state.update { state ->
        state.copy(
            bankName = matchedBank?.name ?: bankName,
            bankLogoUrl = matchedBank?.getLogoUrl() ?: "",
            bankNameInput = null,
        )
    }
}

/** The bank-name suggestions search, as the fragment's InputHandler kind 1 launches it. */
class BankSuggestionsJob(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: CompensationViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchBankSuggestions(query)
    }
}
