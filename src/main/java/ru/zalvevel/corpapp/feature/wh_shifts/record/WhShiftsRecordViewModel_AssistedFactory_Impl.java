/*
 * Implements the view model's AssistedFactory by passing the caller's currentTimeNanos straight to
 * WhShiftsRecordViewModel_Factory.createViewModel, which fetches every other dependency from its
 * providers; the package-private constructor keeps creation inside this package.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.record;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WhShiftsRecordViewModel_AssistedFactory_Impl implements WhShiftsRecordViewModel.AssistedFactory {
  private final WhShiftsRecordViewModel_Factory delegateFactory;

  WhShiftsRecordViewModel_AssistedFactory_Impl(WhShiftsRecordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WhShiftsRecordViewModel create(long currentTimeNanos) {
    return delegateFactory.createViewModel(currentTimeNanos);
  }
}
