package ru.zalvevel.corpapp.core.network.api.greeting_cards

import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ye.b_2

/**
 * Recipients come from two separate lists, employees and departments. Nothing here requires either
 * list to be non-empty.
 */
data class CreateGreetingCardReq(
    @b_2("to_user_uuids")       val employeesUuids: List<String>,
    @b_2("to_department_uuids") val departmentsUuids: List<String>,
    @b_2("theme")               val theme: GreetingCardTheme,
    @b_2("photo_uuid")          val imageUuid: String,
    @b_2("photo_name")          val imageName: String,
    @b_2("message")             val text: String,
    @b_2("anonymously")         val isAnonymously: Boolean,
    @b_2("delivery_date")       val deliveryDate: OffsetDateTime
)
