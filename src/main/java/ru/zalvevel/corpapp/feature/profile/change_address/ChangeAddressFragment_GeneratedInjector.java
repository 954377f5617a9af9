/*
 * Declares the entry point that the fragment component implements so Hilt can inject a
 * ChangeAddressFragment; Hilt_ChangeAddressFragment calls inject at most once.
 */
package ru.zalvevel.corpapp.feature.profile.change_address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeAddressFragment_GeneratedInjector {
  void inject(ChangeAddressFragment changeAddressFragment);
}
