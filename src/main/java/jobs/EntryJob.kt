package jobs

import handlers.EntryHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** One entry's handling for app/coroutine/SuspendTask kind 10, run as an async block; kind is the merged lambda's number. */
class EntryJob(
    val entry: Any?,
    val handler: EntryHandler,
    val collected: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = handler.handle(entry, collected)
}
