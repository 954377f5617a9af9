/*
 * Implements the view model's AssistedFactory by forwarding create(position) to
 * NorleTiaCalendarViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NorleTiaCalendarViewModel_AssistedFactory_Impl implements NorleTiaCalendarViewModel.AssistedFactory {
  private final NorleTiaCalendarViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build one around a delegate.
   */
  NorleTiaCalendarViewModel_AssistedFactory_Impl(
      NorleTiaCalendarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NorleTiaCalendarViewModel create(int position) {
    return delegateFactory.get(position);
  }
}
