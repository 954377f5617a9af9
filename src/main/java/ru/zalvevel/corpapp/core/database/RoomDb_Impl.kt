/*
 * Builds the Room database behind RoomDb. It creates the full SQLite schema in a new file, keeps
 * the table names that drive dropping, clearing and change tracking, and hands out one DAO
 * instance per type. Room gets the open callbacks from createOpenDelegate: createAllTables runs on
 * a fresh file, FTS sync triggers are dropped before a migration, and the invalidation tracker is
 * started on every open. The TABLES array in the companion is the shared state read by
 * dropAllTables, clearAllTables and the invalidation tracker, so a new table has to go into both
 * createAllTables and TABLES. Each DAO field builds its implementation with this database once, on
 * first use.
 */
package ru.zalvevel.corpapp.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao_Impl
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao_Impl
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao_Impl
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao_Impl
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao_Impl
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao_Impl
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao_Impl
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao_Impl
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao_Impl
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao_Impl
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao_Impl
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao_Impl
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao_Impl
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao_Impl
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao_Impl
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao_Impl
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao_Impl
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao_Impl
import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao
import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao_Impl
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao_Impl
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao_Impl
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao_Impl
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao_Impl
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao_Impl
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao_Impl
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao_Impl
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao_Impl
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao_Impl
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import ru.zalvevel.corpapp.core.database.dao.user.UserDao_Impl
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao_Impl
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao_Impl

/**
 * The implementation Room.databaseBuilder looks up for RoomDb: it creates the tables of a new
 * database, tells the invalidation tracker which tables exist and hands out the DAO implementations.
 */
