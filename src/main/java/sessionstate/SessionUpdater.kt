package sessionstate

import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the session details up to date: runner runs the updates one at a time, generator makes a
 * new session, and a session that stayed in the background for timeoutMs or longer is rotated.
 * onSession is told of each new session.
 */
class SessionUpdater(
    @Volatile var details: SessionDetails,
    val controller: Any?,
    val timeoutMs: Long,
    val clock: () -> Long,
    val onSession: (String, SessionSource) -> Unit,
) {
    val runner = Runner()
    val generator = Generator()

    fun shouldRotate(details: SessionDetails): Boolean {
        val backgroundTime = details.backgroundTime ?: return false
        return clock() - backgroundTime >= timeoutMs
    }

    fun notifySession(id: String, source: SessionSource) {
        onSession(id, source)
    }

    class Runner {
        private val mutex = Mutex()

        suspend fun run(block: suspend () -> Any?): Any? = mutex.withLock { block() }
    }

    /** The next session keeps the first session's id and counts one further. */
    class Generator {
        fun generate(previous: SessionDetails.Session): SessionDetails.Session =
            SessionDetails.Session(UUID.randomUUID().toString().replace("-", ""), previous.firstId, previous.index + 1)
    }
}
