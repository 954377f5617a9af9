/*
 * currentDate is read anew on each access and, being declared in the body, is left out of equals,
 * hashCode and copy.
 */
package ru.zalvevel.corpapp.feature.events

import java.time.LocalDate
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper

data class CustomEvent(
    val uuid: String,
    val title: String,
    val message: String,
    val text: String,
    val link: String,
    val order: Int
) {
    val currentDate: LocalDate
        get() = CurrentDateWrapper.instance.getToday()
}
