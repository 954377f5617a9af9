/*
 * Holds the fully qualified class name of CertificatesViewModel in a public static, non-final
 * string, marked with @IdentifierNameString.
 */
package ru.zalvevel.corpapp.feature.certificates;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CertificatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.certificates.CertificatesViewModel";
}
