/*
 * Hands its value to the first consume call only; later calls return null.
 */
package ru.zalvevel.slp.helper

class ContentEvent<T>(private val content: T) {
    private var consumed = false

    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }
}
