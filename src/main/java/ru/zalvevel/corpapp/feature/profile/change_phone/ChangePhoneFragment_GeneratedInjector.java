/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ChangePhoneFragment receives its injected fields when inject is called on it.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChangePhoneFragment_GeneratedInjector {
  void inject(ChangePhoneFragment changePhoneFragment);
}
