package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * kotlinx's onEach under the name the lock screen uses: action (a suspend lambda of one value)
 * runs for each value before it is passed on.
 */
@Suppress("UNCHECKED_CAST")
class FlowCollectorWrapper(flow: Flow<Any?>, action: Any, kind: Int) :
    Flow<Any?> by flow.onEach(action as suspend (Any?) -> Unit)
