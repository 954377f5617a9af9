package app.session

/**
 * Stands for the library's internal session manager that R8 merged into
 * app/animation/ListCollector (kind 20 stores each new state and updates the session by its id);
 * the program never constructs that kind.
 */
abstract class SessionManager {
    @JvmField
    var state: SessionState? = null

    abstract fun update(id: String, kind: SessionKind)

    companion object {
        fun update(manager: SessionManager, id: String, kind: SessionKind) = manager.update(id, kind)
    }
}
