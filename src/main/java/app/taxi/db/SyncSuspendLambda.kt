/*
 * Sets up gesture handling on state according to i: 0 runs a PointerInputLambda inside
 * coroutineScope, 1 hands scope and a c0.k0_2 to c0.p1_2.e, and any other value builds one c0.b0_2
 * from wrapped start, end and cancel handlers.
 */
package app.taxi.db

import kotlinx.coroutines.coroutineScope

suspend fun handleGestures(scope: n2.a0_2, state: GestureState, i: Int) {
    when (i) {
        0 -> {
            coroutineScope(PointerInputLambda(scope, state, null, 0))
        }
        1 -> {
            c0.p1_2.e(scope, c0.k0_2(state, null, 3))
        }
        else -> {
            val startAction = GestureStateAction(state, 0)
            val endCallback = GestureStateCallback(state, 0)
            // The two GestureStateCallback instances differ only in their int argument, 0 for the
            // end handler and 1 for cancel.
            val cancelCallback = GestureStateCallback(state, 1)
            val stateLambda = ak.x_2(17, state)
            val wrappedStart = c0.w_2(0, startAction)
            val wrappedEnd = a0.b0_2(10, endCallback)
            val filter = a0.m1_2(18)
            val ref = lj.w_2()
            c0.p1_2.e(
                scope,
                c0.b0_2(filter, ref, null, wrappedStart, stateLambda, cancelCallback, wrappedEnd, null)
            )
        }
    }
}
