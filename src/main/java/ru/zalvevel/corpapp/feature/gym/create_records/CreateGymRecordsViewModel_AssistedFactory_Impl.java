/*
 * Implements the view model's AssistedFactory by forwarding the caller's date and context
 * unchanged to CreateGymRecordsViewModel_Factory.get, which supplies every other dependency from
 * its providers.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import android.content.Context;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CreateGymRecordsViewModel_AssistedFactory_Impl implements CreateGymRecordsViewModel.AssistedFactory {
  private final CreateGymRecordsViewModel_Factory delegateFactory;

  CreateGymRecordsViewModel_AssistedFactory_Impl(CreateGymRecordsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateGymRecordsViewModel create(long date, Context context) {
    return delegateFactory.get(date, context);
  }
}
