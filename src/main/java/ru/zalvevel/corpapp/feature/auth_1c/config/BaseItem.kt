/*
 * One row of the base list: the base's name and whether it is selected.
 */
package ru.zalvevel.corpapp.feature.auth_1c.config

data class BaseItem(val base: String, val isSelected: Boolean)
