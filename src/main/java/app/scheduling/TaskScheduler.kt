package app.scheduling

/**
 * Stands for a library's internal task scheduler whose shared instance Adapter kind 22 hands to a
 * connection registry; the program never constructs that kind. Only the member read.
 */
class TaskScheduler private constructor() {
    companion object {
        @JvmField
        val DEFAULT = TaskScheduler()
    }
}
