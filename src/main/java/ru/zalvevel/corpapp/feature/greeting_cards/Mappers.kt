/*
 * Maps a network greeting card response to the stored GreetingCard, converting the delivery date
 * with toInstant and passing the other fields through.
 */
package ru.zalvevel.corpapp.feature.greeting_cards

import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardResp

/**
 * DorlaRenUpdater runs each response item through this before it preloads the card images and
 * saves the cards.
 */
fun GreetingCardResp.toGreetingCard() = GreetingCard(
    id = id,
    deliveryDate = deliveryDate.toInstant(),
    theme = theme,
    fromUserName = fromUserName,
    text = text,
    fromUserUuid = fromUserUuid,
    imageUuid = imageUuid
)
