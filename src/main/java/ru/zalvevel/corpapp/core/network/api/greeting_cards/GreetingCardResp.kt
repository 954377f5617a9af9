/*
 * Gson model of one received greeting card, with getters that turn missing image and theme values
 * into usable defaults.
 */
package ru.zalvevel.corpapp.core.network.api.greeting_cards

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme

data class GreetingCardResp(
    @SerializedName("id") val id: Int,
    @SerializedName("from_user_uuid") val fromUserUuid: String,
    @SerializedName("from_user_name") val fromUserName: String,
    @SerializedName("theme") val _theme: GreetingCardTheme?,
    @SerializedName("photo_uuid") val photoUuid: String?,
    @SerializedName("photo_name") val photoName: String,
    @SerializedName("message") val text: String,
    @SerializedName("anonymously") val isAnonymously: Boolean,
    @SerializedName("delivery_date") val deliveryDate: OffsetDateTime,
) {
    // A blank photoUuid falls back to photoName
    val imageUuid get() = photoUuid?.takeIf { !it.isBlank() } ?: photoName

    /**
     * Gson maps an unknown or absent theme string to null even for enums, so this getter turns it
     * into UNKNOWN. It is recomputed on each access, like imageUuid, where a null photoUuid also
     * falls back to photoName.
     */
    val theme get() = _theme ?: GreetingCardTheme.UNKNOWN
}
