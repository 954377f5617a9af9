/*
 * Fills the two injectable fields of a CreateFoodRecordsFragment, the current-date wrapper and the
 * user storage, from providers kept since construction. injectMembers draws one value from each
 * provider per call and hands it to a static setter. Other code can call a static setter to assign
 * one field without going through the providers.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@DaggerGenerated
@QualifierMetadata
public final class CreateFoodRecordsFragment_MembersInjector implements MembersInjector<CreateFoodRecordsFragment> {
  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CreateFoodRecordsFragment_MembersInjector(
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<UserStorage> userStorageProvider) {
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public void injectMembers(CreateFoodRecordsFragment instance) {
    // The fields are set one at a time, date wrapper first. If the user storage provider throws,
    // the date wrapper is already assigned and the user storage is not.
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectCurrentDateWrapper(CreateFoodRecordsFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }

  public static void injectUserStorage(CreateFoodRecordsFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
