/*
 * Entry point in the fragment component; the fragment's base class casts its component to this
 * interface and calls injectFragment once per instance.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TwoFactorAuthFragment.class)
public interface TwoFactorAuthFragment_GeneratedInjector {
  void injectFragment(TwoFactorAuthFragment twoFactorAuthFragment);
}
