/*
 * Entry point in FragmentComponent; Hilt_AuthFragment.inject calls injectAuthFragment on it to
 * hand the fragment to the component for its dependencies.
 */
package ru.zalvevel.corpapp.feature.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment authFragment);
}
