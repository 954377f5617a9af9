package e1

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * Stands for the runtime's snapshotFlow body that R8 merged into app.async.SuspendBlock kind 9; the
 * program never constructs that kind. It emits the [block]'s value each time the states it reads
 * change, handing on to Compose's snapshotFlow.
 */
class v2(
    private val block: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(snapshotFlow(block))
    }
}
