package sessions

/**
 * Stands for the sessions library's defaults for its session data store that R8 merged into
 * CallbackDispatcher (kind 9 asks [sessionFactory] for a new session); the program never
 * constructs one of its own.
 */
class SessionDataDefaults(val sessionFactory: SessionFactory) {

    /** Makes a new session, given the one before it (null when there is none). */
    fun interface SessionFactory {
        fun createSession(previous: Any?): Any?
    }
}
