package ru.zalvevel.corpapp.feature.greeting_cards.list

import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard

/**
 * A row of the greeting card list: a delivery date header or a card.
 */
sealed class UiItem {
    data class Header(val title: String) : UiItem()

    data class Card(val card: GreetingCard) : UiItem()
}
