package a5

import app.shared.ComponentHolder
import kotlin.coroutines.Continuation

/**
 * Stands for the block that DataStore's first read runs under its inter-process coordinator's lock when
 * init tasks are queued (app/shared/ComponentHolder kind 2, refreshSessions), a library internal type; the
 * program never constructs that kind. a is the store and b the holder of the init tasks. Coordinator is
 * the lock that d0_2.g() gives: a runs the block while holding it and returns the data read.
 */
class j_2(@JvmField val a: d0_2, @JvmField val b: ComponentHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    interface Coordinator {
        suspend fun a(block: j_2): Any?
    }
}
