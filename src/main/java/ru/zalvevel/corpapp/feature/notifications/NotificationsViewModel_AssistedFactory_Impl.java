/*
 * Implements the view model's assisted factory by passing the runtime category straight to
 * NotificationsViewModel_Factory.get, which supplies every other dependency from its providers.
 */
package ru.zalvevel.corpapp.feature.notifications;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NotificationsViewModel_AssistedFactory_Impl implements NotificationsViewModel.AssistedFactory {
  private final NotificationsViewModel_Factory delegateFactory;

  NotificationsViewModel_AssistedFactory_Impl(NotificationsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationsViewModel create(long category) {
    return delegateFactory.get(category);
  }
}
