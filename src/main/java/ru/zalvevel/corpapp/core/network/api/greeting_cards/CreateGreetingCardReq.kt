/*
 * Request body that creates a greeting card for any mix of employees and departments, given by
 * uuid, with a theme, a photo, a message, an anonymity flag and a delivery time.
 */
package ru.zalvevel.corpapp.core.network.api.greeting_cards

import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import com.google.gson.annotations.SerializedName

data class CreateGreetingCardReq(
    @SerializedName("to_user_uuids")       val employeesUuids: List<String>,
    @SerializedName("to_department_uuids") val departmentsUuids: List<String>,
    @SerializedName("theme")               val theme: GreetingCardTheme,
    @SerializedName("photo_uuid")          val imageUuid: String,
    @SerializedName("photo_name")          val imageName: String,
    @SerializedName("message")             val text: String,
    @SerializedName("anonymously")         val isAnonymously: Boolean,
    @SerializedName("delivery_date")       val deliveryDate: OffsetDateTime
)
