/*
 * Builds AppUpdater instances for the dependency graph. The constructor stores eleven providers.
 * Each get() call asks every provider for one value in a fixed order and hands the results to
 * newInstance, which passes them by position to the AppUpdater constructor. The static newInstance
 * also lets a caller that already holds the dependencies build an AppUpdater without any
 * providers. The factory keeps no instance of its own, so whether repeated get() calls share an
 * AppUpdater depends on how the graph wraps this factory.
 */
package ru.zalvevel.corpapp.core.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.BrileVelStorage;
import ru.zalvevel.corpapp.core.storage.items.Auth1cStorage;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
import ru.zalvevel.corpapp.core.storage.items.EquipmentStorage;
import ru.zalvevel.corpapp.core.storage.items.EventsStorage;
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage;
import ru.zalvevel.corpapp.core.storage.items.StudentsStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdater_Factory implements Factory<AppUpdater> {
  // Each provider field is set once in the constructor and only read in get(). Every get() queries
  // it again rather than reusing an earlier value.
  private Provider<Context> contextProvider;

  private Provider<UiThemeSettings> settingsProvider;

  private Provider<CommonStorage> commonStorageProvider;

  private Provider<TransportStorage> transportStorageProvider;

  private Provider<EquipmentStorage> equipmentStorageProvider;

  private Provider<StudentsStorage> studentsStorageProvider;

  private Provider<BrileVelStorage> brileVelStorageProvider;

  private Provider<EventsStorage> eventsStorageProvider;

  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<HealthyFoodStorage> healthyFoodStorageProvider;

  private Provider<Auth1cStorage> auth1cStorageProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs. Null
  // arguments are not checked here; a null one would throw a NullPointerException on the first
  // get().
  public AppUpdater_Factory(Provider<Context> contextProvider,
      Provider<UiThemeSettings> settingsProvider, Provider<CommonStorage> commonStorageProvider,
      Provider<TransportStorage> transportStorageProvider,
      Provider<EquipmentStorage> equipmentStorageProvider,
      Provider<StudentsStorage> studentsStorageProvider,
      Provider<BrileVelStorage> brileVelStorageProvider,
      Provider<EventsStorage> eventsStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<HealthyFoodStorage> healthyFoodStorageProvider,
      Provider<Auth1cStorage> auth1cStorageProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.equipmentStorageProvider = equipmentStorageProvider;
    this.studentsStorageProvider = studentsStorageProvider;
    this.brileVelStorageProvider = brileVelStorageProvider;
    this.eventsStorageProvider = eventsStorageProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.healthyFoodStorageProvider = healthyFoodStorageProvider;
    this.auth1cStorageProvider = auth1cStorageProvider;
  }

  @Override
  public AppUpdater get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are never called and no AppUpdater is built.
    return newInstance(contextProvider.get(), settingsProvider.get(), commonStorageProvider.get(), transportStorageProvider.get(), equipmentStorageProvider.get(), studentsStorageProvider.get(), brileVelStorageProvider.get(), eventsStorageProvider.get(), norleTiaStorageProvider.get(), healthyFoodStorageProvider.get(), auth1cStorageProvider.get());
  }

  // The argument order must match the AppUpdater constructor exactly. Context, settings and every
  // storage are passed straight through with no null checks.
  public static AppUpdater newInstance(Context context, UiThemeSettings settings,
      CommonStorage commonStorage, TransportStorage transportStorage,
      EquipmentStorage equipmentStorage, StudentsStorage studentsStorage,
      BrileVelStorage brileVelStorage, EventsStorage eventsStorage,
      NorleTiaStorage norleTiaStorage, HealthyFoodStorage healthyFoodStorage,
      Auth1cStorage auth1cStorage) {
    return new AppUpdater(context, settings, commonStorage, transportStorage, equipmentStorage, studentsStorage, brileVelStorage, eventsStorage, norleTiaStorage, healthyFoodStorage, auth1cStorage);
  }
}
