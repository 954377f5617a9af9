/*
 * Defines the Room database. @Database lists its entities and VERSION, and each abstract accessor
 * is a DAO that Room's generated subclass implements. The companion holds the last constructed
 * instance and the migration list. The init block stores every new instance in the volatile
 * current field, so getInstance returns the newest one and throws NullPointerException if none has
 * been constructed. migrations() offers a single step from 3 to 4, which rebuilds the quiz_buttons
 * table to widen its primary key.
 */
package ru.zalvevel.corpapp.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.restaurant.RestaurantMenuEntity
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.database.dao.applications.Agreement
import ru.zalvevel.corpapp.core.database.dao.applications.Application
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao
import ru.zalvevel.corpapp.core.database.dao.election.ElectionRecord
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentPlace
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentRecentPlace
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfo
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingParticipant
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecord
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.database.dao.notification.Notification
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup
import ru.zalvevel.corpapp.core.database.dao.phones.Phone
import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.database.dao.quiz.Quiz
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizButton
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizQuestion
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizResult
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantCartItem
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantCartSettings
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessage
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiAddress
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDraft
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiPassenger
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStop
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.database.dao.user.SupportMember
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao
import ru.zalvevel.corpapp.core.database.dao.user.User
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaInfoPrevValues
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaRatingPrevValues
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaShiftItem
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao

/**
 * The app's Room database, "corp_app.db"; RoomDb_Impl holds its schema and builds each DAO once.
 */
@Database(version = RoomDb.VERSION, exportSchema = false, entities = [
    Agreement::class,
    Application::class,
    ApplicationResult::class,
    Birthday::class,
    BirthdaysGroup::class,
    BrileVelRecord::class,
    CalsaZoRecord::class,
    ElectionRecord::class,
    Employee::class,
    EmployersGroup::class,
    EquipmentItem::class,
    EquipmentMovement::class,
    EquipmentPlace::class,
    EquipmentRecentPlace::class,
    Event::class,
    FoodMenu::class,
    FoodMenuInfo::class,
    FoodRecord::class,
    GreetingCard::class,
    Gym::class,
    GymRecord::class,
    HealthyFoodRecord::class,
    MeetingParticipant::class,
    MeetingRecord::class,
    MilaRex::class,
    MilaRexItem::class,
    NorleTiaInfoPrevValues::class,
    NorleTiaRatingPrevValues::class,
    NorleTiaShiftItem::class,
    Notification::class,
    NotificationsGroup::class,
    Phone::class,
    Profile::class,
    Quiz::class,
    QuizButton::class,
    QuizQuestion::class,
    QuizResult::class,
    RecentStop::class,
    RestaurantCartItem::class,
    RestaurantCartSettings::class,
    RestaurantMenuEntity::class,
    Review::class,
    SupportMember::class,
    SupportMessage::class,
    TaxiAddress::class,
    TaxiDraft::class,
    TaxiPassenger::class,
    TaxiRecord::class,
    TaxiRouteItem::class,
    TransportRecord::class,
    User::class
])
/**
 * Adding or changing an entity in the list above changes the schema Room checks on open. Such a
 * change then needs a higher VERSION and a matching Migration in migrations(), or the database
 * cannot open except through a builder fallback.
 */
abstract class RoomDb : k6.u_2() {
    /**
     * Room's generated subclass supplies every accessor below; their order here has no effect on
     * the schema.
     */
    abstract fun userDao(): UserDao

    abstract fun supportMemberDao(): SupportMemberDao

    abstract fun profileDao(): ProfileDao

    abstract fun phonesDao(): PhonesDao

    abstract fun recentStopDao(): RecentStopDao

    abstract fun supportMessageDao(): SupportMessageDao

    /**
     * TaxiDao shares its package with five of the listed entities: address, draft, passenger,
     * record and route item.
     */
    abstract fun taxiDao(): TaxiDao

    abstract fun transportRecordDao(): TransportRecordDao

