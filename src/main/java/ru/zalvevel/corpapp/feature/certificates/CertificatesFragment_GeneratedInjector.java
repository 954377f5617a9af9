/*
 * Declares the entry point, installed in FragmentComponent, through which the fragment component
 * injects a CertificatesFragment. Hilt_CertificatesFragment casts its component to this interface
 * and calls inject.
 */
package ru.zalvevel.corpapp.feature.certificates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CertificatesFragment.class
)
public interface CertificatesFragment_GeneratedInjector {
  void inject(CertificatesFragment certificatesFragment);
}
