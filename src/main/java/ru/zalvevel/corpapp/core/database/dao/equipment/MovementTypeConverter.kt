/*
 * Lets Room store EquipmentMovement.Type as its constant name and read it back, with null passing
 * through. A stored unknown name throws from valueOf.
 */
package ru.zalvevel.corpapp.core.database.dao.equipment

import androidx.room.TypeConverter

class MovementTypeConverter {

    @TypeConverter
    fun typeToName(type: EquipmentMovement.Type?): String? = type?.name

    @TypeConverter
    fun nameToType(name: String?): EquipmentMovement.Type? {
        return name?.let { EquipmentMovement.Type.valueOf(it) }
    }
}
