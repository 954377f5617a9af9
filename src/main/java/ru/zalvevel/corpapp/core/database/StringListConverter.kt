/*
 * Lets Room keep a List<String> in one text column by handing both directions to the two imported
 * storage helpers, passing the nullable values unchanged.
 */
package ru.zalvevel.corpapp.core.database

import androidx.room.TypeConverter
import ru.zalvevel.slp.storage.jsonToStringList
import ru.zalvevel.slp.storage.stringListToJson

class StringListConverter {

    @TypeConverter
    fun listToString(list: List<String>?): String? {
        return stringListToJson(list)
    }

    @TypeConverter
    fun stringToList(str: String?): List<String>? {
        return jsonToStringList(str)
    }
}
