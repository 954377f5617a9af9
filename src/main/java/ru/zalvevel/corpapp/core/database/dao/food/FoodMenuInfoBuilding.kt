package ru.zalvevel.corpapp.core.database.dao.food

/**
 * Stored inside the buildings JSON column.
 */
data class FoodMenuInfoBuilding(
    val uuid: String,
    val name: String,
    val isRemote: Boolean,
    val isBranch: Boolean
) {
    val id: String
        get() = uuid
}
