/*
 * Dagger members injector for EventViewModel whose injectMembers returns without setting anything
 * on the instance.
 */
package ru.zalvevel.corpapp.feature.events_records.create.event;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EventViewModel_MembersInjector implements MembersInjector<EventViewModel> {
  @Override
  public void injectMembers(EventViewModel instance) {
  }
}
