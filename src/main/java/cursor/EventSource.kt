package cursor

import kotlinx.coroutines.flow.Flow

/**
 * Stands for the library's internal source of text-field events that R8 merged into
 * app/sessions/SessionsCoroutine (kind 19 collects it); the program never constructs it. events
 * is null when the source has none.
 */
class EventSource(private val events: Flow<Any?>?) {
    fun events(): Flow<Any?>? = events
}
