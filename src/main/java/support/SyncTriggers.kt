package support

import database.TableTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Brings what Room watches in line with the tracker's observer counts. kind is the merged
 * lambda's number.
 */
class SyncTriggers(val tracker: TableTracker, continuation: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.syncObserver()
    }
}
