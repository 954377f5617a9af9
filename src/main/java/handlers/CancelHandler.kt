package handlers

import platform.InputOwner
import sync.Registration

/**
 * Stands for the library's cancellation handler that R8 merged into
 * app/sessions/SessionsCoroutine (kind 22 builds kind 12); the program never constructs it. When
 * the session's coroutine is cancelled, the owner's registration is cleared and its token given
 * back.
 */
class CancelHandler(kind: Int, session: Any?, private val owner: InputOwner) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val registration = owner.tracker.registration.getAndSet(null) as Registration?
        registration?.token?.release()
    }
}
