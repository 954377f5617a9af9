/*
 * Holds seven untyped lists of movements, items and departments; each defaults to a new empty
 * ArrayList, so none starts null.
 */
package ru.zalvevel.corpapp.feature.equipment

data class EquipmentData(
    val incomingMovements: List<Any> = ArrayList(),
    val outgoingMovements: List<Any> = ArrayList(),
    val rejectedMovements: List<Any> = ArrayList(),
    val userItems: List<Any> = ArrayList(),
    val departmentsItems: List<Any> = ArrayList(),
    val childrenDepartments: List<Any> = ArrayList(),
    val employersItems: List<Any> = ArrayList(),
)
