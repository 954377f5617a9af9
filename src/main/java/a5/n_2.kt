package a5

import kotlin.coroutines.Continuation

/**
 * Stands for a test of DataStore's data flow, a library internal type built by
 * app/coroutines/TaskCoroutine (kind 3); the program never constructs that kind. Kind 0 holds for
 * data no newer than the start state a (already emitted), so the flow skips it.
 */
class n_2(@JvmField val a: h1_2, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(state: Any?, completion: Any?): Any? {
        check(kind == 0) { "kind $kind is not built" }
        val start = a
        return state is c_2 && start is c_2 && state.version <= start.version
    }
}
