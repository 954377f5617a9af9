/*
 * Three jobs driven by a greeting-card screen. ApplyCardCreationJob reads recipients, the first
 * template and the entered text from the view model, builds one create request and sends it
 * through the view model's api. It then logs the request and signals success through created,
 * while a loading flag stays raised for the whole attempt. PublishCardEventJob ends a stored press
 * with a release or a cancel and clears the stored value. PushCreatedCardJob waits a fixed delay,
 * emits a press, then records it in the target's single or multi state.
 */
package app.coroutines

import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsTracker
import app.greetings.CardKind
import app.greetings.CreateCardViewModel
import app.greetings.GreetingCardClaimable
import java.time.OffsetTime
import kotlinx.coroutines.delay
import ru.zalvevel.corpapp.core.network.api.greeting_cards.CreateGreetingCardReq
import ru.zalvevel.slp.helper.RunOnce

class ApplyCardCreationJob(
    private val flow: CreateCardViewModel,
    private val target: String,
    private val isSingle: Boolean
) {
    suspend fun execute() {

        val v = target

        val vm = flow
            val receivers = vm.receivers
            // The flag is raised before the try, so the finally clears it whether the request
            // succeeds or fails.
            vm.isLoading.value = true

            try {
                val employeeIds = ArrayList<String>()
                val groupIds = ArrayList<String>()
                // The !! checks on kind, currentEmployee id and first throw inside the try, so
                // missing values reach handleError the same way a failed request does.
                when (vm.kind.value!!) {
                    CardKind.SINGLE -> {
                        employeeIds.add(vm.currentEmployee?.id!!)
                    }

                    CardKind.MULTIPLE -> {
                        // A receiver may carry an employee, a group, both or neither; each id
                        // present goes to its own list, and missing ones are skipped.
                        receivers.forEach { claimable: GreetingCardClaimable ->
                            claimable.employee?.id?.let { employeeIds.add(it) }
                            claimable.group?.id?.let { groupIds.add(it) }
                        }
                    }
                }

                val theme = vm.first.value!!.theme
                val uuid = vm.first.value!!.uuid
                val name = vm.first.value!!.name
                // After trimming, the text is cut to at most 2000 characters; a 2500-character
                // message keeps only its first 2000.
                val message = v.trim().take(2000)
                // true only when the card kind is SINGLE and isSingle is set; a MULTIPLE card
                // always sends false.
                val status = vm.kind.value!! == CardKind.SINGLE && isSingle

                // current instant with the device's current offset
                val instant = vm.clock.now()
                val createdAt = instant.atOffset(OffsetTime.now().offset)

                val req = CreateGreetingCardReq(
                        employeeIds,
                        groupIds,
                        theme,
                        uuid,
                        name,
                        message,
                        status,
                        createdAt
                )

                vm.api.createGreetingCard(req = req)

                AnalyticsTracker.log(
                    vm.analyticsContext(),
                    "greeting card created: $req",
                    "CreateGreetingCardVM",
                    Log.INFO
                )

                // A new RunOnce is assigned only after the request and the log call complete
                // without throwing.
                vm.created.value = RunOnce()
            } catch (exception: Throwable) {
                vm.handleError(exception, true, true)
            } finally {
                vm.isLoading.value = false
            }

    }


}

class PublishCardEventJob(
    private val target: MutableState<PressInteraction.Press?>,
    private val isSingle: Boolean,
    private val flow: MutableInteractionSource?
) {
    suspend fun execute() {


        val v = target
        val st = v.value

            // With no stored press nothing is emitted; isSingle chooses Release over Cancel.
            if (st != null) {
                if (isSingle) {
                    flow?.emit(PressInteraction.Release(st))
                } else {
                    flow?.emit(PressInteraction.Cancel(st))
                }
                // The value is cleared even when flow is null, so a repeated run finds null and
                // emits nothing.
                v.value = null
            }

    }


}

class PushCreatedCardJob(
    private val flow: MutableInteractionSource,
    private val input: PressInteraction.Press,
    private val isSingle: Boolean,
    private val target: RouteEntryPoint
) {
    suspend fun execute() {

        val cardState = input
        val veAnt = target


            // If the coroutine is cancelled during the delay, no press is emitted and neither
            // state field is set.
            delay(EquipmentSearchItemAlt.DELAY_MS)
            flow.emit(cardState)
            // isSingle picks which of the target's two fields records the press that was just
            // emitted.
            if (isSingle) {
                veAnt.singleCardState = cardState

            } else {
                veAnt.multiCardState = cardState
            }

    }
}