public class RoomDb_Impl : RoomDb() {
  /**
   * Every DAO field here follows one pattern. The implementation is built with this database the
   * first time its accessor is called and reused afterwards. Kotlin's default lazy mode runs the
   * initializer at most once, even when several threads ask at the same moment.
   */
  private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }

  private val _supportMemberDao: Lazy<SupportMemberDao> = lazy { SupportMemberDao_Impl(this) }

  private val _profileDao: Lazy<ProfileDao> = lazy { ProfileDao_Impl(this) }

  private val _phonesDao: Lazy<PhonesDao> = lazy { PhonesDao_Impl(this) }

  private val _recentStopDao: Lazy<RecentStopDao> = lazy { RecentStopDao_Impl(this) }

  private val _supportMessageDao: Lazy<SupportMessageDao> = lazy { SupportMessageDao_Impl(this) }

  private val _taxiDao: Lazy<TaxiDao> = lazy { TaxiDao_Impl(this) }

  private val _transportRecordDao: Lazy<TransportRecordDao> = lazy { TransportRecordDao_Impl(this) }

  private val _foodMenuDao: Lazy<FoodMenuDao> = lazy { FoodMenuDao_Impl(this) }

  private val _foodMenuInfoDao: Lazy<FoodMenuInfoDao> = lazy { FoodMenuInfoDao_Impl(this) }

  private val _foodRecordDao: Lazy<FoodRecordDao> = lazy { FoodRecordDao_Impl(this) }

  private val _restaurantDao: Lazy<RestaurantDao> = lazy { RestaurantDao_Impl(this) }

  private val _reviewsDao: Lazy<ReviewsDao> = lazy { ReviewsDao_Impl(this) }

  private val _notificationDao: Lazy<NotificationDao> = lazy { NotificationDao_Impl(this) }

  private val _notificationGroupDao: Lazy<NotificationGroupDao> = lazy { NotificationGroupDao_Impl(this) }

  private val _brileVelDao: Lazy<BrileVelDao> = lazy { BrileVelDao_Impl(this) }

  private val _applicationsDao: Lazy<ApplicationsDao> = lazy { ApplicationsDao_Impl(this) }

  private val _employeeDao: Lazy<EmployeeDao> = lazy { EmployeeDao_Impl(this) }

  private val _employersGroupDao: Lazy<EmployersGroupDao> = lazy { EmployersGroupDao_Impl(this) }

  private val _eventsDao: Lazy<EventsDao> = lazy { EventsDao_Impl(this) }

  private val _norleTiaDao: Lazy<NorleTiaDao> = lazy { NorleTiaDao_Impl(this) }

  private val _whShiftsDao: Lazy<WhShiftsDao> = lazy { WhShiftsDao_Impl(this) }

  private val _quizDao: Lazy<QuizDao> = lazy { QuizDao_Impl(this) }

  private val _meetingRecordDao: Lazy<MeetingRecordDao> = lazy { MeetingRecordDao_Impl(this) }

  private val _gymDao: Lazy<GymDao> = lazy { GymDao_Impl(this) }

  private val _gymRecordDao: Lazy<GymRecordDao> = lazy { GymRecordDao_Impl(this) }

  private val _electionDao: Lazy<ElectionDao> = lazy { ElectionDao_Impl(this) }

  private val _greetingCardDao: Lazy<GreetingCardDao> = lazy { GreetingCardDao_Impl(this) }

  private val _birthdayDao: Lazy<BirthdayDao> = lazy { BirthdayDao_Impl(this) }

  private val _equipmentDao: Lazy<EquipmentDao> = lazy { EquipmentDao_Impl(this) }

  private val _healthyFoodDao: Lazy<HealthyFoodDao> = lazy { HealthyFoodDao_Impl(this) }

  /**
   * Room compares VERSION and IDENTITY_HASH with what the opened file records, and from that
   * decides whether to create, migrate or just open the database. The same hash fills both the
   * identity and the legacy hash slots.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
    // Room runs this when it creates the database, and again after dropAllTables when it rebuilds
    // the schema. Each statement uses IF NOT EXISTS, so a table that already exists keeps its old
    // columns. A column added to a statement here therefore reaches only newly created tables.
    public override fun createAllTables(connection: SQLiteConnection) {
      // The id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so its value comes from the
      // row being inserted, and two records with id 5 name the same row. The date and created_at
      // columns may be null, while type and status must be set.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `addition_shifts_records` (`id` INTEGER NOT NULL, `date` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `created_at` TEXT, PRIMARY KEY(`id`))")
      // The key is the pair (app_code, username), giving one row per user per application. For
      // example, ("A1", "user1") and ("A1", "user2") are two rows, while a second ("A1", "user1")
      // names the existing row.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `agreements` (`app_code` TEXT NOT NULL, `username` TEXT NOT NULL, `result` TEXT NOT NULL, `date` TEXT, `comment` TEXT, PRIMARY KEY(`app_code`, `username`))")
      // The code column is matched by value against agreements.app_code and
      // applications_results.app_code. No FOREIGN KEY clause links them, so deleting an
      // application leaves its rows in those tables.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `applications` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `date` TEXT, `text` TEXT NOT NULL, PRIMARY KEY(`code`))")
      // The name `index` is quoted because INDEX is an SQL keyword, and the unquoted statement
      // would fail to parse. The same applies to `order` in the quiz tables and in vaccines.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `applications_results` (`app_code` TEXT NOT NULL, `username` TEXT NOT NULL, `status` TEXT NOT NULL, `index` INTEGER NOT NULL, `date` TEXT, `comment` TEXT, PRIMARY KEY(`app_code`, `username`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `birthdays` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `barcode` TEXT, `job_title` TEXT, `birthdate` TEXT, `group_id` TEXT NOT NULL, `selected_group_id` TEXT, `selected_group_name` TEXT, PRIMARY KEY(`id`))")
      // The children_ids column is one TEXT cell holding BirthdaysGroup.groupIds, which is a list.
      // Room therefore needs a type converter to write and read it.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `birthdays_groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `children_ids` TEXT, PRIMARY KEY(`id`))")
      // The coordinates are REAL NOT NULL, so every election point must carry a location, while
      // election_date may be null.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `election_records` (`id` TEXT NOT NULL, `election_date` TEXT, `point_name` TEXT NOT NULL, `point_address` TEXT NOT NULL, `point_district` TEXT NOT NULL, `point_lat` REAL NOT NULL, `point_lon` REAL NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // The parent_id column is NOT NULL, so even a top-level group stores some parent value. The
      // hierarchy is held by value, with no foreign key back to id.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `employee_groups` (`id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `employers` (`id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `name` TEXT NOT NULL, `position` TEXT NOT NULL, `manager_id` TEXT, `manager_name` TEXT, `barcode` TEXT, `birthday` TEXT, `internal_phones` TEXT, `business_phones` TEXT, `private_phones` TEXT, `emails` TEXT, PRIMARY KEY(`id`))")
      // The count and moving_count columns are REAL, so quantities can be fractional. The counted
      // column is the only nullable REAL, so a missing count stays distinct from 0.0.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `equipment_items` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `article` TEXT NOT NULL, `barcode` TEXT NOT NULL, `sn` TEXT NOT NULL, `count` REAL NOT NULL, `price` REAL NOT NULL, `unit` TEXT NOT NULL, `in_moving` INTEGER NOT NULL, `moving_count` REAL NOT NULL, `movement_id` TEXT, `employee_id` TEXT, `employee_name` TEXT, `department_id` TEXT, `department_name` TEXT, `place_id` TEXT, `counted` REAL, `counted_time` TEXT, `responsible_id` TEXT, `responsible_name` TEXT, `request_dep_id` TEXT, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `equipment_movements` (`id` TEXT NOT NULL, `number` TEXT NOT NULL, `created_at` TEXT, `type` TEXT, `place_from_id` TEXT NOT NULL, `place_to_id` TEXT, `owner_from_id` TEXT NOT NULL, `owner_from_name` TEXT NOT NULL, `owner_to_id` TEXT NOT NULL, `owner_to_name` TEXT NOT NULL, `doc_type` TEXT NOT NULL, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `equipment_places` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `equipment_recent_places` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `created_at` TEXT, PRIMARY KEY(`id`))")
      // The duration column is the only nullable INTEGER. The free_places and total_places columns
      // are stored separately, so SQL never derives one from the other.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `place` TEXT NOT NULL, `start_date` TEXT, `end_reg_date` TEXT, `status` INTEGER NOT NULL, `duration` INTEGER, `free_places` INTEGER NOT NULL, `total_places` INTEGER NOT NULL, `participate` INTEGER NOT NULL, `subscription` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
      // With AUTOINCREMENT, SQLite assigns ids that only grow and never reuses the id of a deleted
      // row, unlike the plain INTEGER keys elsewhere. The same holds for food_menu_info,
      // taxi_passengers, taxi_route_items and wh_employee_shifts.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `food_menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `lunch` TEXT NOT NULL, `supper` TEXT NOT NULL)")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `food_menu_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildings` TEXT NOT NULL, `availability` TEXT NOT NULL, `restrictions` TEXT NOT NULL)")
      // Here status and type are INTEGER columns, whereas the shift record tables store their
      // status and type as TEXT.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `food_records` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `date` TEXT, `building_id` TEXT NOT NULL, `building_name` TEXT NOT NULL, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `greeting_cards` (`id` INTEGER NOT NULL, `delivery_date` TEXT, `theme` TEXT NOT NULL, `image` TEXT NOT NULL, `text` TEXT NOT NULL, `from_user_uuid` TEXT NOT NULL, `from_user_name` TEXT, PRIMARY KEY(`id`))")
      // The gym_id column holds a gyms.id value. The id of this table is TEXT, while gyms.id is
      // INTEGER.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `gym_records` (`id` TEXT NOT NULL, `gym_id` INTEGER NOT NULL, `date` TEXT, `is_notification` INTEGER NOT NULL, `intervals` TEXT, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `gyms` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `time_from` TEXT NOT NULL, `time_to` TEXT NOT NULL, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `healthy_food_records` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `date` TEXT, `created_at` TEXT, `place` TEXT NOT NULL, `menus` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // The key is (record_id, user_id), so a user appears at most once in each meeting record.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `meeting_participants` (`record_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `username` TEXT NOT NULL, `confirmation` TEXT NOT NULL, `decline_reason` TEXT, PRIMARY KEY(`record_id`, `user_id`))")
      // This table and meeting_confirm_records have identical columns and keys, so a row can be
      // copied from one to the other column for column.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `meeting_records` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `place` TEXT NOT NULL, `start_time` TEXT, `end_time` TEXT, `organizer` TEXT NOT NULL, `organizer_id` TEXT NOT NULL, `user_confirmation` TEXT NOT NULL, `is_participant` INTEGER NOT NULL, `link` TEXT, `decline_reason_required` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // The meeting DAO (MeetingRecordDao_Impl) keeps the invitations in the program's confirm tables; the groups' tables
      // are the ones its schema step 7 makes (the database also runs that step on create).
      connection.execSQL("CREATE TABLE IF NOT EXISTS `meeting_confirm_participants` (`record_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `username` TEXT NOT NULL, `confirmation` TEXT NOT NULL, `decline_reason` TEXT, PRIMARY KEY(`record_id`, `user_id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `meeting_confirm_records` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `place` TEXT NOT NULL, `start_time` TEXT, `end_time` TEXT, `organizer` TEXT NOT NULL, `organizer_id` TEXT NOT NULL, `user_confirmation` TEXT NOT NULL, `is_participant` INTEGER NOT NULL, `link` TEXT, `decline_reason_required` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // Unlike the other statements, this one declares the key inline on the column. Because the
      // type is INTEGER, id still becomes the rowid alias.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `meeting_groups` (`id` INTEGER NOT NULL PRIMARY KEY, `name` TEXT NOT NULL)")
      // The key (group_id, user_uuid) lets one user belong to many groups, but only once to each.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `meeting_group_members` (`group_id` INTEGER NOT NULL, `user_uuid` TEXT NOT NULL, `username` TEXT NOT NULL, `barcode` TEXT NOT NULL, PRIMARY KEY (group_id, user_uuid))")
      // The group_id column matches notifications_groups.id by value only. With no foreign key,
      // deleting a group row leaves its notifications in place.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `datetime` TEXT, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications_groups` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `is_removed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // The number text is the key, so two entries with the same number are one row whatever their
      // names.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `phones` (`number` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`number`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `company` TEXT NOT NULL, `job_title` TEXT NOT NULL, `hired_at` TEXT, `department_id` TEXT NOT NULL, `department_name` TEXT NOT NULL, `is_manager` INTEGER NOT NULL, `can_call_taxi` INTEGER NOT NULL, `phones` TEXT, `address_parts` TEXT, `address_reg` TEXT NOT NULL, `private_email` TEXT, `manager_name` TEXT, `manager_phones` TEXT, `has_salary_card` INTEGER NOT NULL, `work_shift` TEXT, PRIMARY KEY(`id`))")
      // All three ids form the key, so button "1" under question q1 and button "1" under question
      // q2 are two separate rows.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `quiz_buttons` (`id` TEXT NOT NULL, `question_id` TEXT NOT NULL, `quiz_id` TEXT NOT NULL, `text` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`, `question_id`, `quiz_id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `quiz_questions` (`id` TEXT NOT NULL, `quiz_id` TEXT NOT NULL, `text` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // The key is (quiz_id, question_id), which allows one stored result per question of a quiz.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `quiz_results` (`quiz_id` TEXT NOT NULL, `question_id` TEXT NOT NULL, `created_at` TEXT, `text` TEXT NOT NULL, PRIMARY KEY(`quiz_id`, `question_id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `quizzes` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // All four ids form the key, so the same station on another route, time direction or
      // delivery zone is a separate entry. The stored names are not part of the key.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_stops` (`station_uuid` TEXT NOT NULL, `station_name` TEXT NOT NULL, `route_uuid` TEXT NOT NULL, `route_name` TEXT NOT NULL, `time_direction_uuid` TEXT NOT NULL, `delivery_zone_uuid` TEXT NOT NULL, PRIMARY KEY(`station_uuid`, `route_uuid`, `time_direction_uuid`, `delivery_zone_uuid`))")
      // The parent_id column is NOT NULL and part of the key. A top-level item must therefore
      // store some parent value, and the same item under two parents is two rows.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_cart_items` (`menu_id` TEXT NOT NULL, `item_id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `ingredients` TEXT, PRIMARY KEY(`menu_id`, `item_id`, `parent_id`))")
      // There is one row per menu_id. The on_place and pre_paid columns are nullable INTEGERs, so
      // an unset choice stays null rather than 0.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_cart_settings` (`menu_id` TEXT NOT NULL, `on_place` INTEGER, `pre_paid` INTEGER, `comment` TEXT, `ingredients` TEXT, PRIMARY KEY(`menu_id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_menus` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `block_message` TEXT, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_records` (`id` TEXT NOT NULL, `number` TEXT NOT NULL, `human_number` TEXT NOT NULL, `menu_id` TEXT NOT NULL, `menu_name` TEXT NOT NULL, `status` TEXT NOT NULL, `created_at` TEXT, `expected_at` TEXT, `on_place` INTEGER NOT NULL, `pre_paid` INTEGER NOT NULL, `payment_type` TEXT NOT NULL, `comment` TEXT, PRIMARY KEY(`id`))")
      // The record_id column links items to restaurant_records.id by value only. The main_item_id
      // column is nullable.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `restaurant_records_items` (`id` TEXT NOT NULL, `record_id` TEXT NOT NULL, `dish_code` TEXT NOT NULL, `dish_name` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `status` TEXT NOT NULL, `weight` INTEGER NOT NULL, `weight_unit` TEXT, `composition` TEXT, `nutritional_value` TEXT, `labels` TEXT, `photos` TEXT, `ingredients` TEXT, `main_item_id` TEXT, PRIMARY KEY(`id`))")
      // The key is (record_id, target), which allows one estimate per target for each record.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `reviews` (`record_id` TEXT NOT NULL, `target` TEXT NOT NULL, `estimate` INTEGER NOT NULL, PRIMARY KEY(`record_id`, `target`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `support_members` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `tags` TEXT, `tg_link` TEXT, PRIMARY KEY(`id`))")
      // Every file_ column is nullable, so a message without an attachment leaves them null. The
      // read, uploading, upload_error and is_hello columns are required INTEGERs.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `support_messages` (`id` TEXT NOT NULL, `created_at` TEXT, `message` TEXT, `from_operator` INTEGER NOT NULL, `read` INTEGER NOT NULL, `uploading` INTEGER NOT NULL, `upload_error` INTEGER NOT NULL, `is_hello` INTEGER NOT NULL, `file_id` TEXT, `file_name` TEXT, `file_size` INTEGER, `file_content_type` TEXT, `file_downloading` INTEGER, `file_download_error` INTEGER, `file_uploaded` INTEGER, `file_uri` TEXT, PRIMARY KEY(`id`))")
      // The address text is the key, so saving the same address again names the existing row, even
      // when its coordinates differ.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `taxi_addresses_history` (`address` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `kladr` TEXT, `comment` TEXT NOT NULL, PRIMARY KEY(`address`))")
      // Every column except uuid is nullable, so a draft can be stored only partly filled.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `taxi_draft` (`destination` TEXT, `sz_number` TEXT, `sz_name` TEXT, `purpose` TEXT, `non_grouped` INTEGER, `datetime` TEXT, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
      // SQLite assigns the id. The record_uuid column links each passenger to taxi_records.uuid by
      // value, and position is kept as a required INTEGER.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `taxi_passengers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `position` INTEGER NOT NULL, `record_uuid` TEXT NOT NULL)")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `taxi_records` (`uuid` TEXT NOT NULL, `destination` TEXT NOT NULL, `number` TEXT NOT NULL, `status` TEXT NOT NULL, `created_at` TEXT, `delivery_at` TEXT, `creator_phone` TEXT NOT NULL, `sz` TEXT NOT NULL, `purpose` TEXT NOT NULL, `not_grouped` INTEGER NOT NULL, `auto` TEXT, `auto_number` TEXT, `driver` TEXT, `driver_phone` TEXT, `auto_type` TEXT, PRIMARY KEY(`uuid`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `taxi_route_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `position` INTEGER NOT NULL, `record_uuid` TEXT NOT NULL, `comment` TEXT NOT NULL)")
      // This is the widest table: station, time direction and delivery zone data are stored as
      // flat columns on each record rather than referenced from other tables.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `transport_records` (`uuid` TEXT NOT NULL, `status` TEXT NOT NULL, `date` TEXT, `route_uuid` TEXT NOT NULL, `route_name` TEXT NOT NULL, `station_uuid` TEXT NOT NULL, `station_name` TEXT NOT NULL, `station_time` TEXT, `station_lat` REAL NOT NULL, `station_lon` REAL NOT NULL, `station_time_changed` INTEGER NOT NULL, `time_direction_uuid` TEXT NOT NULL, `time_direction_name` TEXT NOT NULL, `time_direction_time` TEXT, `time_direction_type` TEXT, `direction` TEXT NOT NULL, `delivery_zone_uuid` TEXT NOT NULL, `delivery_zone_name` TEXT NOT NULL, `delivery_zone_lat` REAL NOT NULL, `delivery_zone_lon` REAL NOT NULL, `transport_numbers` TEXT, `conductor_candidate` INTEGER NOT NULL, `conductor_on_bus` TEXT, `payback_available` INTEGER NOT NULL, `payback_sent` INTEGER NOT NULL, `additional_message` TEXT, PRIMARY KEY(`uuid`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `is_notify` INTEGER NOT NULL, `diseases` TEXT, `roles` TEXT, PRIMARY KEY(`id`))")
      // The key is (uuid, date), so one vaccine uuid can hold several dated rows. The same uuid on
      // two different dates gives two rows.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `vaccines` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `date` TEXT NOT NULL, `exp_date` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`uuid`, `date`))")
      // The id comes from the inserted row rather than being generated. All six totals are REAL
      // NOT NULL, so only updated_at may be missing.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_info_prev_values` (`id` INTEGER NOT NULL, `day_additions` REAL NOT NULL, `day_returns` REAL NOT NULL, `day_penalties` REAL NOT NULL, `month_additions` REAL NOT NULL, `month_returns` REAL NOT NULL, `month_penalties` REAL NOT NULL, `updated_at` TEXT, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_rating_prev_values` (`id` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `updated_at` TEXT, PRIMARY KEY(`id`))")
      // SQLite generates the id, and number is a separate required INTEGER that the caller
      // supplies.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `wh_employee_shifts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `shift` TEXT NOT NULL, `number` INTEGER NOT NULL)")
      // This table has the same columns and key as addition_shifts_records, but it is a distinct
      // table, so rows written to one never appear in the other.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `wh_shifts_records` (`id` INTEGER NOT NULL, `date` TEXT, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `created_at` TEXT, PRIMARY KEY(`id`))")
    }

    // Drops only the tables named in TABLES. Because of IF EXISTS, a table that is already missing
    // is skipped rather than raising an error partway through the loop.
    public override fun dropAllTables(connection: SQLiteConnection) {
      TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    // Left empty, so a new database starts with every table empty and no rows seeded.
    public override fun onCreate(connection: SQLiteConnection) {
    }

    // Runs on every open, not only the first. It attaches the invalidation tracker to the
    // connection so that writes to tracked tables can notify queries observing them.
    public override fun onOpen(connection: SQLiteConnection) {
      internalInitInvalidationTracker(connection)
    }

    // Runs before any migration. The dropFtsSyncTriggers call removes Room's full-text content
    // sync triggers so a migration can change the tables they watch.
    public override fun onPreMigrate(connection: SQLiteConnection) {
      dropFtsSyncTriggers(connection)
    }

    // Empty, so nothing is recreated or seeded after a migration finishes.
    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
        RoomOpenDelegate.ValidationResult(true, null)
  }

  // The car pass tables, which the database gets with its creation (DatabaseMigration step 2), are observed too.
  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES, "patrushi_pass", "patrushi_pass_cars", "patrushi_pass_visitors")

  /**
   * Deletes every row from each table in TABLES but keeps the tables themselves. The false
   * argument tells Room the schema has no foreign keys to handle during the clear.
   */
  public override fun clearAllTables() {
    super.performClear(false, *TABLES)
  }

  /**
   * Each accessor returns the value of its lazy field, so repeated calls return the same DAO
   * instance for this database object.
   */
  public override fun userDao(): UserDao = _userDao.value

  public override fun supportMemberDao(): SupportMemberDao = _supportMemberDao.value

  public override fun profileDao(): ProfileDao = _profileDao.value

  public override fun phonesDao(): PhonesDao = _phonesDao.value

  public override fun recentStopDao(): RecentStopDao = _recentStopDao.value

  public override fun supportMessageDao(): SupportMessageDao = _supportMessageDao.value

  public override fun taxiDao(): TaxiDao = _taxiDao.value

  public override fun transportRecordDao(): TransportRecordDao = _transportRecordDao.value

  public override fun foodMenuDao(): FoodMenuDao = _foodMenuDao.value

  public override fun foodMenuInfoDao(): FoodMenuInfoDao = _foodMenuInfoDao.value

  public override fun foodRecordDao(): FoodRecordDao = _foodRecordDao.value

  public override fun restaurantDao(): RestaurantDao = _restaurantDao.value

  public override fun reviewsDao(): ReviewsDao = _reviewsDao.value

  public override fun notificationDao(): NotificationDao = _notificationDao.value

  public override fun notificationGroupDao(): NotificationGroupDao = _notificationGroupDao.value

  public override fun brileVelDao(): BrileVelDao = _brileVelDao.value

  public override fun applicationsDao(): ApplicationsDao = _applicationsDao.value

  public override fun employeeDao(): EmployeeDao = _employeeDao.value

  public override fun employersGroupDao(): EmployersGroupDao = _employersGroupDao.value

  public override fun eventsDao(): EventsDao = _eventsDao.value

  public override fun norleTiaDao(): NorleTiaDao = _norleTiaDao.value

  public override fun whShiftsDao(): WhShiftsDao = _whShiftsDao.value

  public override fun quizDao(): QuizDao = _quizDao.value

  public override fun meetingRecordDao(): MeetingRecordDao = _meetingRecordDao.value

  public override fun gymDao(): GymDao = _gymDao.value

  public override fun gymRecordDao(): GymRecordDao = _gymRecordDao.value

  public override fun electionDao(): ElectionDao = _electionDao.value

  public override fun greetingCardDao(): GreetingCardDao = _greetingCardDao.value

  public override fun birthdayDao(): BirthdayDao = _birthdayDao.value

  public override fun equipmentDao(): EquipmentDao = _equipmentDao.value

  public override fun healthyFoodDao(): HealthyFoodDao = _healthyFoodDao.value

  /**
   * The companion is private, so these constants can only be read from inside this class.
   */
  private companion object {
    /**
     * Used for both hash slots in createOpenDelegate. Room checks it against the hash stored in
     * the database file, so changing it makes an existing file at the same version fail Room's
     * integrity check.
     */
    const val IDENTITY_HASH: String = "corp_app.db/50"

    /**
     * This array must name every table that createAllTables creates. The dropAllTables and
     * clearAllTables methods and the invalidation tracker read only this array, so a table missing
     * from it is never dropped, cleared or tracked. The names are kept in alphabetical order.
     */
    val TABLES: Array<String> = arrayOf("addition_shifts_records", "agreements", "applications", "applications_results", "birthdays", "birthdays_groups", "election_records", "employee_groups", "employers", "equipment_items", "equipment_movements", "equipment_places", "equipment_recent_places", "events", "food_menu", "food_menu_info", "food_records", "greeting_cards", "gym_records", "gyms", "healthy_food_records", "meeting_confirm_participants", "meeting_confirm_records", "meeting_group_members", "meeting_groups", "meeting_participants", "meeting_records", "notifications", "notifications_groups", "phones", "profile", "quiz_buttons", "quiz_questions", "quiz_results", "quizzes", "recent_stops", "restaurant_cart_items", "restaurant_cart_settings", "restaurant_menus", "restaurant_records", "restaurant_records_items", "reviews", "support_members", "support_messages", "taxi_addresses_history", "taxi_draft", "taxi_passengers", "taxi_records", "taxi_route_items", "transport_records", "users", "vaccines", "wh_employee_info_prev_values", "wh_employee_rating_prev_values", "wh_employee_shifts", "wh_shifts_records")
  }
}
