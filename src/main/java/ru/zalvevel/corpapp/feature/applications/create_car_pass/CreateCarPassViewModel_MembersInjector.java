/*
 * MembersInjector for CreateCarPassViewModel; its injectMembers body is empty, so the instance
 * passed in is left unchanged.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateCarPassViewModel_MembersInjector implements MembersInjector<CreateCarPassViewModel> {
  @Override
  public void injectMembers(CreateCarPassViewModel instance) {
  }
}
