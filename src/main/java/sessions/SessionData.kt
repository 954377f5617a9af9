package sessions

/**
 * Stands for the sessions library's stored session record that R8 merged into CallbackDispatcher
 * (kind 9 builds a fresh one when the stored data is corrupt); the program never constructs one
 * of its own.
 */
data class SessionData(val session: Any?, val backgroundTime: Any?, val processData: Any?)
