/*
 * Entry point installed in FragmentComponent. The notification groups fragment base casts the
 * object it gets from its component holder to this interface and calls
 * injectNotificationGroupsFragment with itself.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationGroupsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationGroupsFragment_GeneratedInjector {
  void injectNotificationGroupsFragment(NotificationGroupsFragment notificationGroupsFragment);
}
