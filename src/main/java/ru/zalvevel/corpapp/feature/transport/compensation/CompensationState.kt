/*
 * Immutable state for a compensation form: the outer fields hold the committed values, while each
 * nullable nested input holds its own draft value, validation error and okEnabled flag. All the
 * string defaults are empty, so a fresh instance starts blank.
 */
package ru.zalvevel.corpapp.feature.transport.compensation

data class CompensationState(
    val cardNumber: String = "",
    val bankName: String = "",
    val bankLogoUrl: String = "",
    val sum: String = "",
    val receiptUri: String = "",
    val cardNumberInput: CardNumberInput? = null,
    val bankNameInput: BankNameInput? = null,
    val sumInput: SumInput? = null,
    val showing: Boolean = true
) {
    /**
     * The card draft keeps its own bank name and logo, separate from the outer bankName and
     * bankLogoUrl.
     */
    data class CardNumberInput(
        val cardNumber: String = "",
        val bankLogoUrl: String = "",
        val bankName: String = "",
        val validateError: String = "",
        val okEnabled: Boolean = false
    )

    data class BankNameInput(
        val bankName: String = "",
        val suggestions: List<String> = listOf(),
        val message: String = "",
        val validateError: String = "",
        val okEnabled: Boolean = false
    )

    data class SumInput(
        val sum: String = "",
        val validateError: String = "",
        val okEnabled: Boolean = false
    )
}
