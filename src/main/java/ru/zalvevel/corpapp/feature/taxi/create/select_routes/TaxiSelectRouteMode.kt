/*
 * Internal enum with two constants, ONE and TWO, and no fields or behaviour.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_routes

internal enum class TaxiSelectRouteMode {
    ONE,
    TWO
}
