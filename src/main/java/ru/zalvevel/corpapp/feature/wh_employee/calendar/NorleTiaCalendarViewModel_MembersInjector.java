/*
 * Member injector for NorleTiaCalendarViewModel with nothing to inject; injectMembers leaves the
 * instance untouched.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NorleTiaCalendarViewModel_MembersInjector implements MembersInjector<NorleTiaCalendarViewModel> {

  @Override
  public void injectMembers(NorleTiaCalendarViewModel instance) {
  }
}
