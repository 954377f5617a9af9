package app.greetings

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.b4_2
import java.time.OffsetDateTime
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.greeting_cards.CreateGreetingCardReq
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage
import ru.zalvevel.corpapp.feature.greeting_cards.create.ReceiverType
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce

/**
 * Sends the card: the chosen image and the message, trimmed and cut to 2000 characters, to the
 * selected employee or to the chosen employees and groups. Without an image, a message or a
 * receiver the missing part is reported and nothing is sent; a tap while sending is ignored.
 * Anonymity applies to a single receiver only. completedEvent fires once the server accepts it.
 */
fun CreateCardViewModel.send(message: String, anonymously: Boolean) {
    if (isLoading.value == true) return
    val image = selectedImage.value as GreetingCardImage?
    val single = cardKindLiveData.value == ReceiverType.SINGLE
    val missing = when {
        image == null -> R.string.image_isnt_selected
        message.isBlank() -> R.string.message_cant_be_empty
        single && selectedEmployee == null -> R.string.nobody_selected
        !single && receivers.isEmpty() -> R.string.nobody_selected_group
        else -> null
    }
    if (missing != null) {
        errorMessage.value = OneShotValue(b4_2.C().getString(missing))
        return
    }
    viewModelScope.launch {
        isLoading.value = true
        try {
            val req = CreateGreetingCardReq(
                employeesUuids = if (single) listOf(selectedEmployee!!.id) else receivers.mapNotNull { it.employee?.id },
                departmentsUuids = if (single) emptyList() else receivers.mapNotNull { it.group?.id },
                theme = image!!.theme,
                imageUuid = image.uuid,
                imageName = image.name,
                text = message.trim().take(2000),
                isAnonymously = single && anonymously,
                deliveryDate = OffsetDateTime.now()
            )
            dorlaRenApi.createGreetingCard(body = req)
            completedEvent.value = RunOnce()
        } catch (t: Throwable) {
            handleError(t, true, true)
        } finally {
            isLoading.value = false
        }
    }
}
