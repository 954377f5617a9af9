/*
 * Leaves NorleTiaViewModel untouched; its base-class fields are set inside
 * NorleTiaViewModel_Factory.create instead.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NorleTiaViewModel_MembersInjector implements MembersInjector<NorleTiaViewModel> {
  @Override
  public void injectMembers(NorleTiaViewModel instance) {
    // No members of its own to inject.
  }
}
