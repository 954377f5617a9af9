/*
 * Applies one SQLite schema change per instance. The constructor stores a selector, and migrate
 * switches on it to run a fixed set of CREATE, ALTER, DROP and DELETE statements against the given
 * SqlDatabase. Steps with several statements pass the parameter name "db" and two or three
 * statements to SqlHelpers.execTwo or execThree, then run any further statements with direct
 * db.execSql calls. Steps with one statement call NullChecks.checkParameter before db.execSql. The
 * start and end versions go only to BaseMigration, and nothing here ties them to the selector, so
 * the caller must pair each version range with the matching selector.
 */
package app.database;

import support2.NullChecks;

import migration.BaseMigration;

import sqlite.SqlDatabase;

import util.SqlHelpers;

/**
 * Holds no state beyond the selector. One instance is built per schema step, and one class covers
 * the twenty-nine numbered cases plus the default rebuild.
 */
public final class DbMigration extends BaseMigration {
    // Selects which schema step this instance applies
    public final int version;

    /**
     * startVersion and endVersion go only to the superclass. type becomes version and alone
     * decides which branch migrate runs, so type 30, for example, selects the default
     * support_members rebuild whatever the two version numbers are.
     */
    public DbMigration(int startVersion, int endVersion, int type) {
        super(startVersion, endVersion);
        this.version = type;
    }

