package ru.zalvevel.corpapp.feature.greeting_cards

import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi

/**
 * The image URL is resolved against DorlaRenApi.BASE_URL, and the updater preloads this URL.
 */
fun GreetingCard.buildImageUrl() = getImageUrl(DorlaRenApi.BASE_URL)
