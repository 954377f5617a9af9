/*
 * Dagger factory for PrefsStorage, which combines SharedPreferences with five item storages. Each
 * get() resolves all six providers in declaration order and passes them by position to the
 * PrefsStorage constructor. A new PrefsStorage is built per call, and an exception from any one
 * provider aborts construction.
 */
package ru.zalvevel.corpapp.core.storage;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.Auth1cStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrefsStorage_Factory implements Factory<PrefsStorage> {
  /**
   * The constructor only stores each of the six providers, and get() queries them, so nothing is
   * resolved when the factory is created.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<EmployeesStorage> employeesStorageProvider;

  private final Provider<NorleTiaStorage> norleTiaStorageProvider;

  private final Provider<SupportChatStorage> supportChatStorageProvider;

  private final Provider<BirthdaysStorage> birthdaysStorageProvider;

  private final Provider<Auth1cStorage> auth1cStorageProvider;

  @Override
  public PrefsStorage get() {
    // Java evaluates these arguments left to right, so the providers run from preferences through
    // auth1c, and side effects in one happen before the next is asked.
    return newInstance(preferencesProvider.get(), employeesStorageProvider.get(), norleTiaStorageProvider.get(), supportChatStorageProvider.get(), birthdaysStorageProvider.get(), auth1cStorageProvider.get());
  }

  public static PrefsStorage newInstance(SharedPreferences preferences,
      EmployeesStorage employeesStorage, NorleTiaStorage norleTiaStorage,
      SupportChatStorage supportChatStorage, BirthdaysStorage birthdaysStorage,
      Auth1cStorage auth1cStorage) {
    return new PrefsStorage(preferences, employeesStorage, norleTiaStorage, supportChatStorage, birthdaysStorage, auth1cStorage);
  }

  /**
   * The parameter order mirrors newInstance's, keeping each provider paired with the argument of
   * the same type.
   */
  public PrefsStorage_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<Auth1cStorage> auth1cStorageProvider) {
    this.preferencesProvider = preferencesProvider;
    this.employeesStorageProvider = employeesStorageProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.auth1cStorageProvider = auth1cStorageProvider;
  }
}
