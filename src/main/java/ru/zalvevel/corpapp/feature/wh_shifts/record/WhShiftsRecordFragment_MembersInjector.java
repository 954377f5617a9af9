/*
 * Fills the two injected fields of WhShiftsRecordFragment, the view model's assisted factory and
 * the CurrentDateWrapper. It takes one value from each provider and assigns it straight to the
 * field, so those fields must be non-private and reachable from this package. create only wraps
 * the constructor, and each static inject method can set its one field on its own.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
public final class WhShiftsRecordFragment_MembersInjector implements MembersInjector<WhShiftsRecordFragment> {
  private final Provider<WhShiftsRecordViewModel.AssistedFactory> assistedFactoryProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public WhShiftsRecordFragment_MembersInjector(
      Provider<WhShiftsRecordViewModel.AssistedFactory> assistedFactoryProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  public static MembersInjector<WhShiftsRecordFragment> create(
      Provider<WhShiftsRecordViewModel.AssistedFactory> assistedFactoryProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new WhShiftsRecordFragment_MembersInjector(assistedFactoryProvider, currentDateWrapperProvider);
  }

  @Override
  public void injectMembers(WhShiftsRecordFragment instance) {
    // Each call asks the providers again, so whether a fragment gets a shared or a fresh object
    // depends on how they are bound; the factory is set before the date wrapper.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
  }
  public static void injectAssistedFactory(WhShiftsRecordFragment instance,
      WhShiftsRecordViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectCurrentDateWrapper(WhShiftsRecordFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
