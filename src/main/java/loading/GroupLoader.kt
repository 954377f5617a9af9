package loading

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What app/coroutine/SuspendTask kind 1 loads its items through (a merged hub case that no caller of
 * this version builds; the class stands nowhere else): load loads one item with the shared options.
 */
interface GroupLoader {
    suspend fun load(item: Any?, options: Map<*, *>): Any?
}

/** One item's load for SuspendTask kind 1, run as an async block. */
class LoadGroupTask(
    val loader: GroupLoader,
    val item: Any?,
    val options: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.load(item, options)
}