    /**
     * Each case ends with return, so exactly one branch runs per call. Steps cannot be repeated
     * without failing: SQLite rejects ALTER TABLE ADD COLUMN for a column that already exists, and
     * DROP TABLE without IF EXISTS for a missing table. CREATE TABLE IF NOT EXISTS silently skips
     * instead. Whether earlier statements of a step survive a later failure depends on how the
     * caller wraps this call.
     */
    @Override
    public final void migrate(SqlDatabase db) {
        switch (this.version) {
            // No case here creates gym_records, so it must already exist. SQLite needs a non-null
            // default when a NOT NULL column is added, so every existing row gets gym_id 0.
            case 0:
                SqlHelpers.execTwo(db, "db",
                        "CREATE TABLE IF NOT EXISTS `gyms` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `name` TEXT NOT NULL, \n                    `description` TEXT NOT NULL, \n                    `time_from` TEXT NOT NULL, \n                    `time_to` TEXT NOT NULL\n                )",
                        "ALTER TABLE gym_records ADD COLUMN gym_id INTEGER NOT NULL DEFAULT 0");
                return;
            // The columns are NOT NULL, so every existing stops row receives 0.0 for both lat and
            // lon.
            case 1:
                SqlHelpers.execTwo(db, "db", "ALTER TABLE stops ADD COLUMN lat REAL NOT NULL DEFAULT 0.0",
                        "ALTER TABLE stops ADD COLUMN lon REAL NOT NULL DEFAULT 0.0");
                return;
            // The column is nullable, so existing users rows simply read NULL.
            case 2:
                NullChecks.checkParameter(db, "db");
                db.execSql("ALTER TABLE users ADD COLUMN diseases TEXT DEFAULT NULL");
                return;
            // type is added here as INTEGER; case 26 later recreates rout_times with type as TEXT.
            case 3:
                SqlHelpers.execTwo(db, "db", "ALTER TABLE rout_times ADD COLUMN type INTEGER DEFAULT NULL",
                        "ALTER TABLE rout_times ADD COLUMN prefix TEXT DEFAULT NULL");
                return;
            // Both tables are emptied before the three new employers columns are added, so no
            // earlier employers or employee_groups row survives this step. The new columns are
            // nullable and need no default.
            case 4:
                SqlHelpers.execThree(db, "db", "DELETE FROM employers", "DELETE FROM employee_groups",
                        "ALTER TABLE employers ADD COLUMN manager_id TEXT DEFAULT NULL");
                db.execSql("ALTER TABLE employers ADD COLUMN manager_name TEXT DEFAULT NULL");
                db.execSql("ALTER TABLE employers ADD COLUMN barcode TEXT DEFAULT NULL");
                return;
            // meeting_participants is keyed on the pair (record_id, user_id). One user may appear
            // under many records, but a second row for the same pair is rejected.
            case 5:
                SqlHelpers.execTwo(db, "db",
                        "CREATE TABLE IF NOT EXISTS `meeting_records` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `place` TEXT NOT NULL,\n                    `start_time` TEXT NOT NULL,\n                    `end_time` TEXT NOT NULL,\n                    `organizer` TEXT NOT NULL,\n                    `user_confirmation` TEXT NOT NULL\n                )",
                        "CREATE TABLE IF NOT EXISTS `meeting_participants` (\n                    `record_id` INTEGER NOT NULL,\n                    `user_id` TEXT NOT NULL,\n                    `username` TEXT NOT NULL,\n                    `confirmation` TEXT NOT NULL,\n                    PRIMARY KEY (record_id, user_id)\n                )");
                return;
            // department_id is NOT NULL, so the ALTER needs the '' default, even though the
            // profile rows it fills are deleted a few lines later.
            case 6:
                SqlHelpers.execThree(db, "db",
                        "CREATE TABLE IF NOT EXISTS `birthdays_groups` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `children_ids` TEXT NOT NULL\n                )",
                        "CREATE TABLE IF NOT EXISTS `birthdays` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `barcode` TEXT,\n                    `job_title` TEXT,\n                    `birthdate` TEXT NOT NULL,\n                    `group_id` TEXT NOT NULL,\n                    `selected_group_id` TEXT,\n                    `selected_group_name` TEXT\n                )",
                        "ALTER TABLE profile ADD COLUMN department_id TEXT NOT NULL DEFAULT ''");
                db.execSql("ALTER TABLE employers ADD COLUMN birthday TEXT DEFAULT NULL");
                // The deletes run after the schema changes, so the new columns stay in place while
                // employers, employee_groups and profile all end this step with no rows.
                db.execSql("DELETE FROM employers");
                db.execSql("DELETE FROM employee_groups");
                db.execSql("DELETE FROM profile");
                return;
            // All sixteen support_messages columns are created in one statement. Flag columns such
            // as read and is_hello are NOT NULL INTEGER, while every file_ column is nullable.
            case 7:
                NullChecks.checkParameter(db, "db");
                db.execSql("CREATE TABLE IF NOT EXISTS `support_messages` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `created_at` TEXT NOT NULL,\n                    `message` TEXT,\n                    `from_operator` INTEGER NOT NULL,\n                    `read` INTEGER NOT NULL,\n                    `uploading` INTEGER NOT NULL,\n                    `upload_error` INTEGER NOT NULL,\n                    `is_hello` INTEGER NOT NULL,\n                    `file_id` TEXT,\n                    `file_name` TEXT,\n                    `file_size` INTEGER,\n                    `file_content_type` TEXT,\n                    `file_downloading` INTEGER,\n                    `file_download_error` INTEGER, \n                    `file_uploaded` INTEGER,\n                    `file_uri` TEXT\n                )");
                return;
            // Four equipment tables are created, three through the helper and
            // equipment_recent_places directly. Each uses a TEXT id as primary key.
            case 8:
                SqlHelpers.execThree(db, "db",
                        "CREATE TABLE IF NOT EXISTS `equipment_items` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `article` TEXT NOT NULL,\n                    `count` INTEGER NOT NULL,\n                    `price` REAL NOT NULL,\n                    `unit` TEXT NOT NULL,\n                    `in_moving` INTEGER NOT NULL,\n                    `moving_count` INTEGER NOT NULL,\n                    `movement_id` TEXT,\n                    `employee_id` TEXT,\n                    `department_id` TEXT,\n                    `place_id` TEXT,\n                    `counted` INTEGER,\n                    `counted_time` TEXT\n                )",
                        "CREATE TABLE IF NOT EXISTS `equipment_movements` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `number` TEXT NOT NULL,\n                    `created_at` TEXT NOT NULL,\n                    `type` TEXT NOT NULL,\n                    `place_from_id` TEXT NOT NULL,\n                    `place_to_id` TEXT,\n                    `owner_from_id` TEXT NOT NULL,\n                    `owner_from_name` TEXT NOT NULL,\n                    `owner_to_id` TEXT NOT NULL,\n                    `owner_to_name` TEXT NOT NULL\n                )",
                        "CREATE TABLE IF NOT EXISTS `equipment_places` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL\n                )");
                db.execSql("CREATE TABLE IF NOT EXISTS `equipment_recent_places` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `created_at` TEXT NOT NULL\n                )");
                // profile is emptied before is_manager is added. The column is NOT NULL, so it
                // still needs the default 0 even though no rows remain to fill.
                db.execSql("DELETE FROM profile");
                db.execSql("ALTER TABLE profile ADD COLUMN is_manager INTEGER NOT NULL DEFAULT 0");
                return;
            // is_participant and organizer_id are NOT NULL and so default to 0 and '' for existing
            // rows; link stays nullable.
            case 9:
                SqlHelpers.execThree(db, "db", "ALTER TABLE meeting_records ADD COLUMN is_participant INTEGER NOT NULL DEFAULT 0",
                        "ALTER TABLE meeting_records ADD COLUMN organizer_id TEXT NOT NULL DEFAULT ''",
                        "ALTER TABLE meeting_records ADD COLUMN link TEXT DEFAULT NULL");
                // Once the columns exist, both meeting tables are cleared, so no meeting or
                // participant row from before this step survives.
                db.execSql("DELETE FROM meeting_records");
                db.execSql("DELETE FROM meeting_participants");
                return;
            // recent_stops holds only TEXT ids for a stop, a route and a route time, and every
            // column is NOT NULL.
            case 10:
                NullChecks.checkParameter(db, "db");
                db.execSql("CREATE TABLE IF NOT EXISTS `recent_stops` (\n                        `id` TEXT NOT NULL PRIMARY KEY, \n                        `stop_id` TEXT NOT NULL, \n                        `route_id` TEXT NOT NULL, \n                        `route_time_id` TEXT NOT NULL)");
                return;
            // Both columns are NOT NULL, so existing equipment_items rows receive empty strings.
            // Case 24 later rebuilds the table with these columns built in.
            case 11:
                SqlHelpers.execTwo(db, "db", "ALTER TABLE equipment_items ADD COLUMN barcode TEXT NOT NULL DEFAULT ''",
                        "ALTER TABLE equipment_items ADD COLUMN sn TEXT NOT NULL DEFAULT ''");
                return;
            // Four restaurant tables are created, three through the helper and
            // restaurant_records_items directly. restaurant_cart_settings is keyed by an INTEGER
            // id, the other three by TEXT ids.
            case 12:
                SqlHelpers.execThree(db, "db",
                        "CREATE TABLE IF NOT EXISTS `restaurant_cart_items` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `quantity` INTEGER NOT NULL,\n                    `ingredients` TEXT\n                )",
                        "CREATE TABLE IF NOT EXISTS `restaurant_cart_settings` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `on_place` INTEGER NOT NULL,\n                    `pre_paid` INTEGER NOT NULL,\n                    `comment` TEXT,\n                    `ingredients` TEXT\n                )",
                        "CREATE TABLE IF NOT EXISTS `restaurant_records` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `number` TEXT NOT NULL,\n                    `status` TEXT NOT NULL,\n                    `created_at` TEXT NOT NULL,\n                    `on_place` INTEGER NOT NULL,\n                    `pre_paid` INTEGER NOT NULL,\n                    `comment` TEXT\n                )");
                db.execSql("CREATE TABLE IF NOT EXISTS `restaurant_records_items` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `record_id` TEXT NOT NULL,\n                    `dish_code` TEXT NOT NULL,\n                    `dish_name` TEXT NOT NULL,\n                    `quantity` INTEGER NOT NULL,\n                    `price` REAL NOT NULL,\n                    `status` TEXT NOT NULL,\n                    `weight` INTEGER NOT NULL,\n                    `weight_unit` TEXT,\n                    `composition` TEXT,\n                    `nutritional_value` TEXT,\n                    `photos` TEXT,\n                    `ingredients` TEXT\n                )");
                return;
            // main_item_id is nullable. human_number is NOT NULL and so defaults to '' for
            // existing restaurant_records rows.
            case 13:
                SqlHelpers.execTwo(db, "db", "ALTER TABLE restaurant_records_items ADD COLUMN main_item_id TEXT DEFAULT NULL",
                        "ALTER TABLE restaurant_records ADD COLUMN human_number TEXT NOT NULL DEFAULT ''");
                return;
            // labels is nullable, so existing item rows read NULL.
            case 14:
                NullChecks.checkParameter(db, "db");
                db.execSql("ALTER TABLE restaurant_records_items ADD COLUMN labels TEXT DEFAULT NULL");
                return;
            // doc_type is NOT NULL, so existing movement rows receive ''.
            case 15:
                NullChecks.checkParameter(db, "db");
                db.execSql("ALTER TABLE equipment_movements ADD COLUMN doc_type TEXT NOT NULL DEFAULT ''");
                return;
            // expected_at is nullable, so existing restaurant_records rows read NULL.
            case 16:
                NullChecks.checkParameter(db, "db");
                db.execSql("ALTER TABLE restaurant_records ADD COLUMN expected_at TEXT DEFAULT NULL");
                return;
            // election_records stores point coordinates as REAL, and every column is NOT NULL.
            case 17:
                NullChecks.checkParameter(db, "db");
                db.execSql("CREATE TABLE IF NOT EXISTS `election_records` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `election_date` TEXT NOT NULL,\n                    `point_name` TEXT NOT NULL,\n                    `point_address` TEXT NOT NULL,\n                    `point_district` TEXT NOT NULL,\n                    `point_lat` REAL NOT NULL,\n                    `point_lon` REAL NOT NULL,\n                    `time` TEXT NOT NULL\n                )");
                return;
            // The DROP must come before the CREATE, because with the old table present CREATE
            // TABLE IF NOT EXISTS would do nothing. Any cart rows are lost. The new key (id,
            // parent_id) lets the same id appear once under each parent.
            case 18:
                SqlHelpers.execTwo(db, "db", "DROP TABLE restaurant_cart_items",
                        "CREATE TABLE IF NOT EXISTS restaurant_cart_items (\n                    id TEXT NOT NULL,\n                    parent_id TEXT NOT NULL,\n                    quantity INTEGER NOT NULL,\n                    ingredients TEXT,\n                    PRIMARY KEY (id, parent_id)\n                )");
                return;
            // phones is keyed by number, so each number maps to one name.
            case 19:
                NullChecks.checkParameter(db, "db");
                db.execSql("CREATE TABLE IF NOT EXISTS phones (\n                    number TEXT NOT NULL PRIMARY KEY,\n                    name TEXT NOT NULL\n                )");
                return;
            case 20:
                NullChecks.checkParameter(db, "db");
                // Every existing restaurant_records row receives the literal default 'zp', as does
                // any later insert that leaves payment_type out.
                db.execSql("ALTER TABLE restaurant_records ADD COLUMN payment_type TEXT NOT NULL DEFAULT 'zp'");
                return;
            // Both notification tables use INTEGER ids, and is_removed and is_read are NOT NULL
            // integers.
            case 21:
                SqlHelpers.execTwo(db, "db",
                        "CREATE TABLE IF NOT EXISTS `notifications_groups` (\n                        `id` INTEGER NOT NULL PRIMARY KEY, \n                        `name` TEXT NOT NULL, \n                        `is_removed` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `notifications` (\n                        `id` INTEGER NOT NULL PRIMARY KEY, \n                        `group_id` INTEGER NOT NULL, \n                        `time` INTEGER NOT NULL, \n                        `title` TEXT NOT NULL, \n                        `message` TEXT NOT NULL, \n                        `is_read` INTEGER NOT NULL)");
                return;
            // on_place and pre_paid become nullable here. SQLite's ALTER TABLE cannot change a
            // column's constraints, hence the DROP and re-CREATE, which discards any stored
            // settings rows.
            case 22:
                SqlHelpers.execTwo(db, "db", "DROP TABLE restaurant_cart_settings",
                        "CREATE TABLE IF NOT EXISTS `restaurant_cart_settings` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `on_place` INTEGER,\n                    `pre_paid` INTEGER,\n                    `comment` TEXT,\n                    `ingredients` TEXT\n                )");
                return;
            // applications is keyed by code, and agreements by the pair (app_code, username), so
            // each username has at most one agreement row per application.
            case 23:
                SqlHelpers.execThree(db, "db",
                        "CREATE TABLE IF NOT EXISTS `applications` (\n                    `code` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `status` TEXT NOT NULL,\n                    `date` TEXT NOT NULL,\n                    `text` TEXT NOT NULL\n                )",
                        "CREATE TABLE IF NOT EXISTS `agreements` (\n                    `app_code` TEXT NOT NULL,\n                    `username` TEXT NOT NULL,\n                    `result` TEXT NOT NULL,\n                    `date` TEXT,\n                    `comment` TEXT,\n                    PRIMARY KEY(`app_code`, `username`)\n                )",
                        "ALTER TABLE equipment_items ADD COLUMN responsible_id TEXT DEFAULT NULL");
                // The second responsible column is added directly after the helper call, and both
                // are nullable.
                db.execSql("ALTER TABLE equipment_items ADD COLUMN responsible_name TEXT DEFAULT NULL");
                return;
            // Rebuilding equipment_items changes count, moving_count and counted from INTEGER to
            // REAL. It also folds in barcode, sn and the responsible columns added by cases 11 and
            // 23. The DROP discards every existing item row.
            case 24:
                SqlHelpers.execThree(db, "db",
                        "CREATE TABLE IF NOT EXISTS `healthy_food_records` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `status` TEXT NOT NULL,\n                    `date` TEXT NOT NULL,\n                    `created_at` TEXT NOT NULL,\n                    `place` TEXT NOT NULL,\n                    `menus` TEXT NOT NULL\n                )",
                        "DROP TABLE equipment_items",
                        "CREATE TABLE IF NOT EXISTS `equipment_items` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `article` TEXT NOT NULL,\n                    `barcode` TEXT NOT NULL,\n                    `sn` TEXT NOT NULL,\n                    `count` REAL NOT NULL,\n                    `price` REAL NOT NULL,\n                    `unit` TEXT NOT NULL,\n                    `in_moving` INTEGER NOT NULL,\n                    `moving_count` REAL NOT NULL,\n                    `movement_id` TEXT,\n                    `employee_id` TEXT,\n                    `department_id` TEXT,\n                    `place_id` TEXT,\n                    `counted` REAL,\n                    `counted_time` TEXT,\n                    `responsible_id` TEXT,\n                    `responsible_name` TEXT\n                )");
                return;
            // food_menu and food_records are dropped without IF EXISTS, and no case here creates
            // them, so both must exist before this step runs. Their rows are lost.
            case 25:
                SqlHelpers.execThree(db, "db", "DROP TABLE food_menu", "DROP TABLE food_records",
                        "CREATE TABLE IF NOT EXISTS `food_menu` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `date` TEXT NOT NULL, \n                    `lunch` TEXT NOT NULL, \n                    `supper` TEXT NOT NULL\n                )");
                db.execSql("CREATE TABLE IF NOT EXISTS `food_records` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `status` INTEGER NOT NULL, \n                    `type` INTEGER NOT NULL, \n                    `date` TEXT NOT NULL, \n                    `building_id` TEXT NOT NULL, \n                    `building_name` TEXT NOT NULL\n                )");
                return;
            // All three transport tables are dropped before any is recreated, and every row in
            // them is lost. The new rout_times keeps type and prefix, but type is now TEXT where
            // case 3 added it as INTEGER.
            case 26:
                SqlHelpers.execThree(db, "db", "DROP TABLE available_routes", "DROP TABLE rout_times", "DROP TABLE transport_records");
                db.execSql("CREATE TABLE IF NOT EXISTS `available_routes` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `route_id` TEXT NOT NULL,\n                    `date` TEXT NOT NULL,\n                    `end_datetime` TEXT NOT NULL,\n                    `route_time_id` TEXT NOT NULL\n                )");
                db.execSql("CREATE TABLE IF NOT EXISTS `rout_times` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `time` TEXT NOT NULL,\n                    `direction` TEXT NOT NULL,\n                    `type` TEXT,\n                    `prefix` TEXT\n                )");
                db.execSql("CREATE TABLE IF NOT EXISTS `transport_records` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `status` TEXT NOT NULL,\n                    `rout_id` TEXT NOT NULL,\n                    `stop_id` TEXT NOT NULL,\n                    `route_time_id` TEXT NOT NULL,\n                    `date` TEXT NOT NULL,\n                    `transport_numbers` TEXT\n                )");
                return;
            // All three new columns are nullable, so none needs a default. They are added to the
            // equipment_items table as rebuilt by case 24.
            case 27:
                SqlHelpers.execThree(db, "db", "ALTER TABLE `equipment_items` ADD COLUMN `employee_name` TEXT DEFAULT NULL",
                        "ALTER TABLE `equipment_items` ADD COLUMN `department_name` TEXT DEFAULT NULL",
                        "ALTER TABLE `equipment_items` ADD COLUMN `request_dep_id` TEXT DEFAULT NULL");
                return;
            // Only the null check runs and no statement is executed, so this step changes no
            // schema.
            case 28:
                NullChecks.checkParameter(db, "db");
                return;
            // Any selector outside 0 to 28, negative ones included, lands here and rebuilds
            // support_members. The DROP has no IF EXISTS and no case creates the table, so it must
            // already exist, and its rows are discarded.
            default:
                SqlHelpers.execTwo(db, "db", "DROP TABLE `support_members`",
                        "CREATE TABLE IF NOT EXISTS `support_members` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `description` TEXT NOT NULL,\n                    `phone` TEXT,\n                    `email` TEXT\n                )");
                return;
        }
    }
}
