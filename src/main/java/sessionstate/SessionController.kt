package sessionstate

import kotlin.coroutines.CoroutineContext

/** Runs sessions on context; current is the session started last. */
class SessionController(val context: CoroutineContext) {
    @Volatile
    var current: SessionDetails.Session? = null
}
