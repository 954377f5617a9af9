package compensation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.zalvevel.corpapp.core.storage.Bank

/**
 * Card-number auto-fill: when the first 6 digits change, looks the bank up by
 * them; otherwise keeps the bank already filled in for numbers longer than 6 digits.
 */
suspend fun CompensationViewModel.autoFillCard(cardNumber: String) {
    var bankLookup: Bank? = null
    val oldInput = state.value.cardNumberInput
    // Compares the first 6 digits. With no open input the old value is null, so this is true.
    val bankHasChanged = cardNumber.take(6) != oldInput?.cardNumber?.take(6)
    // Looks the bank up only once at least 6 digits are present.
    if (cardNumber.length >= 6 && bankHasChanged) {
        bankLookup = bankRepository.getBankByBin(cardNumber.take(6))
    }
    state.update { newState ->
        newState.copy(
            cardNumberInput = newState.cardNumberInput?.let { currentInput ->
                currentInput.copy(
                    cardNumber = cardNumber,
                    bankName = when {
                        // A changed prefix, e.g. "427612" to "427613", uses the new lookup; 6
                        // digits or fewer clear the bank.
                        bankHasChanged -> bankLookup?.name ?: ""
                        cardNumber.length <= 6 -> ""
                        else -> currentInput.bankName
                    },
                    bankLogoUrl = when {
                        bankHasChanged -> bankLookup?.getLogoUrl() ?: ""
                        cardNumber.length <= 6 -> ""
                        else -> currentInput.bankLogoUrl
                    },
                    validateError = "",
                    okEnabled = CompensationViewModel.validateCardNumber(cardNumber) == null,
                )
            }
        )
    }
}

/** The card-number auto-fill, as the fragment's InputHandler kind 0 launches it. */
class CardAutoFillJob(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: CompensationViewModel,
    private val cardNumber: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.autoFillCard(cardNumber)
    }
}
