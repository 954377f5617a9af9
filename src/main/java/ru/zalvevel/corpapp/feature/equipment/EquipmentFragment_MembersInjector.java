/*
 * Sets the two injected fields of EquipmentFragment, userStorage and assistedFactory, each from
 * its own provider.
 */
package ru.zalvevel.corpapp.feature.equipment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@QualifierMetadata
@DaggerGenerated
public final class EquipmentFragment_MembersInjector implements MembersInjector<EquipmentFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<EquipmentViewModel.AssistedFactory> assistedFactoryProvider;

  public EquipmentFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<EquipmentViewModel.AssistedFactory> assistedFactoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public void injectMembers(EquipmentFragment instance) {
    // userStorage is written before assistedFactory, and each provider is queried once per
    // injectMembers call.
    injectUserStorage(instance, userStorageProvider.get());
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  /**
   * Both static helpers write fields directly, so those fields must be visible from this package.
   */
  public static void injectUserStorage(EquipmentFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectAssistedFactory(EquipmentFragment instance,
      EquipmentViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
