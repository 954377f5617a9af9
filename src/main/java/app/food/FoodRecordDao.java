/*
 * Binds food entities into Room insert statements for two tables, chosen by kind. Kind 1 writes a
 * FoodMenuInfo into food_menu_info, with its buildings, availability and restrictions stored as
 * JSON text. Any other kind writes a FoodRecord into food_records, with status and type stored as
 * integers and the date as text. createQuery and bind branch on the same test, so the placeholders
 * of a statement and the values bound to them match. INSERT OR REPLACE lets a row with an existing
 * key be overwritten.
 */
package app.food;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import k6.u_2;

import ru.zalvevel.corpapp.core.database.LocalDateConverter;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfo;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoAvailabilityConverter;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuildingsConverter;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoRestrictionConverter;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordStatusConverter;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordTypeConverter;

/**
 * The food repositories' row writer: kind 1 (FoodMenuRepository) writes the food_menu_info row,
 * kind 2 (FoodRecordRepository) food_records rows, in the columns and converter forms the Room
 * DAOs of those tables use. database is the owning repository's database, which the menu query
 * readers take from here.
 */
public final class FoodRecordDao extends EntityInsertAdapter<Object> {
    /**
     * 1 selects the menu table; every other value is treated as the record table in both
     * createQuery and bind.
     */
    public final int kind;
    public final u_2 database;

    public FoodRecordDao(int kind, Object repository) {
        this.kind = kind;
        // The repository must be a FoodMenuRepository or a FoodRecordRepository; any other object
        // fails the cast.
        this.database = repository instanceof FoodMenuRepository
                ? ((FoodMenuRepository) repository).database
                : ((FoodRecordRepository) repository).database;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 for the menu id, so an id of 0 is not stored as 0.
        // Record ids are written as given.
        return kind == 1
                ? "INSERT OR REPLACE INTO `food_menu_info` (`id`,`buildings`,`availability`,`restrictions`) VALUES (nullif(?, 0),?,?,?)"
                : "INSERT OR REPLACE INTO `food_records` (`id`,`status`,`type`,`date`,`building_id`,`building_name`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        if (kind == 1) {
            FoodMenuInfo info = (FoodMenuInfo) entity;
            // New converter instances are made on each bind. Columns 2 to 4 receive the JSON text
            // of the three list fields.
            statement.bindLong(1, info.getId());
            statement.bindText(2, new FoodMenuInfoBuildingsConverter().toJson(info.getBuildings()));
            statement.bindText(3, new FoodMenuInfoAvailabilityConverter().toJson(info.getAvailability()));
            statement.bindText(4, new FoodMenuInfoRestrictionConverter().toJson(info.getRestrictions()));
            return;
        }
        FoodRecord record = (FoodRecord) entity;
        statement.bindLong(1, record.getId());
        statement.bindLong(2, new FoodRecordStatusConverter().toInt(record.getStatus()));
        statement.bindLong(3, new FoodRecordTypeConverter().toOrdinal(record.getType()));
        // When the converter yields no string, the date column gets SQL NULL through bindNull
        // rather than bindText.
        String date = new LocalDateConverter().dateToString(record.getDate());
        if (date == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, date);
        }
        // Building id and name go through bindText directly, with no null check like the one the
        // date gets.
        statement.bindText(5, record.getBuildingId());
        statement.bindText(6, record.getBuildingName());
    }
}
