/*
 * Fills the fragment's assistedFactory field. injectMembers itself does nothing, so the field is
 * set only through the static injectAssistedFactory.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NorleTiaCalendarFragment_MembersInjector implements MembersInjector<NorleTiaCalendarFragment> {

  @Override
  public void injectMembers(NorleTiaCalendarFragment instance) {
  }

  /**
   * Writes the field directly, so assistedFactory must stay visible to this package.
   */
  public static void injectAssistedFactory(NorleTiaCalendarFragment instance, NorleTiaCalendarViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
