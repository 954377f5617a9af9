/*
 * Members injector for PassCardViewModel whose injectMembers sets nothing; the factory in this
 * package supplies the dependencies itself.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PassCardViewModel_MembersInjector implements MembersInjector<PassCardViewModel> {
  @Override
  public void injectMembers(PassCardViewModel instance) {
  }
}
