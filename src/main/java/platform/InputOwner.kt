package platform

import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicReference

/**
 * Stands for Compose's internal owner of a text-input session that R8 merged into
 * app/sessions/SessionsCoroutine (kind 22); the program never constructs it. Its tracker holds
 * the token a running session takes and the registration of that session.
 */
class InputOwner(@JvmField val tracker: Tracker) {
    class Tracker(@JvmField val token: Semaphore) {
        @JvmField
        val registration = AtomicReference<Any?>()
    }
}
