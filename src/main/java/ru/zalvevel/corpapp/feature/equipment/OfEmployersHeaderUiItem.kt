/*
 * Header-row state carrying counts and expansion but no name or id.
 */
package ru.zalvevel.corpapp.feature.equipment

data class OfEmployersHeaderUiItem(
    val itemsCount: Pair<*, *>,
    val expanded: Boolean,
    val notCounted: Int?
) : UiItem()
