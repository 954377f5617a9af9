/*
 * Names two receiver modes, SINGLE and FEW, with no attached data.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create

enum class ReceiverType {
    SINGLE,
    FEW
}
