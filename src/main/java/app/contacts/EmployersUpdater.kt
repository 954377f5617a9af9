package app.contacts

import kotlin.coroutines.Continuation

/**
 * Another version's owner of the contacts updater (SuspendingTask kind 8); no caller builds that
 * kind, so this is a plain class with only the member the case reads: updater.c runs the update.
 */
abstract class EmployersUpdater {
    abstract val updater: Updater

    interface Updater {
        fun c(continuation: Continuation<Any?>): Any?
    }
}
