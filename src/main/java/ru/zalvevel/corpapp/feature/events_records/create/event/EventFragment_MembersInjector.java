/*
 * Dagger members injector for EventFragment whose injectMembers sets nothing. Each of the two
 * static helpers assigns one package-visible field on the fragment it is given: the view model's
 * assisted factory or the current-date wrapper.
 */
package ru.zalvevel.corpapp.feature.events_records.create.event;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  @Override
  public void injectMembers(EventFragment instance) {
  }

  public static void injectViewModelFactory(EventFragment instance,
      EventViewModel.AssistedFactory viewModelFactory) {
    instance.assistedFactory = viewModelFactory;
  }

  public static void injectCurrentDateWrapper(EventFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
