package ru.zalvevel.corpapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;

@DaggerGenerated
@QualifierMetadata
public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  /**
   * Stores the argument as given, null included. A second call replaces the earlier value.
   */
  public static void injectBirthdaysStorage(BootCompletedReceiver instance,
      BirthdaysStorage birthdaysStorage) {
    instance.birthdaysStorage = birthdaysStorage;
  }
}
