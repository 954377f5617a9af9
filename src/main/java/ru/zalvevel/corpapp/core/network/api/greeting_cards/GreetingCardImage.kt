package ru.zalvevel.corpapp.core.network.api.greeting_cards

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ye.b_2

data class GreetingCardImage(
    @b_2("uuid")    val uuid: String,
    @b_2("name")    val name: String,
    @b_2("theme")   var _theme: GreetingCardTheme?,
) {
    /**
     * A missing theme reads as UNKNOWN, so callers never see null.
     */
    val theme get() = _theme?: GreetingCardTheme.UNKNOWN
    val url get() = "${DorlaRenApi.BASE_URL}image/$uuid"
}
