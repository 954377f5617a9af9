/*
 * Applies one step of a Room schema upgrade to an SQLite database by running raw SQL statements.
 * Each instance carries two things: the start and end schema versions that Room uses to plan an
 * upgrade path, and a separate selector that picks one fixed block of statements in migrate(). A
 * block may create tables, add columns, delete rows, or drop and recreate tables. If any statement
 * fails, execSQL throws out of migrate() and ends that upgrade. Several blocks touch the same
 * tables, such as profile, greeting_cards, transport_records and recent_stops, so a later block
 * assumes the table shape an earlier one left behind.
 */
package app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppMigration extends Migration {
    // Selects which schema change migrate() applies.
    public final int version;

    /**
     * startVersion and endVersion go to Room's Migration, which uses them to choose and order
     * migrations when it opens an older database. Nothing here checks that the selector matches
     * that version pair, so whoever builds the instance decides which block runs for which
     * upgrade.
     */
    public AppMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    /**
     * Room calls this from the open helper's upgrade callback, which runs inside a transaction, so
     * an exception thrown partway through rolls back the statements already run.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Every case ends with return, so exactly one block runs per call and control never falls
        // through into the next case.
        switch (this.version) {
            case 0:
                // Empties notifications_groups, then rebuilds five tables by DROP followed by
                // CREATE, which discards all their rows. Rebuilding replaces a table's columns
                // wholesale, which SQLite's ALTER TABLE cannot do. These plain DROP statements
                // have no IF EXISTS, so if any of these tables is absent, this block throws.
                db.execSQL("DELETE FROM `notifications_groups`");
                db.execSQL("DROP TABLE `notifications`");
                // group_id links a notification to a group by value only, because no foreign key
                // is declared.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `group_id` INTEGER NOT NULL, \n                    `datetime` TEXT NOT NULL, \n                    `title` TEXT NOT NULL, \n                    `message` TEXT NOT NULL, \n                    `is_read` INTEGER NOT NULL\n                )");
                db.execSQL("DROP TABLE `profile`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (\n                    `id` TEXT NOT NULL PRIMARY KEY, \n                    `name` TEXT NOT NULL,\n                    `company` TEXT NOT NULL,\n                    `job_title` TEXT NOT NULL,\n                    `hired_at` TEXT NOT NULL,\n                    `department_id` TEXT NOT NULL,\n                    `department_name` TEXT NOT NULL,\n                    `is_manager` INTEGER NOT NULL,\n                    `phones` TEXT NOT NULL,\n                    `address_parts` TEXT NOT NULL)\n                ");
                db.execSQL("DROP TABLE `wh_employee_info_prev_values`");
                // In this version, the additions and returns columns are INTEGER and the penalties
                // columns are REAL. Block 4 rebuilds the same table with all of them as REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_info_prev_values` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `day_additions` INTEGER NOT NULL,\n                    `day_returns` INTEGER NOT NULL,\n                    `day_penalties` REAL NOT NULL,\n                    `month_additions` INTEGER NOT NULL,\n                    `month_returns` INTEGER NOT NULL,\n                    `updated_at` TEXT NOT NULL,\n                    `month_penalties` REAL NOT NULL\n                )");
                db.execSQL("DROP TABLE `wh_employee_rating_prev_values`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_rating_prev_values` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `updated_at` TEXT NOT NULL,\n                    `rating` INTEGER NOT NULL\n                )");
                db.execSQL("DROP TABLE `wh_employee_shifts`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_shifts` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `date` TEXT NOT NULL,\n                    `shift` TEXT NOT NULL,\n                    `number` INTEGER NOT NULL\n                )");
                db.execSQL("DROP TABLE `gym_records`");
                // This version has a gym_id column. Block 24 creates gym_records without gym_id
                // and with an INTEGER date, but only IF NOT EXISTS, so on a database that already
                // has this table that block changes nothing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `gym_records` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `gym_id` INTEGER NOT NULL,\n                    `date` TEXT NOT NULL,\n                    `is_notification` INTEGER NOT NULL,\n                    `intervals` TEXT NOT NULL\n                )");
                return;
            case 1:
                // Events are keyed by the uuid text. Block 19 later adds a status column to this
                // table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (\n                    `uuid` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `description` TEXT NOT NULL,\n                    `place` TEXT NOT NULL,\n                    `start_date` TEXT NOT NULL,\n                    `end_reg_date` TEXT NOT NULL,\n                    `duration` INTEGER NOT NULL,\n                    `free_places` INTEGER NOT NULL,\n                    `total_places` INTEGER NOT NULL,\n                    `participate` INTEGER NOT NULL,\n                    `subscription` INTEGER NOT NULL\n                )");
                return;
            case 2:
                // parent_id and employers.group_id are plain TEXT columns with no foreign key, so
                // the group hierarchy and membership are held only by matching values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `employee_groups` (\n                    `id` TEXT NOT NULL PRIMARY KEY, \n                    `parent_id` TEXT NOT NULL, \n                    `name` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `employers` (\n                    `id` TEXT NOT NULL PRIMARY KEY, \n                    `group_id` TEXT NOT NULL, \n                    `name` TEXT NOT NULL, \n                    `position` TEXT NOT NULL, \n                    `internal_phones` TEXT NOT NULL, \n                    `business_phones` TEXT NOT NULL, \n                    `private_phones` TEXT NOT NULL, \n                    `emails` TEXT NOT NULL)");
                return;
            case 3:
                // The nullable column is added with DEFAULT NULL, so every existing profile row
                // reads NULL for private_email until it is rewritten.
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `private_email` TEXT DEFAULT NULL");
                return;
            case 4:
                db.execSQL("DROP TABLE `wh_employee_info_prev_values`");
                // Changing column types from INTEGER to REAL requires a drop and recreate. The
                // drop discards every stored row, and because there is no IF EXISTS, a missing
                // table makes it throw.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_info_prev_values` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `day_additions` REAL NOT NULL, \n                    `day_returns` REAL NOT NULL, \n                    `day_penalties` REAL NOT NULL, \n                    `month_additions` REAL NOT NULL, \n                    `month_returns` REAL NOT NULL, \n                    `updated_at` TEXT NOT NULL, \n                    `month_penalties` REAL NOT NULL)");
                return;
            case 5:
                // ADD COLUMN on a table that does not exist throws, so support_members and profile
                // must already be present when this block runs.
                db.execSQL("ALTER TABLE `support_members` ADD COLUMN `tags` TEXT DEFAULT NULL");
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `manager_name` TEXT DEFAULT NULL");
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `manager_phones` TEXT DEFAULT NULL");
                // The composite key allows one estimate per pair of record_id and target.
                // Inserting the same pair a second time conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `reviews` (\n                    `record_id` TEXT NOT NULL,\n                    `target` TEXT NOT NULL,\n                    `estimate` INTEGER NOT NULL,\n                    PRIMARY KEY(`record_id`, `target`)\n                )");
                return;
            case 6:
                db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_zones` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL\n                )");
                // SQLite requires a non-null default when adding a NOT NULL column, so existing
                // rows in routes and recent_stops receive ''.
                db.execSQL("ALTER TABLE `routes` ADD COLUMN `delivery_zone_id` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `recent_stops` ADD COLUMN `delivery_zone_id` TEXT NOT NULL DEFAULT ''");
                // Clearing recent_stops right after the ALTER leaves no row there holding the ''
                // placeholder, whereas routes keeps its old rows with ''.
                db.execSQL("DELETE FROM `recent_stops`");
                return;
            case 7:
                // index is an SQL keyword, so it needs backticks to serve as a column name. The
                // key (app_code, index) allows several results per app_code, one per index, and
                // date and comment may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `applications_results` (\n                    `app_code` TEXT NOT NULL,\n                    `username` TEXT NOT NULL,\n                    `status` TEXT NOT NULL,\n                    `index` INTEGER NOT NULL,\n                    `date` TEXT,\n                    `comment` TEXT,\n                    PRIMARY KEY(`app_code`, `index`)\n                )");
                // Rows in applications and agreements are deleted outright; nothing copies them
                // elsewhere first.
                db.execSQL("DELETE FROM `applications`");
                db.execSQL("DELETE FROM `agreements`");
                return;
            case 8:
                // Runs the same DELETE that closes block 6, leaving the table's schema unchanged.
                db.execSQL("DELETE FROM `recent_stops`");
                return;
            case 9:
                db.execSQL("CREATE TABLE IF NOT EXISTS `wh_shifts_records` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `date` TEXT NOT NULL,\n                    `type` TEXT NOT NULL,\n                    `status` TEXT NOT NULL,\n                    `created_at` TEXT NOT NULL\n                )");
                return;
            case 10:
                // Same column set as wh_shifts_records from block 9, but stored in a separate
                // table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `addition_shifts_records` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `date` TEXT NOT NULL,\n                    `type` TEXT NOT NULL,\n                    `status` TEXT NOT NULL,\n                    `created_at` TEXT NOT NULL\n                )");
                return;
            case 11:
                // visit_times is dropped and nothing of that name replaces it. stops_data
                // backticks `order` because ORDER is a keyword.
                db.execSQL("DROP TABLE `visit_times`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `stops_data` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `stop_id` TEXT NOT NULL,\n                    `route_time_id` TEXT NOT NULL,\n                    `route_id` TEXT NOT NULL,\n                    `time` TEXT,\n                    `order` INTEGER NOT NULL\n                )");
                // stops is rebuilt with REAL lat and lon columns, and its earlier rows are lost.
                db.execSQL("DROP TABLE `stops`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `stops` (\n                    `id` TEXT NOT NULL PRIMARY KEY,\n                    `name` TEXT NOT NULL,\n                    `lat` REAL NOT NULL,\n                    `lon` REAL NOT NULL\n                )");
                return;
            case 12:
                // from_user_name is the only nullable column here. Blocks 15 and 20 later alter
                // this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `greeting_cards` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `delivery_date` TEXT NOT NULL,\n                    `image` TEXT NOT NULL,\n                    `text` TEXT NOT NULL,\n                    `from_user_name` TEXT\n                )");
                return;
            case 13:
                // The food tables store date as INTEGER, whereas most date columns elsewhere in
                // this class are TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `food_menu` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `date` INTEGER NOT NULL, \n                    `lunch` TEXT NOT NULL, \n                    `supper` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `food_menu_info` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `buildings` TEXT NOT NULL, \n                    `availability` TEXT NOT NULL, \n                    `restrictions` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `food_records` (\n                    `id` INTEGER NOT NULL PRIMARY KEY, \n                    `status` INTEGER NOT NULL, \n                    `type` INTEGER NOT NULL, \n                    `date` INTEGER NOT NULL, \n                    `building_id` TEXT NOT NULL, \n                    `building_name` TEXT NOT NULL)");
                return;
            case 14:
                // Only rows are removed here; the schema of both birthday tables stays the same.
                db.execSQL("DELETE FROM `birthdays_groups`");
                db.execSQL("DELETE FROM `birthdays`");
                return;
            case 15:
                // Rows are deleted before theme is added. The DEFAULT '' that NOT NULL requires
                // also applies to any later insert that omits theme.
                db.execSQL("DELETE FROM `greeting_cards`");
                db.execSQL("ALTER TABLE `greeting_cards` ADD COLUMN `theme` TEXT NOT NULL DEFAULT ''");
                return;
            case 16:
                // taxi_route_items and taxi_passengers refer back to a record through record_uuid
                // and keep their own position column for ordering. No foreign key ties them to
                // taxi_records.
                db.execSQL("CREATE TABLE IF NOT EXISTS `taxi_records` (\n                    `uuid` TEXT NOT NULL PRIMARY KEY,\n                    `destination` TEXT NOT NULL,\n                    `number` TEXT NOT NULL,\n                    `status` TEXT NOT NULL,\n                    `created_at` TEXT NOT NULL,\n                    `delivery_at` TEXT NOT NULL,\n                    `creator_phone` TEXT NOT NULL,\n                    `sz` TEXT NOT NULL,\n                    `purpose` TEXT NOT NULL,\n                    `not_grouped` INTEGER NOT NULL,\n                    `auto` TEXT,\n                    `auto_number` TEXT,\n                    `driver` TEXT,\n                    `driver_phone` TEXT,\n                    `auto_type` TEXT\n                )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `taxi_route_items` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `address` TEXT NOT NULL,\n                    `lat` REAL NOT NULL,\n                    `lon` REAL NOT NULL,\n                    `position` INTEGER NOT NULL,\n                    `record_uuid` TEXT NOT NULL,\n                    `comment` TEXT NOT NULL\n                )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `taxi_passengers` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `uuid` TEXT NOT NULL,\n                    `name` TEXT NOT NULL,\n                    `phone` TEXT NOT NULL,\n                    `position` INTEGER NOT NULL,\n                    `record_uuid` TEXT NOT NULL\n                )");
                // The address text is the primary key, so the history holds at most one row per
                // distinct address string.
                db.execSQL("CREATE TABLE IF NOT EXISTS `taxi_addresses_history` (\n                    `address` TEXT NOT NULL PRIMARY KEY,\n                    `lat` REAL NOT NULL,\n                    `lon` REAL NOT NULL,\n                    `kladr` TEXT,\n                    `comment` TEXT NOT NULL\n                )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `taxi_draft` (\n                    `uuid` TEXT NOT NULL PRIMARY KEY,\n                    `destination` TEXT,\n                    `sz_number` TEXT,\n                    `sz_name` TEXT,\n                    `purpose` TEXT,\n                    `non_grouped` INTEGER,\n                    `datetime` TEXT\n                )");
                // Both flags are NOT NULL with default 0, so every existing profile row reads 0
                // for can_call_taxi and has_salary_card.
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `can_call_taxi` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `has_salary_card` INTEGER NOT NULL DEFAULT 0");
                return;
            case 17:
                // Runs no statement. The upgrade for this version pair completes with the schema
                // untouched.
                return;
            case 18:
                // Existing profile rows, and later inserts that omit the column, get '' as
                // address_reg.
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `address_reg` TEXT NOT NULL DEFAULT ''");
                return;
            case 19:
                // Existing events rows receive status 99999, and so does any later insert that
                // omits status.
                db.execSQL("ALTER TABLE `events` ADD COLUMN `status` INTEGER NOT NULL DEFAULT 99999");
                return;
            case 20:
                // The column is added and then the table is cleared. The reverse order would give
                // the same result, an empty table that has from_user_uuid.
                db.execSQL("ALTER TABLE `greeting_cards` ADD COLUMN `from_user_uuid` TEXT NOT NULL DEFAULT ''");
                db.execSQL("DELETE FROM `greeting_cards`");
                return;
            case 21:
                // Existing users receive the text '[]' for roles. This block runs five ALTER
                // statements across four tables, and any missing table makes it throw partway.
                db.execSQL("ALTER TABLE `users` ADD COLUMN `roles` TEXT NOT NULL DEFAULT '[]'");
                db.execSQL("ALTER TABLE `transport_records` ADD COLUMN `conductor_candidate` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `transport_records` ADD COLUMN `conductor_on_bus` TEXT DEFAULT NULL");
                db.execSQL("ALTER TABLE `meeting_records` ADD COLUMN `decline_reason_required` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `meeting_participants` ADD COLUMN `decline_reason` TEXT DEFAULT NULL");
                return;
            case 22:
                // `order` is backticked because it is a keyword. The composite keys nest: a
                // question is unique within its quiz, a button within its question and quiz, and
                // quiz_results holds one row per quiz and question.
                db.execSQL("CREATE TABLE IF NOT EXISTS `quizzes` (\n                   `id` TEXT NOT NULL PRIMARY KEY,\n                   `title` TEXT NOT NULL,\n                   `message` TEXT NOT NULL,\n                   `order` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_questions` (\n                   `id` TEXT NOT NULL,\n                   `quiz_id` TEXT NOT NULL,\n                   `text` TEXT NOT NULL,\n                   `order` INTEGER NOT NULL,\n                   PRIMARY KEY(`id`, `quiz_id`)\n                   )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_buttons` (\n                   `id` TEXT NOT NULL,\n                   `question_id` TEXT NOT NULL,\n                   `quiz_id` TEXT NOT NULL,\n                   `text` TEXT NOT NULL,\n                   `order` INTEGER NOT NULL,\n                   PRIMARY KEY(`id`, `question_id`, `quiz_id`)\n                   )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_results` (\n                   `quiz_id` TEXT NOT NULL, \n                   `question_id` TEXT NOT NULL, \n                   `created_at` TEXT NOT NULL,\n                   `text` TEXT NOT NULL,\n                   PRIMARY KEY(`quiz_id`, `question_id`)\n                   )");
                return;
            case 23:
                // The column is nullable with DEFAULT NULL, so existing profile rows read NULL for
                // work_shift.
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `work_shift` TEXT DEFAULT NULL");
                return;
            case 24:
                // Because of IF NOT EXISTS, this statement creates the table only when gym_records
                // is absent; otherwise the existing columns are left as they are.
                db.execSQL("CREATE TABLE IF NOT EXISTS `gym_records` (\n                    `id` TEXT NOT NULL PRIMARY KEY, \n                    `date` INTEGER NOT NULL, \n                    `is_notification` INTEGER NOT NULL, \n                    `intervals` TEXT NOT NULL)");
                return;
            case 25:
                db.execSQL("ALTER TABLE `notifications_groups` ADD COLUMN `type` TEXT NOT NULL DEFAULT UNKNOWN");
                return;
            case 26:
                // The column is nullable with DEFAULT NULL, so existing support_members rows read
                // NULL for tg_link.
                db.execSQL("ALTER TABLE `support_members` ADD COLUMN `tg_link` TEXT DEFAULT NULL");
                return;
            case 27:
                // Existing transport records read 0 for both flags. Block 28 later drops this
                // table and recreates it with both columns.
                db.execSQL("ALTER TABLE `transport_records` ADD COLUMN `payback_available` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `transport_records` ADD COLUMN `payback_sent` INTEGER NOT NULL DEFAULT 0");
                return;
            case 28:
                // IF EXISTS makes each drop skip a missing table instead of throwing. Of the nine
                // tables dropped, only transport_records and recent_stops are recreated, so the
                // other seven tables and all their rows are gone after this block.
                db.execSQL("DROP TABLE IF EXISTS transport_records");
                db.execSQL("DROP TABLE IF EXISTS available_routes");
                db.execSQL("DROP TABLE IF EXISTS delivery_zones");
                db.execSQL("DROP TABLE IF EXISTS recent_stops");
                db.execSQL("DROP TABLE IF EXISTS routes");
                db.execSQL("DROP TABLE IF EXISTS rout_times");
                db.execSQL("DROP TABLE IF EXISTS stops");
                db.execSQL("DROP TABLE IF EXISTS stops_data");
                db.execSQL("DROP TABLE IF EXISTS stops_routs_routetimes");
                // The recreated table already includes the conductor and payback columns from
                // blocks 21 and 27, but with no DEFAULT, so every insert must supply
                // conductor_candidate, payback_available and payback_sent.
                db.execSQL("CREATE TABLE IF NOT EXISTS transport_records (\n                   uuid TEXT NOT NULL PRIMARY KEY,\n                   status TEXT NOT NULL,\n                   date TEXT NOT NULL,\n                   route_uuid TEXT NOT NULL,\n                   route_name TEXT NOT NULL,\n                   station_uuid TEXT NOT NULL,\n                   station_name TEXT NOT NULL,\n                   station_time TEXT,\n                   station_lat REAL NOT NULL,\n                   station_lon REAL NOT NULL,\n                   time_direction_uuid TEXT NOT NULL,\n                   time_direction_name TEXT NOT NULL,\n                   time_direction_time TEXT NOT NULL,\n                   direction TEXT NOT NULL,\n                   delivery_zone_uuid TEXT NOT NULL,\n                   transport_numbers TEXT,\n                   conductor_candidate INTEGER NOT NULL,\n                   conductor_on_bus TEXT,\n                   payback_available INTEGER NOT NULL,\n                   payback_sent INTEGER NOT NULL\n                   )");
                // The four-column key allows the same station to appear once per combination of
                // route, time direction and delivery zone.
                db.execSQL("CREATE TABLE IF NOT EXISTS recent_stops (\n                   station_uuid TEXT NOT NULL,\n                   station_name TEXT NOT NULL,\n                   route_uuid TEXT NOT NULL,\n                   route_name TEXT NOT NULL,\n                   time_direction_uuid TEXT NOT NULL,\n                   delivery_zone_uuid TEXT NOT NULL,\n                   PRIMARY KEY(station_uuid, route_uuid, time_direction_uuid, delivery_zone_uuid)\n                   )");
                return;
            default:
                // Reached by any selector outside 0–28. It adds a nullable additional_message
                // column, and running it a second time on the same database throws because the
                // column already exists.
                db.execSQL("ALTER TABLE `transport_records` ADD COLUMN `additional_message` TEXT DEFAULT NULL");
                return;
        }
    }
}
