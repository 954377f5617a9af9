package ru.zalvevel.corpapp.feature.restaurant.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no methods; base members are injected in MilaRexViewModel_Factory.create
 * instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class MilaRexViewModel_MembersInjector implements MembersInjector<MilaRexViewModel> {
  @Override
  public void injectMembers(MilaRexViewModel instance) {
    // No members of its own to inject.
  }
}
