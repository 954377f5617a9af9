package ru.zalvevel.corpapp.feature.meeting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@QualifierMetadata
@DaggerGenerated
public final class MeetingRecordFragment_MembersInjector implements MembersInjector<MeetingRecordFragment> {
  /**
   * Stores the value in the assistedFactory field.
   */
  public static void injectViewModelFactory(MeetingRecordFragment instance,
      MeetingRecordViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectUserStorage(MeetingRecordFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
