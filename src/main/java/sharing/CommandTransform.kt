package sharing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * Turns one subscriber count into the sharing commands the strategy gives for it; run under
 * transformLatest, so a new count cancels the commands still pending for the old one.
 */
class CommandTransform(
    val started: SharingStarted,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        collector.emitAll(started.command(MutableStateFlow(count)))
    }
}
