package velrelia

import collectors.FlowValueCollector
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import wj.y_2

// mode 0 collects the cards of the selected date (or all cards up to a day ahead), any other mode updates them.
fun LoadCardsContinuation(
    viewModel: DorlaRenViewModel,
    mode: Int
): suspend y_2.() -> Unit = {
    when (mode) {
        0 -> {
            val repository = viewModel.repository
            val date = viewModel.date
            val cards = if (date != null) {
                val from = date.atTime(LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant()
                val to = date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
                repository.getCards(from, to)
            } else {
                repository.getCards(Instant.EPOCH, Instant.now().plusSeconds(86400L))
            }
            cards.a(FlowValueCollector(16, viewModel))
        }
        else -> {
            val loadingCount = viewModel.loadingCount
            try {
                viewModel.cardsUpdater.update()
            } catch (error: Throwable) {
                viewModel.handleError(error, true, true)
            } finally {
                loadingCount.j(false)
            }
        }
    }
}
