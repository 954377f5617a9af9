package state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// emits the first state that differs from DefaultState, or DefaultState if all are default
fun combineStates(flows: Iterable<Flow<State>>): Flow<State> =
    combine(flows) { states -> states.firstOrNull { it != DefaultState } ?: DefaultState }
