/*
 * Sealed base with no members; its subclasses must share this module and package.
 */
package ru.zalvevel.corpapp.feature.equipment.movement

sealed class PlacesUiItem
