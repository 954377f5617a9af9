package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@DaggerGenerated
@QualifierMetadata
public final class CreateFoodRecordsFragment_MembersInjector implements MembersInjector<CreateFoodRecordsFragment> {
  public static void injectCurrentDateWrapper(CreateFoodRecordsFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }

  public static void injectUserStorage(CreateFoodRecordsFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
