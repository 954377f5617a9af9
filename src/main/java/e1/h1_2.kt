package e1

import androidx.compose.runtime.MutableIntState

/**
 * Compose runtime's MutableIntState under its renamed name: h() reads the value and i sets it.
 */
interface h1_2 : MutableIntState {
    fun h(): Int = intValue

    fun i(value: Int) {
        intValue = value
    }
}
