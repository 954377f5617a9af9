package a5

import app.store.FinalState
import kotlin.coroutines.Continuation

/**
 * Stands for a test of DataStore's data flow, a library internal type built by
 * app/coroutines/TaskCoroutine (kind 3); the program never constructs that kind. Kind 0 holds while
 * the state is not FinalState (the flow ends when the store closes).
 */
class m_2(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(state: Any?, completion: Any?): Any? {
        check(kind == 0) { "kind $kind is not built" }
        return state !is FinalState
    }
}
