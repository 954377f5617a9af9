/*
 * Fills the seven injected fields of an EventsFragment, six items from the storage.items package
 * and a CurrentDateWrapper, from providers held since construction. injectMembers asks each
 * provider for one value and hands it to a static setter that writes the field directly, so those
 * fields must be reachable from this package. The static setters can also be called one at a time
 * with any value, without the providers.
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.EventsStorage;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage;
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@QualifierMetadata
@DaggerGenerated
public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  /**
   * There is one provider per field, declared in the same order as injectMembers uses them, but
   * nothing depends on that order because each field is written by its own named setter.
   */
  private final Provider<HealthyFoodStorage> healthyFoodStorageProvider;

  private final Provider<UiThemeSettings> uiThemeSettingsProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<EventsStorage> eventsStorageProvider;

  private final Provider<GymStorage> gymStorageProvider;

  private final Provider<EmployeesStorage> employeesStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public EventsFragment_MembersInjector(
      Provider<HealthyFoodStorage> healthyFoodStorageProvider,
      Provider<UiThemeSettings> uiThemeSettingsProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<EventsStorage> eventsStorageProvider,
      Provider<GymStorage> gymStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.healthyFoodStorageProvider = healthyFoodStorageProvider;
    this.uiThemeSettingsProvider = uiThemeSettingsProvider;
    this.userStorageProvider = userStorageProvider;
    this.eventsStorageProvider = eventsStorageProvider;
    this.gymStorageProvider = gymStorageProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  /**
   * Calls each provider once, in the listed order, so one injection costs seven get() calls;
   * calling it again on the same fragment overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(EventsFragment instance) {
    injectHealthyFoodStorage(instance, healthyFoodStorageProvider.get());
    injectUiThemeSettings(instance, uiThemeSettingsProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    injectEventsStorage(instance, eventsStorageProvider.get());
    injectGymStorage(instance, gymStorageProvider.get());
    injectEmployeesStorage(instance, employeesStorageProvider.get());
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the value the fragment held; the
   * same holds for every setter below.
   */
  public static void injectHealthyFoodStorage(EventsFragment instance,
      HealthyFoodStorage healthyFoodStorage) {
    instance.healthyFoodStorage = healthyFoodStorage;
  }

  public static void injectUiThemeSettings(EventsFragment instance,
      UiThemeSettings uiThemeSettings) {
    instance.uiThemeSettings = uiThemeSettings;
  }

  public static void injectUserStorage(EventsFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectEventsStorage(EventsFragment instance, EventsStorage eventsStorage) {
    instance.eventsStorage = eventsStorage;
  }

  public static void injectGymStorage(EventsFragment instance, GymStorage gymStorage) {
    instance.gymStorage = gymStorage;
  }

  public static void injectEmployeesStorage(EventsFragment instance,
      EmployeesStorage employeesStorage) {
    instance.employeesStorage = employeesStorage;
  }

  /**
   * Can be used alone to replace just the date wrapper on an already injected fragment, leaving
   * the other six fields as they were.
   */
  public static void injectCurrentDateWrapper(EventsFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
