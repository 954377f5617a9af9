/*
 * Holds one contact row for an employee: what kind of row it is and the text it shows.
 */
package ru.zalvevel.corpapp.feature.employers

data class EmployeeContactItem(
    val type: TYPE,
    val contact: String
) {
    enum class TYPE {
        EMAIL,
        PRIVATE,
        BUSINESS,
        INTERNAL,
        ADD,
        CANCEL
    }
}
