package c0

import kotlin.coroutines.Continuation

/**
 * Stands for the forEachDelta block of Compose foundation's drag gesture, a library internal type that
 * R8 merged into app/coroutines/TaskCoroutine (kind 10); the program never constructs it. k hands each
 * drag delta to the given step until the drag ends.
 */
abstract class i0_2 {
    abstract fun k(step: (Any?) -> Unit, continuation: Continuation<Any?>): Any?
}
