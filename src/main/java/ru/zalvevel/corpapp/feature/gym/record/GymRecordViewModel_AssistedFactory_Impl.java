/*
 * Adapts GymRecordViewModel_Factory to the GymRecordViewModel.AssistedFactory interface, so a
 * caller supplies only a recordId and every other dependency comes from the wrapped factory.
 */
package ru.zalvevel.corpapp.feature.gym.record;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class GymRecordViewModel_AssistedFactory_Impl implements GymRecordViewModel.AssistedFactory {
  private final GymRecordViewModel_Factory factory;

  GymRecordViewModel_AssistedFactory_Impl(GymRecordViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public GymRecordViewModel create(String recordId) {
    // Each call goes through the factory's get, so every create returns a new view model even for
    // a repeated recordId.
    return factory.get(recordId);
  }
}
