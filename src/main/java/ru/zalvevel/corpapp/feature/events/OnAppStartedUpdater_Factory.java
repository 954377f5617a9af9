/*
 * Builds OnAppStartedUpdater objects from twenty-six dependencies: a user API, balance and user
 * storage items, support-member and user DAOs, analytics, one Scheduler and nineteen updater,
 * checker or loader types from the feature packages. The constructor stores a provider for each
 * without calling any. get() resolves all of them once per call, in constructor order, and the
 * static newInstance passes the values unchanged to the OnAppStartedUpdater constructor.
 * EventsViewModel_Factory takes a Provider<OnAppStartedUpdater>, which this factory can serve with
 * a new updater per call.
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao;
import ru.zalvevel.corpapp.core.database.dao.user.UserDao;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsUpdater;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsLoader;
import ru.zalvevel.corpapp.feature.election.ElectionPermissionChecker;
import ru.zalvevel.corpapp.feature.election.ElectionRecordUpdater;
import ru.zalvevel.corpapp.feature.employers.EmployersAvailabilityChecker;
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater;
import ru.zalvevel.corpapp.feature.food.FoodRecordsUpdater;
import ru.zalvevel.corpapp.feature.greeting_cards.DorlaRenUpdater;
import ru.zalvevel.corpapp.feature.healthy_food.HealthyFoodRecordsUpdater;
import ru.zalvevel.corpapp.feature.meeting.MeetingRecordsUpdater;
import ru.zalvevel.corpapp.feature.notifications.NotificationsUpdater;
import ru.zalvevel.corpapp.feature.profile.ProfileUpdater;
import ru.zalvevel.corpapp.feature.quiz.QuizzesUpdater;
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import ru.zalvevel.corpapp.feature.taxi.TaxiRecordsUpdater;
import ru.zalvevel.corpapp.feature.transport.TransportRecordsUpdater;
import ru.zalvevel.corpapp.feature.gym.GymRecordsUpdater;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaChecker;
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsUpdater;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnAppStartedUpdater_Factory implements Factory<OnAppStartedUpdater> {
  /**
   * This factory and TimeOffsetCorrector_Factory are the only ones in this package that take a
   * network API type; the rest draw on DAOs, storage items and other helpers.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<BalanceStorage> balanceStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * SupportMemberDao and UserDao come from the same DAO package but are different types, so
   * swapping them in a call fails to compile.
   */
  private final Provider<SupportMemberDao> supportMemberDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * ProfileUpdater is argument 6 and the first of the feature types; everything before it is an
   * API, a storage item or a DAO.
   */
  private final Provider<ProfileUpdater> profileUpdaterProvider;

  private final Provider<TransportRecordsUpdater> transportRecordsUpdaterProvider;

  /**
   * Declared seventh, yet received and passed as argument 25, just before the Scheduler. Field
   * order has no effect; only the order in the constructor, get() and newInstance matters.
   */
  private final Provider<GymRecordsUpdater> gymRecordsUpdaterProvider;

  private final Provider<FoodRecordsUpdater> foodRecordsUpdaterProvider;

  private final Provider<NotificationsUpdater> notificationsUpdaterProvider;

  /**
   * Analytics sits in the middle of the list at argument 10, between the notifications updater and
   * the availability checker.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Checkers and updaters are interleaved rather than grouped by kind, so a new dependency has to
   * go in at the same position in the constructor, get(), newInstance and the OnAppStartedUpdater
   * constructor.
   */
  private final Provider<EmployersAvailabilityChecker> employersAvailabilityCheckerProvider;

  private final Provider<NorleTiaChecker> norleTiaCheckerProvider;

  private final Provider<MeetingRecordsUpdater> meetingRecordsUpdaterProvider;

  private final Provider<RestaurantRecordsUpdater> restaurantRecordsUpdaterProvider;

  private final Provider<BirthdaysSettingsLoader> birthdaysSettingsLoaderProvider;

  /**
   * ElectionPermissionChecker and ElectionRecordUpdater are next to each other in every list, as
   * arguments 16 and 17.
   */
  private final Provider<ElectionPermissionChecker> electionPermissionCheckerProvider;

  private final Provider<ElectionRecordUpdater> electionRecordUpdaterProvider;

  private final Provider<HealthyFoodRecordsUpdater> healthyFoodRecordsUpdaterProvider;

  private final Provider<EventsUpdater> eventsUpdaterProvider;

  private final Provider<WhShiftsUpdater> whShiftsUpdaterProvider;

  private final Provider<BrileVelRecordsUpdater> brileVelRecordsUpdaterProvider;

  /**
   * DorlaRenUpdater is imported from the greeting_cards package and is argument 22.
   */
  private final Provider<DorlaRenUpdater> dorlaRenUpdaterProvider;

  private final Provider<TaxiRecordsUpdater> taxiRecordsUpdaterProvider;

  private final Provider<QuizzesUpdater> quizzesUpdaterProvider;

  /**
   * This is the only Scheduler and always comes last: argument 26 in get(), newInstance and the
   * OnAppStartedUpdater constructor call.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * All twenty-six parameter types differ, so unlike the two Scheduler parameters of
   * EventsViewModel_Factory, a misplaced argument here is a compile error rather than a silent
   * mix-up.
   */
  public OnAppStartedUpdater_Factory(Provider<UserApi> userApiProvider,
      Provider<BalanceStorage> balanceStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<SupportMemberDao> supportMemberDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<ProfileUpdater> profileUpdaterProvider,
      Provider<TransportRecordsUpdater> transportRecordsUpdaterProvider,
      Provider<FoodRecordsUpdater> foodRecordsUpdaterProvider,
      Provider<NotificationsUpdater> notificationsUpdaterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<EmployersAvailabilityChecker> employersAvailabilityCheckerProvider,
      Provider<NorleTiaChecker> norleTiaCheckerProvider,
      Provider<MeetingRecordsUpdater> meetingRecordsUpdaterProvider,
      Provider<RestaurantRecordsUpdater> restaurantRecordsUpdaterProvider,
      Provider<BirthdaysSettingsLoader> birthdaysSettingsLoaderProvider,
      Provider<ElectionPermissionChecker> electionPermissionCheckerProvider,
      Provider<ElectionRecordUpdater> electionRecordUpdaterProvider,
      Provider<HealthyFoodRecordsUpdater> healthyFoodRecordsUpdaterProvider,
      Provider<EventsUpdater> eventsUpdaterProvider, Provider<WhShiftsUpdater> whShiftsUpdaterProvider,
      Provider<BrileVelRecordsUpdater> brileVelRecordsUpdaterProvider,
      Provider<DorlaRenUpdater> dorlaRenUpdaterProvider,
      Provider<TaxiRecordsUpdater> taxiRecordsUpdaterProvider,
      Provider<QuizzesUpdater> quizzesUpdaterProvider, Provider<GymRecordsUpdater> gymRecordsUpdaterProvider,
      Provider<Scheduler> schedulerProvider) {
    // Each assignment copies a constructor parameter into the field of the same name; no provider
    // is called until get().
    this.userApiProvider = userApiProvider;
    this.balanceStorageProvider = balanceStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.supportMemberDaoProvider = supportMemberDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.profileUpdaterProvider = profileUpdaterProvider;
    this.transportRecordsUpdaterProvider = transportRecordsUpdaterProvider;
    this.foodRecordsUpdaterProvider = foodRecordsUpdaterProvider;
    this.notificationsUpdaterProvider = notificationsUpdaterProvider;
    this.analyticsProvider = analyticsProvider;
    this.employersAvailabilityCheckerProvider = employersAvailabilityCheckerProvider;
    this.norleTiaCheckerProvider = norleTiaCheckerProvider;
    this.meetingRecordsUpdaterProvider = meetingRecordsUpdaterProvider;
    this.restaurantRecordsUpdaterProvider = restaurantRecordsUpdaterProvider;
    this.birthdaysSettingsLoaderProvider = birthdaysSettingsLoaderProvider;
    this.electionPermissionCheckerProvider = electionPermissionCheckerProvider;
    this.electionRecordUpdaterProvider = electionRecordUpdaterProvider;
    this.healthyFoodRecordsUpdaterProvider = healthyFoodRecordsUpdaterProvider;
    this.eventsUpdaterProvider = eventsUpdaterProvider;
    this.whShiftsUpdaterProvider = whShiftsUpdaterProvider;
    this.brileVelRecordsUpdaterProvider = brileVelRecordsUpdaterProvider;
    this.dorlaRenUpdaterProvider = dorlaRenUpdaterProvider;
    this.taxiRecordsUpdaterProvider = taxiRecordsUpdaterProvider;
    this.quizzesUpdaterProvider = quizzesUpdaterProvider;
    // Assigned near the end to follow the parameter order; since assignment is by name, moving
    // this line changes nothing.
    this.gymRecordsUpdaterProvider = gymRecordsUpdaterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Builds a new updater on every call; the factory keeps no instance between calls.
   */
  @Override
  public OnAppStartedUpdater get() {
    // All twenty-six providers run left to right before construction, and if any throws, the
    // exception propagates and no updater is built. Any dependency that a provider builds fresh is
    // rebuilt for each call.
    return newInstance(userApiProvider.get(), balanceStorageProvider.get(), userStorageProvider.get(), supportMemberDaoProvider.get(), userDaoProvider.get(), profileUpdaterProvider.get(), transportRecordsUpdaterProvider.get(), foodRecordsUpdaterProvider.get(), notificationsUpdaterProvider.get(), analyticsProvider.get(), employersAvailabilityCheckerProvider.get(), norleTiaCheckerProvider.get(), meetingRecordsUpdaterProvider.get(), restaurantRecordsUpdaterProvider.get(), birthdaysSettingsLoaderProvider.get(), electionPermissionCheckerProvider.get(), electionRecordUpdaterProvider.get(), healthyFoodRecordsUpdaterProvider.get(), eventsUpdaterProvider.get(), whShiftsUpdaterProvider.get(), brileVelRecordsUpdaterProvider.get(), dorlaRenUpdaterProvider.get(), taxiRecordsUpdaterProvider.get(), quizzesUpdaterProvider.get(), gymRecordsUpdaterProvider.get(), schedulerProvider.get());
  }

  /**
   * Pass-through with no checks, so a null argument reaches the OnAppStartedUpdater constructor
   * unchanged; argument 25 is the GymRecordsUpdater and 26 the Scheduler, matching get().
   */
  public static OnAppStartedUpdater newInstance(UserApi userApi, BalanceStorage balanceStorage,
      UserStorage userStorage, SupportMemberDao supportMemberDao, UserDao userDao,
      ProfileUpdater profileUpdater, TransportRecordsUpdater transportRecordsUpdater,
      FoodRecordsUpdater foodRecordsUpdater, NotificationsUpdater notificationsUpdater,
      Analytics analytics, EmployersAvailabilityChecker employersAvailabilityChecker,
      NorleTiaChecker norleTiaChecker, MeetingRecordsUpdater meetingRecordsUpdater,
      RestaurantRecordsUpdater restaurantRecordsUpdater,
      BirthdaysSettingsLoader birthdaysSettingsLoader,
      ElectionPermissionChecker electionPermissionChecker,
      ElectionRecordUpdater electionRecordUpdater,
      HealthyFoodRecordsUpdater healthyFoodRecordsUpdater, EventsUpdater eventsUpdater,
      WhShiftsUpdater whShiftsUpdater, BrileVelRecordsUpdater brileVelRecordsUpdater,
      DorlaRenUpdater dorlaRenUpdater, TaxiRecordsUpdater taxiRecordsUpdater,
      QuizzesUpdater quizzesUpdater, GymRecordsUpdater gymRecordsUpdater, Scheduler scheduler) {
    return new OnAppStartedUpdater(userApi, balanceStorage, userStorage, supportMemberDao, userDao, profileUpdater, transportRecordsUpdater, foodRecordsUpdater, notificationsUpdater, analytics, employersAvailabilityChecker, norleTiaChecker, meetingRecordsUpdater, restaurantRecordsUpdater, birthdaysSettingsLoader, electionPermissionChecker, electionRecordUpdater, healthyFoodRecordsUpdater, eventsUpdater, whShiftsUpdater, brileVelRecordsUpdater, dorlaRenUpdater, taxiRecordsUpdater, quizzesUpdater, gymRecordsUpdater, scheduler);
  }
}
