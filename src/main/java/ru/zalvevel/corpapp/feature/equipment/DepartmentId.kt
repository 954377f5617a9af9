/*
 * Wraps a department identifier string that may be null.
 */
package ru.zalvevel.corpapp.feature.equipment

data class DepartmentId(
    val value: String?
)
