/*
 * Members injector for NotificationsViewModel whose injectMembers is empty; base fields are set by
 * NotificationsViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsViewModel_MembersInjector implements MembersInjector<NotificationsViewModel> {
  @Override
  public void injectMembers(NotificationsViewModel instance) {
  }
}
