/*
 * Injects a BirthdaysStorage into BootCompletedReceiver. The instance form holds a provider and
 * reads it on each injectMembers call, while the static setter writes a given value straight into
 * the receiver's birthdaysStorage field.
 */
package ru.zalvevel.corpapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;

@DaggerGenerated
@QualifierMetadata
public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  private final Provider<BirthdaysStorage> birthdaysStorageProvider;

  public BootCompletedReceiver_MembersInjector(Provider<BirthdaysStorage> birthdaysStorageProvider) {
    this.birthdaysStorageProvider = birthdaysStorageProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, built from the given provider.
   */
  public static MembersInjector<BootCompletedReceiver> create(
      Provider<BirthdaysStorage> birthdaysStorageProvider) {
    return new BootCompletedReceiver_MembersInjector(birthdaysStorageProvider);
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    // The provider is read again on every call, so injecting twice may store a different object,
    // depending on the provider's scope.
    injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
  }
  public static void injectBirthdaysStorage(BootCompletedReceiver instance,
      BirthdaysStorage birthdaysStorage) {
    instance.birthdaysStorage = birthdaysStorage;
  }
}
