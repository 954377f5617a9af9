/*
 * List rows: an event entry, or a header whose expanded flag can change in place.
 */
package ru.zalvevel.corpapp.feature.events_records

import ru.zalvevel.corpapp.core.database.dao.events_records.Event

sealed class UiItem {
    data class Content(val event: Event) : UiItem()
    data class Header(val title: String, var isExpanded: Boolean) : UiItem()
}
