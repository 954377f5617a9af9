/*
 * Launches a coroutine with offset.a, then launches a second one with the Boolean that e()
 * returns.
 */
package app.taxi.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun c0.g1_2.onPress(offset: z1.b_2, scope: CoroutineScope, pressState: e1.b1_2, handler: d0.j_2) {
    scope.launch(block = a0.f(pressState, offset.a, handler, null, 4))
    val released: Boolean = e()
    scope.launch(block = a0.j_2(pressState, released, handler, null))
}
