/*
 * Fills the two injected fields of MeetingRecordFragment, the view model assisted factory and the
 * user storage. injectMembers takes one value from each provider and writes it through the static
 * setters, which assign the fields directly, so those fields must stay visible from this package.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@QualifierMetadata
@DaggerGenerated
public final class MeetingRecordFragment_MembersInjector implements MembersInjector<MeetingRecordFragment> {
  private final Provider<MeetingRecordViewModel.AssistedFactory> assistedFactoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public MeetingRecordFragment_MembersInjector(
      Provider<MeetingRecordViewModel.AssistedFactory> assistedFactoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public void injectMembers(MeetingRecordFragment instance) {
    // Each call asks both providers again, so injecting the same fragment twice may replace the
    // objects it already holds.
    injectViewModelFactory(instance, assistedFactoryProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }
  public static void injectViewModelFactory(MeetingRecordFragment instance,
      MeetingRecordViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectUserStorage(MeetingRecordFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
