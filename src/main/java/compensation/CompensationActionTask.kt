/*
 * Runs one of the compensation screen's actions, picked by an integer id, and most of them rewrite
 * the view model's shared state flow. The open actions (2, 3, 9) build a new input from the
 * committed values. The confirm actions (0, 7) validate that input and then either store the error
 * in it or copy its value into the committed fields and close it. The dismiss actions (6, 10 and
 * else) set the input to null. Actions 1, 5 and 11 launch suspend work in the view model scope, 4
 * starts the image picker and 8 builds the factory.
 */
package compensation

import android.content.ClipboardManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R

/** Actions of [CompensationFragment] selected by [actionId]; action 8 produces the view model factory. */
class CompensationActionTask(
    private val host: CompensationFragment,
    private val actionId: Int,
) : () -> Any {
    /**
     * Every action returns Unit except 8, which returns the view model factory. The screen's content takes each action
     * as a Function0 (ComposeContent).
     */
    override fun invoke(): Any {
        // Any id outside 0 to 11 falls through to the else branch, which closes the sum input.
        return when (actionId) {

            0 -> {
                val state = host.compensationViewModel.state
                val sum = state.value.sumInput?.sum ?: ""
                // The validator treats an unparsable sum as 0, so "", "abc" and "0" all fail,
                // while "150" passes.
                val error = CompensationViewModel.validateSum(sum)
                if (error != null) {
                    // On error the input stays open and shows the message; if the sum input has
                    // already been closed, the safe call leaves it null.
                    state.update { it.copy(sumInput = it.sumInput?.copy(validateError = error)) }
                } else {
                    // On success the typed text becomes the committed sum and the input closes.
                    state.update { it.copy(sum = sum, sumInput = null) }
                }
                Unit
            }


            1 -> {
                val vm = host.compensationViewModel
                // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                val clipboard = vm.context.getSystemService("clipboard") as ClipboardManager
                val clipText = clipboard.primaryClip
                    ?.takeIf { it.itemCount > 0 }
                    ?.getItemAt(0)
                    ?.text
                    ?.toString()
                if (clipText != null) {
                    // Only the digits are kept, so "1234 5678-9012 3456" becomes
                    // "1234567890123456". Text with no digits does nothing.
                    val digits = clipText.filter { it.isDigit() }.takeIf { it.isNotEmpty() }
                    if (digits != null) {
                        // autoFillCard changes only an open card input, so pasting while that
                        // input is closed leaves the state unchanged.
                        vm.viewModelScope.launch { vm.autoFillCard(digits) }
                    }
                }
                Unit
            }


            2 -> {
                // The bank input opens with the committed name and no suggestions. The empty-name
                // message appears only when the name is empty, and OK is enabled only for a
                // non-blank name.
                host.compensationViewModel.state.update { state ->
                    state.copy(
                        bankNameInput = BankNameInput(
                            state.bankName,
                            emptyList<String>(),
                            if (state.bankName.isEmpty()) {
                                b4_2.C().a(R.string.compensation_input_bank_name_message_empty)
                            } else {
                                ""
                            },
                            "",
                            CompensationViewModel.validateBankName(state.bankName) == null,
                        )
                    )
                }
                Unit
            }


            3 -> {
                // OK starts enabled only when the committed sum parses to a positive integer.
                host.compensationViewModel.state.update { state ->
                    state.copy(
                        sumInput = SumInput(
                            state.sum,
                            "",
                            CompensationViewModel.validateSum(state.sum) == null,
                        )
                    )
                }
                Unit
            }


            4 -> {
                host.resultLauncher.launch("image/*")
                Unit
            }


            5 -> {
                val vm = host.compensationViewModel
                // The launched submit is tied to the view model's lifetime, not to this call,
                // which returns at once.
                vm.viewModelScope.launch { vm.submit() }
                Unit
            }


            6 -> {
                // Closes the card input without committing anything it holds.
                host.compensationViewModel.state.update { it.copy(cardNumberInput = null) }
                Unit
            }


            7 -> {
                val state = host.compensationViewModel.state
                // With no open input the number is taken as "", which fails the length check. The
                // error update then finds a null input and changes nothing.
                val cardNumber = state.value.cardNumberInput?.cardNumber ?: ""
                val error = CompensationViewModel.validateCardNumber(cardNumber)
                if (error != null) {
                    state.update { it.copy(cardNumberInput = it.cardNumberInput?.copy(validateError = error)) }
                } else {
                    // The bank name and logo come from the card input, as auto-fill left them, so
                    // confirming a card also commits its bank.
                    state.update {
                        it.copy(
                            cardNumber = cardNumber,
                            bankName = state.value.cardNumberInput?.bankName ?: "",
                            bankLogoUrl = state.value.cardNumberInput?.bankLogoUrl ?: "",
                            cardNumberInput = null,
                        )
                    }
                }
                Unit
            }


            8 -> {
                // The fragment must be given a "recordUuid" argument; if it is missing, the !!
                // throws.
                val recordUuid = host.requireArguments().getString("recordUuid")!!
                host.analytics.log(host.logTag, "screen opened: $recordUuid")
                val assistedFactory = host.fragmentFactory
                // Creation is deferred: the view model is built only when the factory is asked.
                object : ViewModelProvider.Factory {
                    /**
                     * The cast is unchecked: whatever modelClass is asked for, the assisted
                     * factory builds a CompensationViewModel for this record.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(recordUuid) as T
                }
            }


            9 -> {
                // The card input opens with the current bank name and logo; auto-fill refills them
                // from the card number.
                host.compensationViewModel.state.update { state ->
                    state.copy(
                        cardNumberInput = CardNumberInput(
                            state.cardNumber,
                            state.bankLogoUrl,
                            state.bankName,
                            "",
                            CompensationViewModel.validateCardNumber(state.cardNumber) == null,
                        )
                    )
                }
                Unit
            }


            10 -> {
                // Closes the bank input without committing the typed name.
                host.compensationViewModel.state.update { it.copy(bankNameInput = null) }
                Unit
            }


            11 -> {
                val vm = host.compensationViewModel
                // The validation and commit run in lookupBankName; this call only launches it.
                vm.viewModelScope.launch { vm.lookupBankName() }
                Unit
            }


            else -> {
                // Closes the sum input and keeps the committed sum.
                host.compensationViewModel.state.update { it.copy(sumInput = null) }
                Unit
            }
        }
    }
}
