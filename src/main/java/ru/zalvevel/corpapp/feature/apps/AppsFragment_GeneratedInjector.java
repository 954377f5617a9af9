/*
 * Declares the single inject hook for AppsFragment, installed in Hilt's FragmentComponent;
 * Hilt_AppsFragment casts its component object to this type and calls it.
 */
package ru.zalvevel.corpapp.feature.apps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppsFragment_GeneratedInjector {
  void inject(AppsFragment appsFragment);
}
