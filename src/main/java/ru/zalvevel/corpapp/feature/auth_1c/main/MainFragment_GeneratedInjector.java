/*
 * Entry point installed in FragmentComponent; Hilt_MainFragment.inject casts the fragment
 * component to this interface and calls injectMainFragment to fill MainFragment's fields.
 */
package ru.zalvevel.corpapp.feature.auth_1c.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
