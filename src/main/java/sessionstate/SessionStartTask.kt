/*
 * As a suspend block run in a coroutine scope, it stores the session as the controller's volatile
 * current session, then logs its id under FirebaseSessions.
 */
package sessionstate

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Makes session the controller's current session. */
class SessionStartTask(
    val controller: SessionController,
    val session: SessionDetails.Session,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.current = session
        Log.d("FirebaseSessions", "Session started: ${session.id}")
    }
}
