/*
 * Display state for a named user's header row in the list.
 */
package ru.zalvevel.corpapp.feature.equipment

data class OfUserHeaderUiItem(
    val userName: String,
    val itemsCount: Pair<*, *>,
    val expanded: Boolean,
    val notCounted: Int?,
    val resetEnabled: Boolean
) : UiItem()
