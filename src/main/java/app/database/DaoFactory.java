/*
 * Maps an integer index to one database-backed object. Each instance pairs a RoomDb_Impl with an
 * index fixed at construction, and each call to invoke builds a fresh object of the type that
 * index selects, passing that same database to its constructor. Because invoke is typed to return
 * Object, callers must cast the result to the type that matches the index they chose.
 */
package app.database;

import app.food.FoodMenuRepository;
import app.food.FoodRecordRepository;

import app.gym.GymRecordsRepository;
import app.gym.RoomFlowProvider;

import app.lambda.TaxiRepository;

import app.model.ApplicationDao;

import app.notifications.NotificationRepository;
import app.notifications.NotificationStore;

import app.profile.AppDatabase;

import app.quiz2.Repositories;

import app.restaurant.RestaurantRepository;

import app.coroutine2.RecentStopRepository;
import app.coroutine2.RecentStopStore;

import app.dispatch.ReviewRepository;

import app.employers.EmployerGroupsRepository;
import app.employers.EmployersRepository;

import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao_Impl;

import app.calsazo.CalsaZoRepository;

import app.work2.WorkRepository;

import equipment3.EquipmentRepository;

import election2.ElectionRepository;

import event.EventRepository;

import phones.DatabaseHolder;

import records.HealthyFoodDataSource;

import support.SupportRepository;

import support3.SupportMembersRepository;
import support3.UsersRepository;

import norletia.NorleTiaShiftRepository;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.core.database.RoomDb_Impl;

/**
 * Implements Kotlin's no-argument Function0, so an instance can be passed wherever a supplier of
 * type () -> Any is expected; invoke is its only behaviour.
 */
public final class DaoFactory implements Function0 {
    // Selects which DAO this factory creates.
    public final int index;
    /**
     * Handed unchanged to every object this factory creates; the factory itself never reads from
     * it or closes it.
     */
    public final RoomDb_Impl database;

    /**
     * Any int is accepted without checks; an index with no matching case is only resolved when
     * invoke runs.
     */
    public DaoFactory(RoomDb_Impl roomDb_Impl, int i) {
        this.index = i;
        this.database = roomDb_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached: two invoke calls on the same factory return two distinct instances,
        // so index 3 yields a new RestaurantRepository on each call.
        switch (this.index) {
            case 0:
                return new UsersRepository(this.database);
            case 1:
                return new EquipmentRepository(this.database);
            case 2:
                return new SupportMembersRepository(this.database);
            case 3:
                return new RestaurantRepository(this.database);
            case 4:
                return new ElectionRepository(this.database);
            case 5:
                return new DatabaseHolder(this.database);
            case 6:
                return new ApplicationDao(this.database);
            case 7:
                return new HealthyFoodDataSource(this.database);
            case 8:
                return new ReviewRepository(this.database);
            case 9:
                return new EventRepository(this.database);
            case 10:
                return new CalsaZoRepository(this.database);
            case 11:
                return new FoodRecordRepository(this.database);
            // case 12 (no caller builds DaoFactory; app.records.dao.RecordsDao exists nowhere) waits in DaoFactory.2.java.
            case 13:
                return new WorkRepository(this.database);
            case 14:
                return new RecentStopRepository(this.database);
            case 15:
                return new GreetingCardDao_Impl(this.database);
            case 16:
                return new TaxiRepository(this.database);
            case 17:
                return new Repositories(this.database);
            case 18:
                return new RecentStopStore(this.database);
            case 19:
                return new EmployerGroupsRepository(this.database);
            case 20:
                return new EmployersRepository(this.database);
            case 21:
                return new NotificationRepository(this.database);
            case 22:
                return new GymRecordsRepository(this.database);
            case 23:
                return new NotificationStore(this.database);
            // case 24 (no caller builds DaoFactory; app.food.FoodDao exists nowhere) waits in DaoFactory.2.java.
            case 25:
                return new FoodMenuRepository(this.database);
            case 26:
                return new RoomFlowProvider(this.database);
            case 27:
                return new AppDatabase(this.database);
            case 28:
                return new NorleTiaShiftRepository(this.database);
            // Catches every index without its own case, for example -1 or 29, so invoke returns a
            // SupportRepository for such an index rather than throwing.
            default:
                return new SupportRepository(this.database);
        }
    }
}
