/*
 * Sealed root so that a when over row states can be exhaustive.
 */
package ru.zalvevel.corpapp.feature.equipment

sealed class UiItem
