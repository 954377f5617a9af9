/*
 * Runs one of two view-model coroutine bodies, picked by mode. One reads cards from cardDao as a
 * flow and hands its emissions to a ListCollector tied to the view model. The other refreshes
 * through the updater and reports failures to handleError.
 */
package velrelia

import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import app.animation.ListCollector
import kotlinx.coroutines.CoroutineScope

// mode 0 collects the cards of the selected date (or all cards up to a day ahead), any other mode updates them.
class LoadCardsContinuation(
    private val viewModel: DorlaRenViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val repository = viewModel.cardDao
                val date = viewModel.date
                val cards = if (date != null) {
                    // The window spans the whole selected day in the system zone, from its first
                    // to its last nanosecond.
                    val from = date.atTime(LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant()
                    val to = date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
                    repository.getCardsBetween(from, to)
                } else {
                    // 86400 seconds is one day past the current instant.
                    repository.getCardsBetween(Instant.EPOCH, Instant.now().plusSeconds(86400L))
                }
                cards.collect(ListCollector(16, viewModel))
            }
            else -> {
                val loadingCount = viewModel.loadingLiveData
                try {
                    viewModel.updater.loadCards()
                } catch (error: Throwable) {
                    viewModel.handleError(error, true, true)
                } finally {
                    // This runs after success, failure or cancellation, so j(false) always reaches
                    // loadingLiveData.
                    loadingCount.j(false)
                }
            }
        }
    }
}
