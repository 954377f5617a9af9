/*
 * Static setters that write injected values straight into the viewModelFactory and prefsStorage
 * fields of a CompensationFragment. Because another class assigns them, those fields cannot be
 * private.
 */
package ru.zalvevel.corpapp.feature.transport.compensation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.PrefsStorage;

@QualifierMetadata
@DaggerGenerated
public final class CompensationFragment_MembersInjector implements MembersInjector<CompensationFragment> {
  @Override
  public void injectMembers(CompensationFragment instance) {
  }

  /**
   * Stores the assisted factory, whose create method needs a record UUID to build a
   * CompensationViewModel.
   */
  public static void injectViewModelFactory(CompensationFragment instance,
      CompensationViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefsStorage(CompensationFragment instance,
      PrefsStorage prefsStorage) {
    instance.prefsStorage = prefsStorage;
  }
}
