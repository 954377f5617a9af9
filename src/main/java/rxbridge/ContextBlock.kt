package rxbridge

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.rxMaybe

/**
 * Stands for the coroutines-Rx bridge's internal subscribe step of a Maybe built from a coroutine
 * (DispatchLambda kind 17 builds it with kind 2): each subscriber gets what [block], run in
 * [context], returns; null completes empty.
 */
class ContextBlock(
    kind: Int,
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Any?
) : MaybeOnSubscribe<Any> {
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        emitter.setDisposable(rxMaybe(context, block).subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() }))
    }
}
