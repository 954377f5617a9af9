/*
 * Builds the Room insert statements for the equipment tables. createQuery gives the SQL for the
 * kind's table, and bind fills that SQL's numbered placeholders from one entity. Room's
 * EntityInsertAdapter prepares the SQL and calls bind for each entity it writes, so the two
 * methods must name the same columns in the same order. Nullable text fields go through
 * bindTextOrNull, so a missing value is stored as SQL NULL instead of reaching bindText.
 */
package norletia

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import equipment3.EquipmentPlace
import equipment3.EquipmentRecentPlace
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement

/**
 * The insert adapters of equipment3/EquipmentRepository, which R8 merged into one class; [kind]
 * picks the table: 25 equipment_items, 26 equipment_movements, 27 equipment_places, 28
 * equipment_recent_places. A row whose key is already stored is replaced. F writes one entity or
 * each entity of a list.
 */
class EntityAdapters(@JvmField val kind: Int) : EntityInsertAdapter<Any>() {

    /** The repository is only handed in by the kinds that convert instants. */
    constructor(kind: Int, owner: Any?) : this(kind)

    /**
     * An Iterable argument is written as one row per element. Anything else goes to the
     * single-entity insert.
     */
    fun F(connection: SQLiteConnection, entities: Any?) {
        if (entities is Iterable<*>) {
            insert(connection, entities as Iterable<Any>)
        } else {
            insert(connection, entities)
        }
    }

    /**
     * Any kind other than 25, 26 or 27 falls to the recent-places SQL, so an unlisted kind writes
     * to equipment_recent_places.
     */
    public override fun createQuery(): String = when (kind) {
        25 -> "INSERT OR REPLACE INTO `equipment_items` (`id`,`name`,`article`,`barcode`,`sn`,`count`,`price`,`unit`,`in_moving`,`moving_count`,`movement_id`,`employee_id`,`employee_name`,`department_id`,`department_name`,`place_id`,`counted`,`counted_time`,`responsible_id`,`responsible_name`,`request_dep_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        26 -> "INSERT OR REPLACE INTO `equipment_movements` (`id`,`number`,`created_at`,`type`,`place_from_id`,`place_to_id`,`owner_from_id`,`owner_from_name`,`owner_to_id`,`owner_to_name`,`doc_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        27 -> "INSERT OR REPLACE INTO `equipment_places` (`id`,`name`) VALUES (?,?)"
        else -> "INSERT OR REPLACE INTO `equipment_recent_places` (`id`,`name`,`created_at`) VALUES (?,?,?)"
    }

    /**
     * Placeholders start at 1. The cast must match the kind: passing another entity type for that
     * kind throws ClassCastException before anything is bound.
     */
    public override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            25 -> {
                val item = entity as EquipmentItem
                statement.bindText(1, item.id)
                statement.bindText(2, item.name)
                statement.bindText(3, item.article)
                statement.bindText(4, item.barcode)
                statement.bindText(5, item.sn)
                // count and price are bound as REAL. Only movingCount and the nullable counted
                // share that type in this row.
                statement.bindDouble(6, item.count)
                statement.bindDouble(7, item.price)
                statement.bindText(8, item.unit)
                // SQLite has no boolean type, so inMoving is stored as 1 or 0.
                statement.bindLong(9, if (item.inMoving) 1L else 0L)
                statement.bindDouble(10, item.movingCount)
                bindTextOrNull(statement, 11, item.movementId)
                bindTextOrNull(statement, 12, item.employeeId)
                bindTextOrNull(statement, 13, item.employeeName)
                bindTextOrNull(statement, 14, item.departmentId)
                bindTextOrNull(statement, 15, item.departmentName)
                bindTextOrNull(statement, 16, item.placeId)
                val counted = item.counted
                // counted is a nullable Double, so it is bound by hand as REAL or NULL;
                // bindTextOrNull only handles text.
                if (counted == null) statement.bindNull(17) else statement.bindDouble(17, counted)
                // countedTime is stored as its toString text, so readers must parse that same
                // form; a null time stays NULL.
                bindTextOrNull(statement, 18, item.countedTime?.toString())
                bindTextOrNull(statement, 19, item.responsibleId)
                bindTextOrNull(statement, 20, item.responsibleName)
                bindTextOrNull(statement, 21, item.requestDepartmentId)
            }
            26 -> {
                val movement = entity as EquipmentMovement
                statement.bindText(1, movement.id)
                statement.bindText(2, movement.number)
                // createdAt is not nullable here and is always stored as its toString text.
                statement.bindText(3, movement.createdAt.toString())
                // The movement type is stored as its enum constant's name.
                statement.bindText(4, movement.type.name)
                statement.bindText(5, movement.placeFromId)
                bindTextOrNull(statement, 6, movement.placeToId)
                statement.bindText(7, movement.ownerFromId)
                statement.bindText(8, movement.ownerFromName)
                statement.bindText(9, movement.ownerToId)
                statement.bindText(10, movement.ownerToName)
                statement.bindText(11, movement.docType)
            }
            27 -> {
                val place = entity as EquipmentPlace
                statement.bindText(1, place.id)
                statement.bindText(2, place.name)
            }
            else -> {
                val place = entity as EquipmentRecentPlace
                // recentPlaceId and recentPlaceName fill the id and name columns. Only created_at
                // may be NULL in this table.
                statement.bindText(1, place.recentPlaceId)
                statement.bindText(2, place.recentPlaceName)
                bindTextOrNull(statement, 3, place.createdAt?.toString())
            }
        }
    }

    private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }
}
