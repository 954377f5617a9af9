/*
 * Implements AddShiftsRecordViewModel.AssistedFactory by forwarding each create(id) to
 * AddShiftsRecordViewModel_Factory.get(id), which supplies every other dependency from its
 * providers.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.record;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddShiftsRecordViewModel_AssistedFactory_Impl implements AddShiftsRecordViewModel.AssistedFactory {
  private AddShiftsRecordViewModel_Factory factory;

  AddShiftsRecordViewModel_AssistedFactory_Impl(AddShiftsRecordViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public AddShiftsRecordViewModel create(long id) {
    return factory.get(id);
  }
}
