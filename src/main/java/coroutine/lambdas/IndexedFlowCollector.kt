/*
 * Tags every value emitted into this collector with its fixed index, sends it to the shared
 * channel, then yields.
 */
package coroutine.lambdas

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class IndexedFlowCollector(
    private val channel: Channel<IndexedValue<Any?>>,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        // Let the other collectors run between emissions
        yield()
    }
}
