/*
 * Builds EventsAndCalendarItemsSource objects from twenty-two dependencies: seventeen DAOs, the
 * birthdays, user and events storage items, a CurrentDateWrapper and one RxJava Scheduler. The
 * constructor only stores a Provider for each of them, so nothing is created until get() runs.
 * get() then asks every provider for a value, in constructor order, and hands the results to the
 * static newInstance. newInstance passes them unchanged to the EventsAndCalendarItemsSource
 * constructor. Code that already holds the dependencies can call newInstance directly and skip the
 * providers.
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymDao;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao;
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao;
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.EventsStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsAndCalendarItemsSource_Factory implements Factory<EventsAndCalendarItemsSource> {
  /**
   * Providers rather than instances are kept so that resolution waits until get(); whether a
   * provider returns a new or a shared object is decided by the provider, not by this class.
   */
  private final Provider<GymDao> gymDaoProvider;

  private final Provider<GymRecordDao> gymRecordDaoProvider;

  private final Provider<FoodRecordDao> foodRecordDaoProvider;

  private final Provider<MeetingRecordDao> meetingRecordDaoProvider;

  private final Provider<TransportRecordDao> transportRecordDaoProvider;

  private final Provider<BirthdayDao> birthdayDaoProvider;

  private final Provider<RestaurantDao> restaurantDaoProvider;

  private final Provider<ElectionDao> electionDaoProvider;

  private final Provider<HealthyFoodDao> healthyFoodDaoProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<ReviewsDao> reviewsDaoProvider;

  private final Provider<WhShiftsDao> whShiftsDaoProvider;

  private final Provider<BrileVelDao> brileVelDaoProvider;

  private final Provider<GreetingCardDao> greetingCardDaoProvider;

  private final Provider<TaxiDao> taxiDaoProvider;

  private final Provider<QuizDao> quizDaoProvider;

  /**
   * The three storage items follow the seventeen DAOs in every parameter list, so inserting a
   * dependency means editing the field, the constructor, get(), newInstance and the target
   * constructor at the same position.
   */
  private final Provider<BirthdaysStorage> birthdaysStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<EventsStorage> eventsStorageProvider;

  /**
   * CurrentDateWrapper is also taken by EventsFragment_MembersInjector and
   * EventsViewModel_Factory; whether all three receive one object depends on the provider
   * supplied.
   */
  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * This is the sole Scheduler here, whereas EventsViewModel_Factory takes separate main and io
   * schedulers, so this source gets whatever single scheduler its provider yields.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Each parameter is stored in the field of the same name and no provider is called, so building
   * the factory creates none of the dependencies.
   */
  public EventsAndCalendarItemsSource_Factory(Provider<GymDao> gymDaoProvider,
      Provider<GymRecordDao> gymRecordDaoProvider, Provider<FoodRecordDao> foodRecordDaoProvider,
      Provider<MeetingRecordDao> meetingRecordDaoProvider,
      Provider<TransportRecordDao> transportRecordDaoProvider,
      Provider<BirthdayDao> birthdayDaoProvider, Provider<RestaurantDao> restaurantDaoProvider,
      Provider<ElectionDao> electionDaoProvider, Provider<HealthyFoodDao> healthyFoodDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<EventsDao> eventsDaoProvider,
      Provider<ReviewsDao> reviewsDaoProvider, Provider<WhShiftsDao> whShiftsDaoProvider,
      Provider<BrileVelDao> brileVelDaoProvider,
      Provider<GreetingCardDao> greetingCardDaoProvider, Provider<TaxiDao> taxiDaoProvider,
      Provider<QuizDao> quizDaoProvider, Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<EventsStorage> eventsStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider, Provider<Scheduler> schedulerProvider) {
    this.gymDaoProvider = gymDaoProvider;
    this.gymRecordDaoProvider = gymRecordDaoProvider;
    this.foodRecordDaoProvider = foodRecordDaoProvider;
    this.meetingRecordDaoProvider = meetingRecordDaoProvider;
    this.transportRecordDaoProvider = transportRecordDaoProvider;
    this.birthdayDaoProvider = birthdayDaoProvider;
    this.restaurantDaoProvider = restaurantDaoProvider;
    this.electionDaoProvider = electionDaoProvider;
    this.healthyFoodDaoProvider = healthyFoodDaoProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.reviewsDaoProvider = reviewsDaoProvider;
    this.whShiftsDaoProvider = whShiftsDaoProvider;
    this.brileVelDaoProvider = brileVelDaoProvider;
    this.greetingCardDaoProvider = greetingCardDaoProvider;
    this.taxiDaoProvider = taxiDaoProvider;
    this.quizDaoProvider = quizDaoProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.eventsStorageProvider = eventsStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call ends in a new EventsAndCalendarItemsSource, since newInstance always uses new; the
   * factory itself caches nothing.
   */
  @Override
  public EventsAndCalendarItemsSource get() {
    // All twenty-two get() calls run left to right before the constructor, and if one throws, the
    // exception propagates and no source is built. The argument order must match newInstance, and
    // because all twenty-two types differ, a misplaced argument fails to compile instead of
    // passing the wrong object.
    return newInstance(gymDaoProvider.get(), gymRecordDaoProvider.get(), foodRecordDaoProvider.get(), meetingRecordDaoProvider.get(), transportRecordDaoProvider.get(), birthdayDaoProvider.get(), restaurantDaoProvider.get(), electionDaoProvider.get(), healthyFoodDaoProvider.get(), employeeDaoProvider.get(), eventsDaoProvider.get(), reviewsDaoProvider.get(), whShiftsDaoProvider.get(), brileVelDaoProvider.get(), greetingCardDaoProvider.get(), taxiDaoProvider.get(), quizDaoProvider.get(), birthdaysStorageProvider.get(), userStorageProvider.get(), eventsStorageProvider.get(), currentDateWrapperProvider.get(), schedulerProvider.get());
  }

  /**
   * No checks are made here, so a null argument reaches the EventsAndCalendarItemsSource
   * constructor as is; any validation is up to that constructor.
   */
  public static EventsAndCalendarItemsSource newInstance(GymDao gymDao, GymRecordDao gymRecordDao,
      FoodRecordDao foodRecordDao, MeetingRecordDao meetingRecordDao,
      TransportRecordDao transportRecordDao, BirthdayDao birthdayDao, RestaurantDao restaurantDao,
      ElectionDao electionDao, HealthyFoodDao healthyFoodDao, EmployeeDao employeeDao,
      EventsDao eventsDao, ReviewsDao reviewsDao, WhShiftsDao whShiftsDao,
      BrileVelDao brileVelDao, GreetingCardDao greetingCardDao, TaxiDao taxiDao,
      QuizDao quizDao, BirthdaysStorage birthdaysStorage, UserStorage userStorage,
      EventsStorage eventsStorage, CurrentDateWrapper currentDateWrapper, Scheduler scheduler) {
    return new EventsAndCalendarItemsSource(gymDao, gymRecordDao, foodRecordDao, meetingRecordDao, transportRecordDao, birthdayDao, restaurantDao, electionDao, healthyFoodDao, employeeDao, eventsDao, reviewsDao, whShiftsDao, brileVelDao, greetingCardDao, taxiDao, quizDao, birthdaysStorage, userStorage, eventsStorage, currentDateWrapper, scheduler);
  }
}