    abstract fun foodMenuDao(): FoodMenuDao

    abstract fun foodMenuInfoDao(): FoodMenuInfoDao

    abstract fun foodRecordDao(): FoodRecordDao

    /**
     * RestaurantDao's package holds MilaRex, MilaRexItem and the cart's item and settings
     * entities, while RestaurantMenuEntity in the list comes from another package.
     */
    abstract fun restaurantDao(): RestaurantDao

    abstract fun reviewsDao(): ReviewsDao

    abstract fun notificationDao(): NotificationDao

    abstract fun notificationGroupDao(): NotificationGroupDao

    abstract fun brileVelDao(): BrileVelDao

    abstract fun applicationsDao(): ApplicationsDao

    abstract fun employeeDao(): EmployeeDao

    abstract fun employersGroupDao(): EmployersGroupDao

    abstract fun eventsDao(): EventsDao

    abstract fun norleTiaDao(): NorleTiaDao

    abstract fun whShiftsDao(): WhShiftsDao

    abstract fun quizDao(): QuizDao

    abstract fun meetingRecordDao(): MeetingRecordDao

    abstract fun gymDao(): GymDao

    abstract fun gymRecordDao(): GymRecordDao

    abstract fun electionDao(): ElectionDao

    abstract fun greetingCardDao(): GreetingCardDao

    abstract fun birthdayDao(): BirthdayDao

    /**
     * EquipmentDao's package holds four of the listed entities: item, movement, place and recent
     * place.
     */
    abstract fun equipmentDao(): EquipmentDao

    abstract fun healthyFoodDao(): HealthyFoodDao

    /**
     * This runs in the constructor, so current is set as soon as Room creates the instance, before
     * any query has opened the file. Building a second database replaces the first for every later
     * getInstance call.
     */
    init {
        current = this
    }

    companion object {
        const val VERSION = 4

        /**
         * Volatile so that an instance stored on the thread that built the database is seen by
         * getInstance on any other thread.
         */
        @Volatile
        private var current: RoomDb? = null

        /**
         * The database the program built last, for code that cannot have it injected (the
         * pass card widget).
         */
        @JvmStatic
        fun getInstance(): RoomDb = current!!

        /**
         * Step 3 to 4 adds question_id to the quiz buttons' key and keeps the stored buttons. No
         * step is known that leads to version 3, so an older database is rebuilt
         * (fallbackToDestructiveMigration in DatabaseModule).
         */
        @JvmStatic
        fun migrations(): Array<Migration> = arrayOf(object : Migration(3, 4) {
            // Room runs this inside a transaction when it opens a version 3 file while VERSION is
            // 4, so a failing statement leaves the old table in place.
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite cannot change a table's primary key in place, so a new table is created
                // with the composite key (id, question_id, quiz_id). Its columns and constraints
                // must equal what Room derives from QuizButton, since Room checks the table after
                // migrating and refuses to open on a mismatch.
                db.execSQL("CREATE TABLE `quiz_buttons_new` (`id` TEXT NOT NULL, `question_id` TEXT NOT NULL, `quiz_id` TEXT NOT NULL, `text` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`, `question_id`, `quiz_id`))")
                // Selecting question_id means the old table must already have that column, so only
                // the key widens. Rows unique under the narrower old key stay unique under the
                // wider one, so the copy cannot hit a key conflict. A NULL in any copied column
                // would still fail NOT NULL and abort the migration.
                db.execSQL("INSERT INTO `quiz_buttons_new` SELECT `id`, `question_id`, `quiz_id`, `text`, `order` FROM `quiz_buttons`")
                // The old table is dropped before the rename because the target name must be free;
                // dropping it also removes any index defined on it.
                db.execSQL("DROP TABLE `quiz_buttons`")
                // After the rename the rebuilt table carries the name quiz_buttons again and holds
                // every row copied above.
                db.execSQL("ALTER TABLE `quiz_buttons_new` RENAME TO `quiz_buttons`")
            }
        })
    }
}
