/*
 * Runs only the first action passed to runOnce; later actions are ignored.
 */
package ru.zalvevel.slp.helper

class EmptyEvent {
    private var handled = false

    fun runOnce(action: () -> Unit) {
        if (!handled) {
            handled = true
            action()
        }
    }
}
