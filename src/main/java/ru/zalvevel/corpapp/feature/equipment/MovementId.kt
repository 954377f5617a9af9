/*
 * Wraps a movement id that may be null, as passed to the view model factory.
 */
package ru.zalvevel.corpapp.feature.equipment

data class MovementId(val value: String?)
