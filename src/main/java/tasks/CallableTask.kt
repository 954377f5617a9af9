package tasks

import io.reactivex.Completable
import java.util.concurrent.Callable

/**
 * One piece of work run to its end on the calling thread: a Callable (kind 2, Rx's
 * Completable.fromCallable) or a Completable (kind 3). complete() blocks until it has finished and
 * rethrows its error.
 */
class CallableTask(val kind: Int, val source: Any?) {
    fun complete() {
        if (source is Completable) source.blockingAwait() else Completable.fromCallable(source as Callable<*>).blockingAwait()
    }
}
