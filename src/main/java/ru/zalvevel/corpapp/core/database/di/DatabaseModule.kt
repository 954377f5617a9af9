/*
 * Builds a single Room database for the whole application and exposes each of its DAOs to Hilt
 * injection. provideRoomDb is the only scoped binding, so Dagger creates the database once, the
 * first time anything asks for RoomDb or any DAO. Every DAO provider takes that same RoomDb as a
 * parameter and returns the matching accessor's result. This means all DAOs, whichever feature
 * injects them, read and write one database file. The class holds no state of its own; all it does
 * is tell Dagger how to build these types.
 */
package ru.zalvevel.corpapp.core.database.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao
import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * The builder settings interact. Room first tries the migrations returned by
     * RoomDb.migrations() to move from the installed schema version to the current one. If no
     * chain of those migrations covers the gap, fallbackToDestructiveMigration drops and recreates
     * the tables, and all locally stored rows are lost. allowMainThreadQueries turns off Room's
     * main-thread check, so DAO calls made on the UI thread run instead of throwing. The file name
     * "corp_app.db" identifies the on-disk database; a different name would open a separate, empty
     * file.
     */
    @Provides
    @Singleton
    fun provideRoomDb(
        @ApplicationContext context: Context
    ): RoomDb =
        Room.databaseBuilder(context, RoomDb::class.java, "corp_app.db")
            .addMigrations(*RoomDb.migrations())
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

    /**
     * DAO providers carry no scope, so Dagger calls the RoomDb accessor on every injection. The
     * database behind each DAO is still the single scoped instance. All the providers below follow
     * this same pattern.
     */
    @Provides
    fun provideUserDao(db: RoomDb): UserDao = db.userDao()

    @Provides
    fun provideSupportMemberDao(db: RoomDb): SupportMemberDao = db.supportMemberDao()

    @Provides
    fun provideProfileDao(db: RoomDb): ProfileDao = db.profileDao()

    @Provides
    fun providePhonesDao(db: RoomDb): PhonesDao = db.phonesDao()

    @Provides
    fun provideRecentStopDao(db: RoomDb): RecentStopDao = db.recentStopDao()

    @Provides
    fun provideSupportMessageDao(db: RoomDb): SupportMessageDao = db.supportMessageDao()

    @Provides
    fun provideTaxiDao(db: RoomDb): TaxiDao = db.taxiDao()

    @Provides
    fun provideTransportRecordDao(db: RoomDb): TransportRecordDao = db.transportRecordDao()

    @Provides
    fun provideFoodMenuDao(db: RoomDb): FoodMenuDao = db.foodMenuDao()

    @Provides
    fun provideFoodMenuInfoDao(db: RoomDb): FoodMenuInfoDao = db.foodMenuInfoDao()

    @Provides
    fun provideFoodRecordDao(db: RoomDb): FoodRecordDao = db.foodRecordDao()

    @Provides
    fun provideRestaurantDao(db: RoomDb): RestaurantDao = db.restaurantDao()

    @Provides
    fun provideReviewsDao(db: RoomDb): ReviewsDao = db.reviewsDao()

    @Provides
    fun provideNotificationDao(db: RoomDb): NotificationDao = db.notificationDao()

    @Provides
    fun provideNotificationGroupDao(db: RoomDb): NotificationGroupDao = db.notificationGroupDao()

    @Provides
    fun provideBrileVelDao(db: RoomDb): BrileVelDao = db.brileVelDao()

    @Provides
    fun provideApplicationsDao(db: RoomDb): ApplicationsDao = db.applicationsDao()

    @Provides
    fun provideEmployeeDao(db: RoomDb): EmployeeDao = db.employeeDao()

    @Provides
    fun provideEmployersGroupDao(db: RoomDb): EmployersGroupDao = db.employersGroupDao()

    @Provides
    fun provideEventsDao(db: RoomDb): EventsDao = db.eventsDao()

    @Provides
    fun provideNorleTiaDao(db: RoomDb): NorleTiaDao = db.norleTiaDao()

    @Provides
    fun provideWhShiftsDao(db: RoomDb): WhShiftsDao = db.whShiftsDao()

    @Provides
    fun provideQuizDao(db: RoomDb): QuizDao = db.quizDao()

    @Provides
    fun provideMeetingRecordDao(db: RoomDb): MeetingRecordDao = db.meetingRecordDao()

    @Provides
    fun provideGymDao(db: RoomDb): GymDao = db.gymDao()

    @Provides
    fun provideGymRecordDao(db: RoomDb): GymRecordDao = db.gymRecordDao()

    @Provides
    fun provideElectionDao(db: RoomDb): ElectionDao = db.electionDao()

    @Provides
    fun provideGreetingCardDao(db: RoomDb): GreetingCardDao = db.greetingCardDao()

    @Provides
    fun provideBirthdayDao(db: RoomDb): BirthdayDao = db.birthdayDao()

    @Provides
    fun provideEquipmentDao(db: RoomDb): EquipmentDao = db.equipmentDao()

    /**
     * A DAO type with no provider in this module has no binding. Injecting that DAO then makes
     * Dagger fail at compile time, even if RoomDb declares an accessor for it.
     */
    @Provides
    fun provideHealthyFoodDao(db: RoomDb): HealthyFoodDao = db.healthyFoodDao()
}
