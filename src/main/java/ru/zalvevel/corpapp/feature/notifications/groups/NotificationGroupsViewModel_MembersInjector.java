/*
 * Members injector for NotificationGroupsViewModel whose injectMembers sets nothing; the factory
 * in this package supplies the view model's dependencies itself.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationGroupsViewModel_MembersInjector implements MembersInjector<NotificationGroupsViewModel> {
  @Override
  public void injectMembers(NotificationGroupsViewModel instance) {
  }
}
