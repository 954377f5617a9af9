package app.session

/**
 * Stands for the library's internal session state that R8 merged into
 * app/animation/ListCollector (kind 20 reads the session id from info); the program never
 * constructs that kind.
 */
class SessionState(@JvmField val info: Info) {
    class Info(@JvmField val id: String)
}
