/*
 * Satisfies MembersInjector for MilaRexItemViewModel with an empty body; its base fields are set
 * instead by MilaRexItemViewModel_Factory.create.
 */
package ru.zalvevel.corpapp.feature.restaurant.record.item;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MilaRexItemViewModel_MembersInjector implements MembersInjector<MilaRexItemViewModel> {
  @Override
  public void injectMembers(MilaRexItemViewModel instance) {
    // No members of its own to inject.
  }
}
