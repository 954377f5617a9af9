/*
 * Applies one fixed schema change to a Room-managed SQLite database while it is upgraded between
 * two schema versions. Each instance carries the start and end versions given to Room's Migration
 * base, plus a separate step number that picks which block of SQL migrate runs, so whoever
 * constructs the instances decides how versions pair with steps. Statements run one at a time
 * through execSQL in the order written. Later steps rely on tables made by earlier ones: step 6
 * alters restaurant_menus from step 3, and step 13 replaces the profile table from step 5.
 */
package app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.time.Instant;

/**
 * Room picks a migration by its start and end versions and then calls migrate with the open
 * database; the step field is never checked against those versions.
 */
public final class DatabaseMigration extends Migration {
    // Selects which schema change this migration applies.
    public final int step;

    /**
     * i and i2 are the start and end schema versions passed to Room, and i3 is the step number;
     * for example new DatabaseMigration(5, 6, 0) would add the borders column when upgrading from
     * version 5 to 6.
     */
    public DatabaseMigration(int i, int i2, int i3) {
        super(i, i2);
        this.step = i3;
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase db) {
        // Each case returns right after its last statement, so exactly one block runs per call; if
        // any execSQL throws, the rest of that block is not run.
        switch (this.step) {
            case 0:
                // A nullable column needs no default other than NULL, so existing food_menu_info
                // rows read NULL for borders.
                db.execSQL("ALTER TABLE `food_menu_info` ADD COLUMN `borders` TEXT DEFAULT NULL");
                return;
            case 1:
                // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given,
                // which is why uuid gets '' and for_time gets 0; every existing application row
                // takes those values.
                db.execSQL("ALTER TABLE `applications` ADD COLUMN `uuid` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `applications` ADD COLUMN `for_time` INTEGER NOT NULL DEFAULT 0");
                // IF NOT EXISTS lets this succeed when the table is already present, but it then
                // leaves that table's columns untouched; `order` is backquoted because ORDER is an
                // SQL keyword.
                db.execSQL("CREATE TABLE IF NOT EXISTS `applications_files` (\n                   `uuid` TEXT NOT NULL PRIMARY KEY,\n                   `application_uuid` TEXT NOT NULL,\n                   `name` TEXT NOT NULL,\n                   `type` TEXT NOT NULL,\n                   `order` INTEGER NOT NULL,\n                   `uri` TEXT)");
                return;
            case 2:
                db.execSQL("CREATE TABLE IF NOT EXISTS `patrushi_pass` (\n                   `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n                   `datetime` TEXT NOT NULL,\n                   `company` TEXT,\n                   `reason` TEXT\n                   )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `patrushi_pass_cars` (\n                   `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n                   `brand` TEXT NOT NULL,\n                   `model` TEXT NOT NULL,\n                   `number` TEXT NOT NULL,\n                   `hided` INTEGER NOT NULL,\n                   `used_at` TEXT NOT NULL\n                   )");
                // No foreign key is declared, so SQLite enforces no link between pass_id or car_id
                // and the rows of the other two tables; both may also be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `patrushi_pass_visitors` (\n                   `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n                   `name` TEXT NOT NULL,\n                   `birthdate` TEXT NOT NULL,\n                   `type` TEXT NOT NULL,\n                   `used_at` TEXT NOT NULL,\n                   `pass_id` INTEGER,\n                   `car_id` INTEGER\n                   )");
                return;
            case 3:
                db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_menus` (\n                   `id` TEXT NOT NULL PRIMARY KEY,\n                   `name` TEXT NOT NULL,\n                   `sort` INTEGER NOT NULL\n                   )");
                // Dropping first discards any cart rows in the earlier layout, so the CREATE below
                // always builds the new table with the composite key (menu_id, item_id, parent_id)
                // instead of being skipped by IF NOT EXISTS.
                db.execSQL("DROP TABLE IF EXISTS `restaurant_cart_items`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_cart_items` (\n                   `menu_id` TEXT NOT NULL,\n                   `item_id` TEXT NOT NULL,\n                   `parent_id` TEXT NOT NULL,\n                   `quantity` INTEGER NOT NULL,\n                   `ingredients` TEXT,\n                    PRIMARY KEY (menu_id, item_id, parent_id)\n                   )");
                db.execSQL("DROP TABLE IF EXISTS `restaurant_cart_settings`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_cart_settings` (\n                   `menu_id` TEXT NOT NULL PRIMARY KEY,\n                   `on_place` INTEGER,\n                   `pre_paid` INTEGER,\n                   `comment` TEXT,\n                   `ingredients` TEXT\n                   )");
                // Existing restaurant records get an empty menu_id and menu_name, since NOT NULL
                // columns added by ALTER must carry a default.
                db.execSQL("ALTER TABLE `restaurant_records` ADD COLUMN `menu_id` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `restaurant_records` ADD COLUMN `menu_name` TEXT NOT NULL DEFAULT ''");
                return;
            case 4:
                db.execSQL("ALTER TABLE `transport_records` ADD COLUMN `delivery_zone_name` TEXT NOT NULL DEFAULT ''");
                // REAL columns default to 0.0, so existing transport records read latitude 0.0 and
                // longitude 0.0 until those rows are rewritten.
                db.execSQL("ALTER TABLE `transport_records` ADD COLUMN `delivery_zone_lat` REAL NOT NULL DEFAULT 0.0");
                db.execSQL("ALTER TABLE `transport_records` ADD COLUMN `delivery_zone_lon` REAL NOT NULL DEFAULT 0.0");
                return;
            case 5:
                db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (\n                    `id` TEXT NOT NULL PRIMARY KEY, \n                    `name` TEXT NOT NULL, \n                    `company` TEXT NOT NULL, \n                    `job_title` TEXT NOT NULL, \n                    `hired_at` INTEGER NOT NULL, \n                    `department` TEXT NOT NULL, \n                    `phones` TEXT NOT NULL, \n                    `address` TEXT NOT NULL)");
                return;
            case 6:
                // Requires restaurant_menus to exist, as created by step 3; on a database without
                // that table this statement throws.
                db.execSQL("ALTER TABLE `restaurant_menus` ADD COLUMN `block_message` TEXT DEFAULT NULL");
                return;
            case 7:
                // Plain DROP TABLE without IF EXISTS throws if meeting_records or
                // meeting_participants is absent, so this step requires both; their rows are
                // discarded, and both tables are rebuilt below with new columns.
                db.execSQL("DROP TABLE `meeting_records`");
                db.execSQL("DROP TABLE `meeting_participants`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_confirm_records` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `place` TEXT NOT NULL,\n                    `start_time` TEXT NOT NULL,\n                    `end_time` TEXT NOT NULL,\n                    `organizer` TEXT NOT NULL,\n                    `user_confirmation` TEXT NOT NULL,\n                    `is_participant` INTEGER NOT NULL,\n                    `organizer_id` TEXT NOT NULL,\n                    `link` TEXT,\n                    `decline_reason_required` INTEGER NOT NULL\n                )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_confirm_participants` (\n                    `record_id` INTEGER NOT NULL,\n                    `user_id` TEXT NOT NULL,\n                    `username` TEXT NOT NULL,\n                    `confirmation` TEXT NOT NULL,\n                    `decline_reason` TEXT,\n                    PRIMARY KEY (record_id, user_id)\n                )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_records` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `creator_uuid` TEXT NOT NULL,\n                    `creator_name` TEXT NOT NULL,\n                    `room_id` INTEGER NOT NULL,\n                    `room_name` TEXT NOT NULL,\n                    `room_virtual` INTEGER NOT NULL,\n                    `start_at` TEXT NOT NULL,\n                    `end_at` TEXT NOT NULL,\n                    `link` TEXT,\n                    `decline_reason_required` INTEGER NOT NULL\n                )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_participants` (\n                    `record_id` INTEGER NOT NULL,\n                    `user_id` TEXT NOT NULL,\n                    `username` TEXT NOT NULL,\n                    `barcode` TEXT NOT NULL,\n                    `confirmation` TEXT NOT NULL,\n                    `decline_reason` TEXT,\n                    PRIMARY KEY (record_id, user_id)\n                )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_groups` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL\n                )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_group_members` (\n                    `group_id` INTEGER NOT NULL,\n                    `user_uuid` TEXT NOT NULL,\n                    `username` TEXT NOT NULL,\n                    `barcode` TEXT NOT NULL,\n                    PRIMARY KEY (group_id, user_uuid)\n                )");
                return;
            case 8:
                db.execSQL("ALTER TABLE `transport_records` ADD COLUMN `time_direction_type` TEXT DEFAULT NULL");
                return;
            case 9:
                // Identifiers are unquoted here except `order`, which must be quoted because ORDER
                // is reserved; the key (uuid, date) lets one uuid appear once per date.
                db.execSQL("CREATE TABLE IF NOT EXISTS vaccines (\n                    uuid TEXT NOT NULL,\n                    name TEXT NOT NULL,\n                    date TEXT NOT NULL,\n                    exp_date TEXT,\n                    `order` INTEGER NOT NULL,\n                    PRIMARY KEY (uuid, date)\n                )");
                return;
            case 10:
                db.execSQL("CREATE TABLE IF NOT EXISTS add_work_types (\n                    uuid TEXT NOT NULL PRIMARY KEY,\n                    name TEXT NOT NULL,\n                    sort INTEGER NOT NULL\n                )");
                db.execSQL("CREATE TABLE IF NOT EXISTS add_work_records (\n                    date TEXT NOT NULL,\n                    type_uuid TEXT NOT NULL,\n                    PRIMARY KEY (date, type_uuid)\n                )");
                return;
            case 11:
                // The default is the text form of Instant.MAX, built into the SQL as a quoted
                // literal, so every existing quiz gets the latest instant java.time can represent
                // as expire_at; that text holds no quote character, so the literal stays intact.
                db.execSQL("ALTER TABLE quizzes ADD COLUMN expire_at TEXT NOT NULL DEFAULT '" + Instant.MAX + "'");
                db.execSQL("ALTER TABLE transport_records ADD COLUMN station_time_changed INTEGER NOT NULL DEFAULT 0");
                return;
            case 12:
                db.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_info_prev_values` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `day_additions` INTEGER NOT NULL, \n                    `day_returns` INTEGER NOT NULL, \n                    `day_penalties` REAL NOT NULL, \n                    `month_additions` INTEGER NOT NULL, \n                    `month_returns` INTEGER NOT NULL, \n                    `updated_at` INTEGER NOT NULL, \n                    `month_penalties` REAL NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_rating_prev_values` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `updated_at` INTEGER NOT NULL, \n                    `rating` INTEGER NOT NULL)");
                return;
            case 13:
                // Dropping before recreating discards stored profile rows and replaces step 5's
                // address column with address_parts; IF EXISTS keeps this working when no profile
                // table exists.
                db.execSQL("DROP TABLE IF EXISTS `profile`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (\n                    `id` TEXT NOT NULL PRIMARY KEY, \n                    `name` TEXT NOT NULL, \n                    `company` TEXT NOT NULL, \n                    `job_title` TEXT NOT NULL, \n                    `hired_at` INTEGER NOT NULL, \n                    `department` TEXT NOT NULL, \n                    `phones` TEXT NOT NULL, \n                    `address_parts` TEXT NOT NULL)");
                return;
            default:
                // Reached by every step number outside 0 to 13, including negatives, so any such
                // step creates wh_employee_shifts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_shifts` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `date` TEXT NOT NULL, \n                    `shift` INTEGER NOT NULL, \n                    `number` INTEGER NOT NULL)");
                return;
        }
    }
}
