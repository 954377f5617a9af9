/*
 * Field-injection helper for CertificatesFragment: injectCurrentDateWrapper assigns the given
 * CurrentDateWrapper straight to the fragment's currentDateWrapper field, with no checks on the
 * value passed.
 */
package ru.zalvevel.corpapp.feature.certificates;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
public final class CertificatesFragment_MembersInjector implements MembersInjector<CertificatesFragment> {
  @Override
  public void injectMembers(CertificatesFragment instance) {
  }

  public static void injectCurrentDateWrapper(CertificatesFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
