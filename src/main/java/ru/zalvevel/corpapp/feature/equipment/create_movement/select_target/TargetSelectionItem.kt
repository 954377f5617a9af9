/*
 * Closed set of rows the target picker can show and return.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target

sealed class TargetSelectionItem
