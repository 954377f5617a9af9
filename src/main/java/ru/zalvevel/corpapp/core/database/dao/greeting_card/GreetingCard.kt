/*
 * Room entity for one row of greeting_cards, keyed by id, where imageUuid is stored in the image
 * column and fromUserName may be NULL.
 */
package ru.zalvevel.corpapp.core.database.dao.greeting_card

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme

@Entity("greeting_cards")
data class GreetingCard(
    @PrimaryKey val id: Int,
    @ColumnInfo("delivery_date") val deliveryDate: Instant,
    val theme: GreetingCardTheme,
    @ColumnInfo("image") val imageUuid: String,
    val text: String,
    @ColumnInfo("from_user_uuid") val fromUserUuid: String,
    @ColumnInfo("from_user_name") val fromUserName: String?
) {
    /**
     * Adds no separator, so baseUrl must end with a slash: "api/" with imageUuid "ab" gives
     * "api/image/ab".
     */
    fun getImageUrl(baseUrl: String) = baseUrl + "image/" + imageUuid
}
