package sessionstate

import kotlin.coroutines.Continuation

/**
 * Records that the app came to the foreground now, keeping the session and its background time.
 * kind is the merged lambda's number.
 */
class UpdateTask(val updater: SessionUpdater, continuation: Continuation<*>?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        updater.details = SessionDetails.copyWith(updater.details, null, null, updater.clock(), 3)
        return Unit
    }
}
