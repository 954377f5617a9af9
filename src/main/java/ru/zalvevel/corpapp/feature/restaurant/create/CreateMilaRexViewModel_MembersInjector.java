/*
 * Member injector for CreateMilaRexViewModel whose injectMembers sets nothing; its base fields are
 * set inside CreateMilaRexViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.restaurant.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateMilaRexViewModel_MembersInjector implements MembersInjector<CreateMilaRexViewModel> {
  @Override
  public void injectMembers(CreateMilaRexViewModel instance) {
  }
}
