/*
 * Members injector for NotificationsFragment whose injectMembers does nothing; the static
 * injectViewModelFactory helper writes the viewModelFactory field directly.
 */
package ru.zalvevel.corpapp.feature.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  @Override
  public void injectMembers(NotificationsFragment instance) {
  }

  public static void injectViewModelFactory(NotificationsFragment instance,
      NotificationsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
