package controllers

/**
 * WorkManager's constraint controller, as the merged code names it: it watches one constraint
 * tracker and turns each state the tracker reads into a constraint result.
 */
abstract class TrackerController(val tracker: Tracker) {
    /** The reason a constraint result carries while the constraint is not met. */
    abstract val reason: Int

    abstract fun isConstrained(state: Any?): Boolean

    /**
     * A constraint tracker: the first listener starts tracking, the last one to leave stops it,
     * and each listener gets the state the tracker read.
     */
    abstract class Tracker {
        val lock = Any()
        val listeners = LinkedHashSet<TrackerListener>()
        var state: Any? = null

        abstract fun readState(): Any?

        abstract fun startTracking()

        abstract fun stopTracking()
    }
}
