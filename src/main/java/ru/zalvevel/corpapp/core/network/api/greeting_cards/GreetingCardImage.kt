/*
 * Holds a greeting card image from the server and derives its theme and download address.
 */
package ru.zalvevel.corpapp.core.network.api.greeting_cards

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import com.google.gson.annotations.SerializedName

data class GreetingCardImage(
    @SerializedName("uuid")    val uuid: String,
    @SerializedName("name")    val name: String,
    @SerializedName("theme")   var _theme: GreetingCardTheme?,
) {
    /**
     * A null or absent theme reads as UNKNOWN.
     */
    val theme get() = _theme?: GreetingCardTheme.UNKNOWN
    /**
     * For example, uuid "a1" gives DorlaRenApi.BASE_URL + "image/a1".
     */
    val url get() = "${DorlaRenApi.BASE_URL}image/$uuid"
}
