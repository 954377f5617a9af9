/*
 * Combines four flow-collector behaviours in one class, chosen by stateIndex; owner, collector and
 * payload hold what each behaviour needs. Index 0 tracks active interactions and starts a size
 * animation toward the newest one. Index 1 re-emits each value in another context. Index 2 runs a
 * database function and emits its result. Index 3, and any other index, forwards values starting
 * from the first one the predicate rejects. The secondary constructors fix the index at 3 or 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.database.TransportRunner
import androidx.room.RoomDatabase as Database
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

class StateMachineStep : FlowCollector<Any?> {
    val stateIndex: Int
    val owner: Any?
    val collector: Any?
    val payload: Any?

    constructor(owner: Any?, collector: Any?, payload: Any?, stateIndex: Int) {
        this.stateIndex = stateIndex
        this.owner = owner
        this.collector = collector
        this.payload = payload
    }

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        this.stateIndex = 3
        this.owner = matched
        this.collector = downstream
        this.payload = predicate
    }

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        this.stateIndex = 1
        this.owner = emitContext
        // The thread context elements are counted once here rather than on every emission.
        this.collector = threadContextElements(emitContext)
        // 지정된 컨텍스트 안에서 downstream으로 다시 전달
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        this.payload = emitRef
    }

    // 각 동작을 수행하는 단일 엔트리 포인트
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> {
                val interaction = value as Interaction
                val interactions = owner as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                val lastInteraction = interactions.lastOrNull()
                val animator = payload as SizeAnimator
                (collector as CoroutineScope).launch {
                    animator.animateTo(lastInteraction)
                }
            }
            1 -> {
                withContextUndispatched(owner as CoroutineContext, value, collector as Any, payload as suspend (Any?) -> Unit)
            }
            2 -> {
                val downstream = owner as FlowCollector<Any?>
                // payload runs through TransportRunner with collector as the database, and its
                // result is emitted downstream.
                val result = TransportRunner.run(collector as Database, payload as (Any?) -> Any?, true, false)
                downstream.emit(result)
            }
            else -> {
                // 조건이 처음으로 거짓이 된 뒤부터는 모든 값을 그대로 전달
                val matched = owner as Ref.BooleanRef
                val downstream = collector as FlowCollector<Any?>
                // Example: with predicate x < 3 and values 1, 2, 5, 1, the first two are dropped
                // and 5 and 1 pass. Once matched is set, the predicate is never called again.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(payload as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
        }
    }
}
