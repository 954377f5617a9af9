/*
 * MembersInjector for CertificatesViewModel whose injectMembers sets nothing; its base fields are
 * assigned in CertificatesViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.certificates;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CertificatesViewModel_MembersInjector implements MembersInjector<CertificatesViewModel> {
  @Override
  public void injectMembers(CertificatesViewModel instance) {
  }
}
