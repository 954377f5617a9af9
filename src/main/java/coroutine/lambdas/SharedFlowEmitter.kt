package coroutine.lambdas

import coroutine.lambdas.j_2
import collectors.TransformingCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the owner's transform on [value] with [collector] as the receiver.
 */
internal fun transformValueJob(
    owner: j_2,
    collector: FlowCollector<Any?>,
    value: Any?,
): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val transform = owner.e as suspend FlowCollector<Any?>.(Any?) -> Unit
    collector.transform(value)
}

/**
 * Collects the owner's upstream flow in this scope.
 */
internal fun collectUpstreamJob(
    owner: j_2,
    collector: FlowCollector<Any?>,
): suspend CoroutineScope.() -> Unit = {
    val previous = Ref.ObjectRef<Any?>()
    owner.d.collect(TransformingCollector(previous, this, owner, collector, 1))
}
