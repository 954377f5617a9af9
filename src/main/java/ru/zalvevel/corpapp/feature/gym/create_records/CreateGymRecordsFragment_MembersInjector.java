/*
 * Fills the currentDateWrapper field of CreateGymRecordsFragment: injectMembers takes one
 * CurrentDateWrapper from the provider and hands it to the static injectCurrentDateWrapper, which
 * assigns the field directly, so that field must stay non-private and visible in this package.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
public final class CreateGymRecordsFragment_MembersInjector implements MembersInjector<CreateGymRecordsFragment> {
  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public CreateGymRecordsFragment_MembersInjector(Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public void injectMembers(CreateGymRecordsFragment instance) {
    // The provider is asked once per injectMembers call.
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
  }

  public static void injectCurrentDateWrapper(CreateGymRecordsFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
