package app.callbacks

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/**
 * Stands for WorkManager's internal listener that R8 merged into app.async.SuspendBlock kind 3
 * (kind 4 here); the program never constructs that kind. Each constraint state stops the
 * controller's timeout [job] and goes to the producer [scope].
 */
class StateListener(
    @Suppress("unused") private val kind: Int,
    private val job: Job,
    private val scope: ProducerScope<Any?>,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        job.cancel(null)
        scope.trySend(state)
    }
}
